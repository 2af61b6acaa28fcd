package s8;

import com.zennovio.android.tv.ui.activity.HomeActivity;
import utils.Notify;

public class x_2 extends com.bumptech.glide.e_2 {
    private final HomeActivity a;

    public x_2(HomeActivity a) {
        this.a = a;
    }

    @Override
    public void D0() {
        new m_2(a, 7).onClick(null);
    }

    @Override
    public void u(String msg) {
        Notify.show(msg);
    }
}
