/*
 * Reads user state from Prefers: a non-empty user_token means logged in, the home config is parsed
 * from stored JSON, and user info defaults to a new UserInfo.
 */
package utils;

import bean.HomeConfig;
import com.google.gson.Gson;
import model.UserInfo;
import prefs.Prefers;

public class UserUtil {
    public static boolean isLogin() { return !Prefers.get("user_token", "").isEmpty(); }

    public static HomeConfig getHomeConfig() {
        return new Gson().fromJson(Prefers.get("home_config_json", ""), HomeConfig.class);
    }

    public static UserInfo getUserInfo() { return Prefers.get("user_info", new UserInfo()); }
}
