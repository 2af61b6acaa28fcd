package s8;

import com.zennovio.android.tv.ui.activity.HomeActivity;

public class t_2 extends u_2 {
    public t_2(HomeActivity a, int id) { super(a, null, 1); }
}
