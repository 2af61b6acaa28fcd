package s8;

import com.zennovio.android.tv.ui.activity.HomeActivity;

public class x_2 extends v_2 {
    public x_2(HomeActivity a) { super(a, null, 1); }
}
