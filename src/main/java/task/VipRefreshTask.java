/*
 * Reloads VIP info with the activity's user token, then reposts itself after 2000 ms, so it
 * repeats every two seconds unless removed.
 */
package task;

import com.zennovio.android.tv.App;
import com.zennovio.android.tv.ui.activity.VipActivity;

public class VipRefreshTask implements Runnable {
    VipActivity activity;

    public VipRefreshTask(VipActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        VipActivity.loadVipInfo(activity, activity.userToken);
        App.postDelayed(this, 2000);
    }
}
