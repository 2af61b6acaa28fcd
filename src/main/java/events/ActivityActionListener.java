package events;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zennovio.android.tv.ui.activity.VipCardActivity;
import http.ApiPostRequest;
import j9.a_2;
import o9.d;
import prefs.Prefers;
import utils.Notify;
import utils.UrlUtil;

public class ActivityActionListener implements View.OnClickListener {
    VipCardActivity a;

    public ActivityActionListener(VipCardActivity a, int id) {
        this.a = a;
    }

    public void onClick(View v) {
        if (a.cardNumber.length() == 0) {
            Notify.show("请输入卡密");
            return;
        }
        new ApiPostRequest<String>(UrlUtil.getApiUrl("api/card/use")).header("token", Prefers.get("user_token", "")).params("code", a.cardNumber.toString()).execute(new a_2() {
            public void G(d<String> r) {
                Notify.show(new Gson().fromJson(r.a, JsonObject.class).get("msg").getAsString());
            }

            public void z(d<String> r) {
                Notify.show(r.a);
            }
        });
    }
}
