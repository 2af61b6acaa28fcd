/*
 * Opens the collect screen with the stored name. ShortcutClickListener makes the same call for
 * "vod" shortcuts, and HomeClickListener makes it with an empty name.
 */
package listener;

import android.view.View;
import com.zennovio.android.tv.ui.activity.CollectActivity;
import com.zennovio.android.tv.ui.activity.HomeActivity;

public class SearchClickListener implements View.OnClickListener {
    private final HomeActivity activity;
    private final String name;

    public SearchClickListener(HomeActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onClick(View v) { CollectActivity.start(activity, name, false); }
}
