/*
 * Handles two clicks on an activity, chosen by id: 7 opens the tutorial address from preferences,
 * and 8 removes the last typed card digit.
 */
package events;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.zennovio.android.tv.ui.activity.VipCardActivity;
import prefs.Prefers;
import utils.Notify;

public class ActivityClickListener implements View.OnClickListener {
    Activity activity;
    int id;

    public ActivityClickListener(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 7:
                // If opening the address throws, the exception is caught and the address itself is
                // shown as a notice instead.
                String url = Prefers.get("tutorial_url", "");
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Notify.show(url);
                }
                break;
            case 8:
                // This StringBuilder is the activity's own buffer, so trimming it also changes the
                // number ActivityActionListener sends. On an empty buffer nothing is removed and
                // the field is just redrawn.
                StringBuilder s = ((VipCardActivity) activity).cardNumber;
                if (s.length() > 0) s.setLength(s.length() - 1);
                ((VipCardActivity) activity).binding.editText.setText(s);
        }
    }
}
