/*
 * Fetches the site configuration from the API, flattens its data object into Prefers.values and
 * caches the home layout JSON under home_config_json. Reads happen on the calling thread and block
 * on I/O, while the outcome always reaches the Callback on the main thread through fail or
 * App.post. get is also the shared reader that LiveConfig and VodConfig use for their playlists
 * and site lists.
 */
package api;

import callback.Callback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennovio.android.tv.App;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import prefs.Prefers;
import utils.UrlUtil;

public class AppConfig {
    public static class Loader {
        public static final AppConfig INSTANCE = new AppConfig();
    }

    // An http(s) URL (an error status throws) or file:<path>.
    public static String get(String url) throws IOException {
        // A "file:" prefix is dropped to give a local path, so "file:/sdcard/a.json" opens
        // /sdcard/a.json; anything else is resolved by UrlUtil first.
        try (InputStream in = url.startsWith("file:") ? new FileInputStream(url.substring(5)) : new URL(UrlUtil.resolve(url)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void fail(Callback cb, Exception e) {
        // I/O failures carry their message; any other exception, such as bad JSON or a wrong code,
        // gets the fixed invalid-data text.
        App.post(() -> cb.error(e instanceof IOException ? "配置失败: " + e.getMessage() : "站点数据不合法"));
    }

    public void load(Callback cb) {
        try {
            JsonObject o = JsonParser.parseString(get(UrlUtil.getApiUrl("api/index/config"))).getAsJsonObject();
            // A reply whose code is not 1 goes to the catch below and is reported as invalid data.
            if (o.get("code").getAsInt() != 1) throw new IllegalStateException();
            Map<String, Object> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("data").entrySet()) {
                JsonElement v = e.getValue();
                // Nulls are dropped, arrays become Lists, primitives become strings and objects
                // keep their JSON text.
                if (!v.isJsonNull()) values.put(e.getKey(), v.isJsonArray() ? v.getAsJsonArray().asList() : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            Prefers.values = values;
            // The home fetch is optional: an I/O failure there still lets load succeed with the
            // old cached value.
            try {
                Prefers.put("home_config_json", get(UrlUtil.getApiUrl("api/index/home")));
            } catch (IOException ignored) {
            }
            App.post(cb::success);
        } catch (Exception e) {
            fail(cb, e);
        }
    }
}
