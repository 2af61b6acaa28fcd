package listener;

import android.view.View;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import prefs.Prefers;

public class HomeLongClickListener implements View.OnLongClickListener {
    private final HomeActivity a;
    private final String key;
    private final int id;

    public HomeLongClickListener(HomeActivity a, String key, int id) {
        this.a = a;
        this.key = key;
        this.id = id;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (id) {
            case 0:
                Prefers.remove(key);
                a.initShortcuts();
                break;
            case 1: a.loadWeather(null, null); break;
        }
        return true;
    }
}
