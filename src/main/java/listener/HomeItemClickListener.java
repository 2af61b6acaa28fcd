package listener;

import android.view.View;
import android.widget.TextView;
import bean.HomeConfig;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import java.util.List;
import utils.UrlUtil;

public class HomeItemClickListener implements View.OnClickListener {
    final HomeActivity a;
    final List<HomeConfig.Data.Item> vod;
    final int i;
    String[] flags;
    String flag;
    TextView text;

    public HomeItemClickListener(HomeActivity a, String[] flags, List<HomeConfig.Data.Item> vod, int i) {
        this(a, vod, null, i);
        this.flags = flags;
        text = a.binding.tvFilePrice;
    }

    public HomeItemClickListener(HomeActivity a, List<HomeConfig.Data.Item> vod, String flag, int i) {
        this.a = a;
        this.vod = vod;
        this.flag = flag;
        this.i = i;
    }

    @Override
    public void onClick(View v) {
        if (flags == null) a.openItem(vod, flag, i);
        else open(a, flags[1], vod.get(i).getName(), flags[2], text);
    }

    static void open(HomeActivity a, String pkg, String name, String apk, TextView text) {
        if (a.isPackageInstalled(pkg)) a.launchPackage(pkg);
        else {
            a.progressText = text;
            a.appPackageName = pkg;
            a.downloadAndInstall(name, UrlUtil.convert(apk), a.getApkFile());
        }
    }
}
