/*
 * Inflates the VIP screen layout without a parent and binds its user info, plan list, QR code,
 * price and forum views to fields by id name. Field types must match the views, since binding sets
 * them by reflection.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.apple.phone.tv.R;

public class ActivityVipBinding extends Binding {
    public View llVipUser, vipJumpCard, llTutorial, llAbout;
    public RecyclerView tvShopList;
    public ImageView vipQrcodeImg, vipAvatar;
    public TextView userTime, userName, reallyPrice;
    public ProgressBar mCodeProgressBar;
    public WebView forumContext;

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        return bind(new ActivityVipBinding(), inflater.inflate(R.layout.activity_vip, null));
    }
}
