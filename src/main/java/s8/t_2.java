package s8;

import android.view.View;
import com.zennovio.android.tv.ui.activity.HomeActivity;

public class t_2 implements View.OnLongClickListener {
    private final HomeActivity a;

    public t_2(HomeActivity a, int id) {
        this.a = a;
    }

    @Override
    public boolean onLongClick(View v) {
        a.loadWeather(null, null);
        return true;
    }
}
