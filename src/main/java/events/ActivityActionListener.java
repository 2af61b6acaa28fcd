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
    VipCardActivity a;

    public ActivityActionListener(VipCardActivity a) { this.a = a; }

    @Override
    public void onClick(View v) {
        new ApiPostRequest<String>(UrlUtil.getApiUrl("api/card/use")).header("token", Prefers.get("user_token", "")).params("code", a.cardNumber.toString()).execute(new ApiClient.ResponseCallback("api/card/use", (t, b) -> Notify.show(new Gson().fromJson(b, JsonObject.class).get("msg").getAsString())));
    }
}
