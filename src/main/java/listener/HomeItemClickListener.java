/*
 * Opens a home item. Without flags it hands the item to activity.openItem. With flags it launches
 * the app named there or, if that app is not installed, downloads and installs its APK with
 * progress shown in a text view. open is shared with ShortcutClickListener.
 */
package listener;

import android.view.View;
import android.widget.TextView;
import bean.HomeConfig;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import java.util.List;
import utils.UrlUtil;

public class HomeItemClickListener implements View.OnClickListener {
    final HomeActivity activity;
    final List<HomeConfig.Data.Item> vod;
    final int i;
    String[] flags;
    String flag;
    TextView text;

    public HomeItemClickListener(HomeActivity activity, String[] flags, List<HomeConfig.Data.Item> vod, int i) {
        // Chains to the other constructor with a null flag, then sets flags, which switches
        // onClick to the app path.
        this(activity, vod, null, i);
        this.flags = flags;
        text = activity.binding.tvFilePrice;
    }

    public HomeItemClickListener(HomeActivity activity, List<HomeConfig.Data.Item> vod, String flag, int i) {
        this.activity = activity;
        this.vod = vod;
        this.flag = flag;
        this.i = i;
    }

    @Override
    public void onClick(View v) {
        // flags must hold at least three entries: index 1 is the package and index 2 the APK
        // address.
        if (flags == null) activity.openItem(vod, flag, i);
        else open(activity, flags[1], vod.get(i).getName(), flags[2], text);
    }

    static void open(HomeActivity activity, String pkg, String name, String apk, TextView text) {
        if (activity.isPackageInstalled(pkg)) activity.launchPackage(pkg);
        else {
            // The progress view and package name are stored on the activity before the download
            // starts, so both are set when downloadAndInstall runs.
            activity.progressText = text;
            activity.appPackageName = pkg;
            activity.downloadAndInstall(name, UrlUtil.convert(apk), activity.getApkFile());
        }
    }
}
