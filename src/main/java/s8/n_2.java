package s8;

import android.view.View;
import com.zennovio.android.tv.ui.activity.CollectActivity;
import com.zennovio.android.tv.ui.activity.HomeActivity;

public class n_2 implements View.OnClickListener {
    private final HomeActivity a;
    private final String name;

    public n_2(HomeActivity a, String name, int id) {
        this.a = a;
        this.name = name;
    }

    @Override
    public void onClick(View v) { CollectActivity.start(a, name, false); }
}
