package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.apple.phone.tv.R;

public class ActivityVipBinding implements ViewBinding {
    public View root, llVipUser, vipJumpCard, llTutorial, llAbout;
    public RecyclerView tvShopList;
    public ImageView vipQrcodeImg, vipAvatar;
    public TextView userTime, userName, reallyPrice;
    public ProgressBar mCodeProgressBar;
    public WebView forumContext;

    public View getRoot() {
        return root;
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        ActivityVipBinding b = new ActivityVipBinding();
        View v = b.root = inflater.inflate(R.layout.activity_vip, null, false);
        b.llVipUser = v.findViewById(R.id.llVipUser);
        b.vipJumpCard = v.findViewById(R.id.vipJumpCard);
        b.llTutorial = v.findViewById(R.id.llTutorial);
        b.llAbout = v.findViewById(R.id.llAbout);
        b.tvShopList = v.findViewById(R.id.tvShopList);
        b.vipQrcodeImg = v.findViewById(R.id.vipQrcodeImg);
        b.vipAvatar = v.findViewById(R.id.vipAvatar);
        b.userTime = v.findViewById(R.id.userTime);
        b.userName = v.findViewById(R.id.userName);
        b.reallyPrice = v.findViewById(R.id.reallyPrice);
        b.mCodeProgressBar = v.findViewById(R.id.mCodeProgressBar);
        b.forumContext = v.findViewById(R.id.forumContext);
        return b;
    }
}
