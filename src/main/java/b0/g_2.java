package b0;

import com.zennovio.android.tv.ui.activity.HomeActivity;

public class g_2 implements Runnable {
    private final HomeActivity a;
    private final String city;

    public g_2(HomeActivity a, String city, int id) {
        this.a = a;
        this.city = city;
    }

    @Override
    public void run() {
        new e.v_2(a, city, 21).run();
    }
}
