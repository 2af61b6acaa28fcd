/*
 * On long press, opens the system captioning settings screen and returns true, so the press is
 * consumed and no click follows.
 */
package listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class ActivityLongClickListener implements View.OnLongClickListener {
    Activity activity;

    public ActivityLongClickListener(Activity activity) { this.activity = activity; }

    @Override
    public boolean onLongClick(View v) {
        activity.startActivity(new Intent("android.settings.CAPTIONING_SETTINGS"));
        return true;
    }
}
