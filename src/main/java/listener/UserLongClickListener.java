package listener;

import android.view.View;
import com.apple.phone.tv.R;
import com.zennovio.android.tv.ui.activity.VipActivity;
import prefs.Prefers;
import utils.Notify;

public class UserLongClickListener implements View.OnLongClickListener {
    VipActivity a;

    public UserLongClickListener(VipActivity a) { this.a = a; }

    @Override
    public boolean onLongClick(View v) {
        Prefers.remove("user_token");
        a.userToken = "";
        a.binding.userName.setText("未登录");
        a.binding.userTime.setText("");
        a.binding.vipAvatar.setImageResource(R.drawable.user_avatar);
        Notify.show("已退出登录");
        return true;
    }
}
