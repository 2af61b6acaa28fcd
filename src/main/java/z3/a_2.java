package z3;

import com.zennovio.android.tv.ui.activity.HomeActivity;

public class a_2 implements Runnable {
    private final HomeActivity a;
    private final String city;
    private final int code;

    public a_2(HomeActivity a, String city, int code, int id) {
        this.a = a;
        this.city = city;
        this.code = code;
    }

    @Override
    public void run() {
        new e.v_2(a, city + " " + code, 21).run();
    }
}
