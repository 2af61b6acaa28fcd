/*
 * Submits the card number typed on VipCardActivity to the card-use endpoint and shows the server's
 * reply message.
 */
package events;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zennovio.android.tv.ui.activity.VipCardActivity;
import http.ApiPostRequest;
import prefs.Prefers;
import utils.ApiClient;
import utils.Notify;
import utils.UrlUtil;

public class ActivityActionListener implements View.OnClickListener {
    VipCardActivity activity;

    public ActivityActionListener(VipCardActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Sends the stored user token as a header and the activity's current digits as the form
        // field "code"; the callback parses the reply body as JSON and shows its "msg" string.
        new ApiPostRequest<String>(UrlUtil.getApiUrl("api/card/use")).header("token", Prefers.get("user_token", "")).params("code", activity.cardNumber.toString()).execute(new ApiClient.ResponseCallback("api/card/use", (t, b) -> Notify.show(new Gson().fromJson(b, JsonObject.class).get("msg").getAsString())));
    }
}
