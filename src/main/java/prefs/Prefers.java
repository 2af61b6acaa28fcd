/*
 * Preference store over the SharedPreferences file "prefers". Strings are kept as plain strings
 * and other values as Gson JSON, and reads decode using the default's type. The static values map
 * is checked first by get and contains, but put and remove never touch it.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zennovio.android.tv.App;

import java.util.HashMap;
import java.util.Map;

public class Prefers {
    public static Map<String, Object> values = new HashMap<>();

    private static SharedPreferences prefs() { return App.instance.getSharedPreferences("prefers", Context.MODE_PRIVATE); }
    public static boolean contains(String key) { return values.containsKey(key) || prefs().contains(key); }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        // A map entry wins over the stored value, even when the map holds null for that key, in
        // which case def is returned.
        Object value = values.containsKey(key) ? values.get(key) : prefs().getString(key, null);
        if (value == null) return def;
        // Strings, and non-string map values, are returned as they are. Otherwise the stored JSON
        // is parsed as the default's class, so put("subtitle", 20) stores "20" and get("subtitle",
        // 16) returns 20.
        if (!(value instanceof String) || def instanceof String) return (T) value;
        return (T) new Gson().fromJson((String) value, def.getClass());
    }

    public static void put(String key, Object value) {
        // apply writes to disk asynchronously, but the in-memory preferences see the new value at
        // once.
        prefs().edit().putString(key, value instanceof String ? (String) value : new Gson().toJson(value)).apply();
    }

    public static void remove(String key) { prefs().edit().remove(key).apply(); }
}
