/*
 * Shows a two-item list dialog that opens either the VIP screen or the player settings screen.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.zennovio.android.tv.ui.activity.SettingPlayerActivity;
import com.zennovio.android.tv.ui.activity.VipActivity;

public class MenuDialog {
    private final Activity activity;

    public MenuDialog(Activity activity) { this.activity = activity; }

    public void show() {
        // The item index picks the target: 0 opens VipActivity, and any other index (only 1
        // exists) opens SettingPlayerActivity.
        new AlertDialog.Builder(activity).setItems(new String[]{"VIP", "播放设置"}, (d, which) -> activity.startActivity(new Intent(activity, which == 0 ? VipActivity.class : SettingPlayerActivity.class))).show();
    }
}
