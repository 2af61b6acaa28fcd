package s8;

import android.view.View;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import prefs.Prefers;

public class u_2 implements View.OnLongClickListener {
    private final HomeActivity a;
    private final String key;

    public u_2(HomeActivity a, String key, int id) {
        this.a = a;
        this.key = key;
    }

    @Override
    public boolean onLongClick(View v) {
        Prefers.remove(key);
        a.initShortcuts();
        return true;
    }
}
