/*
 * Lists every launcher app in a dialog. The chosen package is either launched (id 0) or saved as a
 * home shortcut under the given preference key (id 1), after which the home screen rebuilds its
 * shortcuts. The icon and name views passed in are not kept, and any other id does nothing.
 */
package listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import bean.Shortcut;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import java.util.List;
import prefs.Prefers;

public class AppChooseListener implements View.OnClickListener {
    private final HomeActivity activity;
    private final String key;
    private final int id;

    public AppChooseListener(HomeActivity activity, String key, ImageView icon, TextView name, int id) {
        this.activity = activity;
        this.key = key;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), HomeActivity.NO_FLAGS);
        // Labels are built in the same order as apps, so the dialog's index picks the matching
        // ResolveInfo.
        CharSequence[] names = apps.stream().map(app -> app.loadLabel(pm)).toArray(CharSequence[]::new);
        new AlertDialog.Builder(activity).setItems(names, (d, which) -> {
            String pkg = apps.get(which).activityInfo.packageName;
            switch (id) {
                case 0: activity.launchPackage(pkg); break;
                case 1:
                    Shortcut item = new Shortcut();
                    item.name = names[which].toString();
                    // The action is "app===" followed by the package name, and Prefers.put stores
                    // the Shortcut as JSON. initShortcuts then re-reads preferences so the new
                    // shortcut appears.
                    item.action = "app===" + pkg;
                    Prefers.put(key, item);
                    activity.initShortcuts();
                    break;
            }
        }).show();
    }
}
