/*
 * Runs a home shortcut. The pseudo package "vod" opens the collect screen for the name, and other
 * packages launch or download through HomeItemClickListener.open. The icon, action and key
 * arguments are not kept.
 */
package listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.zennovio.android.tv.ui.activity.CollectActivity;
import com.zennovio.android.tv.ui.activity.HomeActivity;

public class ShortcutClickListener implements View.OnClickListener {
    private final HomeActivity activity;
    private final String pkg, name, extra;
    private final TextView text;

    public ShortcutClickListener(HomeActivity activity, String pkg, String name, String icon, String action, String extra, TextView text, String key) {
        this.activity = activity;
        this.pkg = pkg;
        this.name = name;
        this.extra = extra;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // A package that is not installed is acted on only when extra holds an APK address to
        // download; with neither, the click does nothing.
        if (pkg.equals("vod")) CollectActivity.start(activity, name, false);
        else if (activity.isPackageInstalled(pkg) || !TextUtils.isEmpty(extra)) HomeItemClickListener.open(activity, pkg, name, extra, text);
    }
}
