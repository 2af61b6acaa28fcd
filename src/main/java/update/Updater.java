/*
 * Checks for a newer app build off the main thread. If the server reports a higher version code,
 * it shows a dialog whose OK button downloads the package to update.apk and opens it. Any failure
 * while fetching or parsing is dropped silently.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;

import api.AppConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennovio.android.tv.App;

import storage.Storage;
import utils.Download;
import utils.FileUtil;
import utils.UrlUtil;

public class Updater {
    public static class Loader {
        public static final Updater INSTANCE = new Updater();
    }

    public void check(Activity activity) {
        App.execute(() -> {
            try {
                JsonObject d = JsonParser.parseString(AppConfig.get(UrlUtil.getApiUrl("api/index/update"))).getAsJsonObject().getAsJsonObject("data");
                // An equal or lower server version ends the check; for example, server 2 against
                // installed 1 goes on to the dialog.
                if (d.get("version_code").getAsInt() <= activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode) return;
                // UrlUtil.convert makes relative urls absolute against api_url.
                String url = UrlUtil.convert(d.get("url").getAsString());
                App.post(() -> {
                    // The dialog is built through App.post and skipped if the activity is
                    // finishing, so no window is shown on a closing activity.
                    if (!activity.isFinishing()) new AlertDialog.Builder(activity).setTitle("发现新版本")
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> new Download(url, Storage.getFile("update.apk"), FileUtil::openFile).start()).show();
                });
            } catch (Exception ignored) {
            }
        });
    }
}
