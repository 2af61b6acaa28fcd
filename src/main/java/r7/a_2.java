package r7;

import android.view.View;
import com.zennovio.android.tv.ui.activity.HomeActivity;

public class a_2 implements View.OnFocusChangeListener {
    public a_2(HomeActivity a, int id) {}

    @Override
    public void onFocusChange(View v, boolean focus) {
        float s = focus ? 1.1f : 1f;
        v.animate().scaleX(s).scaleY(s).setDuration(150).start();
    }
}
