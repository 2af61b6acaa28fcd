/*
 * Parses a login reply: code 1 stores data.token as user_token, which UserUtil.isLogin then reads,
 * while any other code shows msg as a toast.
 */
package utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import prefs.Prefers;

public class LoginCallback implements ApiClient.Callback {
    public LoginCallback(String account) {}

    @Override
    public void onResult(String tag, String body) {
        JsonObject o = new Gson().fromJson(body, JsonObject.class);
        if (o.get("code").getAsInt() == 1) Prefers.put("user_token", o.getAsJsonObject("data").get("token").getAsString());
        else Notify.show(o.get("msg").getAsString());
    }
}
