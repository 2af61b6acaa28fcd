/*
 * On the VIP screen, id 0 opens the card entry screen and id 1 shows a dialog with the app name
 * and the installed version name.
 */
package listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import com.apple.phone.tv.R;
import com.zennovio.android.tv.ui.activity.VipActivity;
import com.zennovio.android.tv.ui.activity.VipCardActivity;

public class VipClickListener implements View.OnClickListener {
    VipActivity activity;
    int id;

    public VipClickListener(VipActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                activity.startActivity(new Intent(activity, VipCardActivity.class));
                break;
            case 1:
                try {
                    // The version comes from this app's own package info. If that lookup throws,
                    // the exception is swallowed and no dialog appears; other ids do nothing.
                    new AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage("版本: " + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName).show();
                } catch (Exception e) {
                }
        }
    }
}
