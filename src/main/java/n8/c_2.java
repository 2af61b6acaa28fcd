package n8;

import com.zennovio.android.tv.ui.activity.HomeActivity;

public class c_2 extends e.v_2 {
    public c_2(HomeActivity a, String city, String text, String temp, String icon) {
        super(a, new String[]{city, text, temp, icon}, 22);
    }
}
