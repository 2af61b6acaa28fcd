package androidx.activity;

import com.zennovio.android.tv.App;
import com.zennovio.android.tv.ui.activity.VipActivity;

public class f_2 implements Runnable {
    VipActivity a;

    public f_2(VipActivity a, int id) { this.a = a; }

    @Override
    public void run() {
        VipActivity.loadVipInfo(a, a.userToken);
        App.postDelayed(this, 2000);
    }
}
