package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zennovio.android.tv.App;

import java.util.HashMap;
import java.util.Map;

public class Prefers {
    public static Map<String, Object> values = new HashMap<>();

    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("prefers", Context.MODE_PRIVATE);
    }

    public static boolean contains(String key) {
        return values.containsKey(key) || prefs().contains(key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        Object value = values.containsKey(key) ? values.get(key) : prefs().getString(key, null);
        if (value == null) return def;
        if (!(value instanceof String)) return (T) value;
        String text = (String) value;
        if (def instanceof String) return (T) text;
        if (def instanceof Integer) return (T) Integer.valueOf(text);
        if (def instanceof Long) return (T) Long.valueOf(text);
        if (def instanceof Float) return (T) Float.valueOf(text);
        if (def instanceof Boolean) return (T) Boolean.valueOf(text);
        return (T) new Gson().fromJson(text, def.getClass());
    }

    public static void put(String key, Object value) {
        String text = value instanceof String || value instanceof Number || value instanceof Boolean ? String.valueOf(value) : new Gson().toJson(value);
        prefs().edit().putString(key, text).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
