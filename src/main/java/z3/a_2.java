package z3;

import com.zennovio.android.tv.ui.activity.HomeActivity;

public class a_2 extends e.v_2 {
    public a_2(HomeActivity a, String city, int code, int id) { super(a, city + " " + code, 21); }
}
