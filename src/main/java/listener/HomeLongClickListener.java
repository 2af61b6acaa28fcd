/*
 * Handles long presses on home: id 0 deletes the shortcut stored under key and rebuilds the
 * shortcuts, and id 1 reloads the weather.
 */
package listener;

import android.view.View;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import prefs.Prefers;

public class HomeLongClickListener implements View.OnLongClickListener {
    private final HomeActivity activity;
    private final String key;
    private final int id;

    public HomeLongClickListener(HomeActivity activity, String key, int id) {
        this.activity = activity;
        this.key = key;
        this.id = id;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (id) {
            case 0:
                Prefers.remove(key);
                activity.initShortcuts();
                break;
            case 1: activity.loadWeather(null, null); break;
        }
        // Always returns true, so the long press is consumed and no click fires after it.
        return true;
    }
}
