package task;

import com.zennovio.android.tv.App;
import com.zennovio.android.tv.ui.activity.VipActivity;

public class VipRefreshTask implements Runnable {
    VipActivity a;

    public VipRefreshTask(VipActivity a) { this.a = a; }

    @Override
    public void run() {
        VipActivity.loadVipInfo(a, a.userToken);
        App.postDelayed(this, 2000);
    }
}
