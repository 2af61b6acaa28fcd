/*
 * Handles a click on a VIP login mode for VipActivity: a signed-in user just reloads VIP info, and
 * anyone else is logged in first, with VIP info loaded from the new token afterwards. Both login
 * routes end in login, whose callback refreshes activity.userToken before loading.
 */
package action;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.zennovio.android.tv.ui.activity.VipActivity;
import prefs.Prefers;
import utils.Login;
import utils.LoginCallback;
import utils.UserUtil;

public class ModeClickListener implements View.OnClickListener {
    VipActivity activity;
    String mode;

    public ModeClickListener(VipActivity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (UserUtil.isLogin()) {
            VipActivity.loadVipInfo(activity, Prefers.get("user_token", ""));
        } else if (mode.equals("4")) {
            // Mode "4" needs no input: the account is the device mark_code that App.onCreate
            // stores, with a fixed password.
            login(Prefers.get("mark_code", ""), "12345678");
        } else {
            LinearLayout l = new LinearLayout(activity);
            l.setOrientation(LinearLayout.VERTICAL);
            EditText u = new EditText(activity), p = new EditText(activity);
            u.setHint("账号");
            p.setHint("密码");
            p.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            l.addView(u);
            l.addView(p);
            // OK reads both fields only when pressed, so whatever the user has typed at that
            // moment is sent.
            new AlertDialog.Builder(activity).setTitle("登录").setView(l).setPositiveButton(android.R.string.ok, (d, w) -> login(u.getText().toString(), p.getText().toString())).show();
        }
    }

    void login(String account, String password) {
        new Login().login(account, password, new LoginCallback(account) {
            @Override
            public void onResult(String tag, String body) {
                // The token is read only after super.onResult has run, so the reload uses the
                // value stored at that point.
                super.onResult(tag, body);
                activity.userToken = Prefers.get("user_token", "");
                VipActivity.loadVipInfo(activity, activity.userToken);
            }
        });
    }
}
