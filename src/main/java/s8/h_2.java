package s8;

import android.view.View;
import com.zennovio.android.tv.ui.activity.CollectActivity;
import com.zennovio.android.tv.ui.activity.HomeActivity;

public class h_2 implements View.OnClickListener {
    private final HomeActivity a;
    private final int id;

    public h_2(HomeActivity a, int id) {
        this.a = a;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 1: CollectActivity.start(a, "", false); break;
            case 3: new m_2(a, 5).onClick(v); break;
            default: new m_2(a, id == 0 ? 0 : 7).onClick(v); break;
        }
    }
}
