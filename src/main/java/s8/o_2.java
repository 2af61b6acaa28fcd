package s8;

import com.zennovio.android.tv.ui.activity.HomeActivity;

public class o_2 extends n_2 {
    public o_2(HomeActivity a, String name, int id) { super(a, name, id); }
}
