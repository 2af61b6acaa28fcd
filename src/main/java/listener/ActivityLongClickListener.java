package listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class ActivityLongClickListener implements View.OnLongClickListener {
    Activity a;

    public ActivityLongClickListener(Activity a) { this.a = a; }

    @Override
    public boolean onLongClick(View v) {
        a.startActivity(new Intent("android.settings.CAPTIONING_SETTINGS"));
        return true;
    }
}
