/*
 * Saves a user-info response body as the raw string under "user_info", then calls
 * VipActivity.refreshVipInfo, so the new body is already stored before that call.
 */
package listener;

import com.zennovio.android.tv.ui.activity.VipActivity;
import prefs.Prefers;
import utils.ApiClient;

public class VipInfoCallback implements ApiClient.Callback {
    VipActivity activity;

    public VipInfoCallback(VipActivity activity) { this.activity = activity; }

    @Override
    public void onResult(String tag, String body) {
        Prefers.put("user_info", body);
        VipActivity.refreshVipInfo(activity);
    }
}
