package b0;

import com.zennovio.android.tv.ui.activity.HomeActivity;

public class g_2 extends e.v_2 {
    public g_2(HomeActivity a, String city, int id) { super(a, city, 21); }
}
