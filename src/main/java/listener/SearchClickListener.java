package listener;

import android.view.View;
import com.zennovio.android.tv.ui.activity.CollectActivity;
import com.zennovio.android.tv.ui.activity.HomeActivity;

public class SearchClickListener implements View.OnClickListener {
    private final HomeActivity a;
    private final String name;

    public SearchClickListener(HomeActivity a, String name) {
        this.a = a;
        this.name = name;
    }

    @Override
    public void onClick(View v) { CollectActivity.start(a, name, false); }
}
