/*
 * Logs the user out on long press. It drops both the stored token and the activity's copy, resets
 * name, time and avatar to logged-out values, shows a notice and consumes the press.
 */
package listener;

import android.view.View;
import com.apple.phone.tv.R;
import com.zennovio.android.tv.ui.activity.VipActivity;
import prefs.Prefers;
import utils.Notify;

public class UserLongClickListener implements View.OnLongClickListener {
    VipActivity activity;

    public UserLongClickListener(VipActivity activity) { this.activity = activity; }

    @Override
    public boolean onLongClick(View v) {
        Prefers.remove("user_token");
        activity.userToken = "";
        activity.binding.userName.setText("未登录");
        activity.binding.userTime.setText("");
        activity.binding.vipAvatar.setImageResource(R.drawable.user_avatar);
        Notify.show("已退出登录");
        return true;
    }
}
