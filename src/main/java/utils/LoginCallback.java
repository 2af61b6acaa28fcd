package utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import prefs.Prefers;

public class LoginCallback implements ApiClient.Callback {
    String account;

    public LoginCallback(String account) {
        this.account = account;
    }

    public void onResult(String tag, String body) {
        JsonObject o = new Gson().fromJson(body, JsonObject.class);
        if (o.get("code").getAsInt() != 1) {
            Notify.show(o.get("msg").getAsString());
            return;
        }
        Prefers.put("user_token", o.getAsJsonObject("data").get("token").getAsString());
        Prefers.put("user_info", body);
        Prefers.put("user_account", account);
    }
}
