package listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.zennovio.android.tv.ui.activity.CollectActivity;
import com.zennovio.android.tv.ui.activity.HomeActivity;

public class ShortcutClickListener implements View.OnClickListener {
    private final HomeActivity a;
    private final String pkg, name, extra;
    private final TextView text;

    public ShortcutClickListener(HomeActivity a, String pkg, String name, String icon, String action, String extra, TextView text, String key) {
        this.a = a;
        this.pkg = pkg;
        this.name = name;
        this.extra = extra;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        if (pkg.equals("vod")) CollectActivity.start(a, name, false);
        else if (a.isPackageInstalled(pkg) || !TextUtils.isEmpty(extra)) HomeItemClickListener.open(a, pkg, name, extra, text);
    }
}
