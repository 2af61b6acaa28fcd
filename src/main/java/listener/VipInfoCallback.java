package listener;

import com.zennovio.android.tv.ui.activity.VipActivity;
import prefs.Prefers;
import utils.ApiClient;

public class VipInfoCallback implements ApiClient.Callback {
    VipActivity a;

    public VipInfoCallback(VipActivity a) { this.a = a; }

    @Override
    public void onResult(String tag, String body) {
        Prefers.put("user_info", body);
        VipActivity.refreshVipInfo(a);
    }
}
