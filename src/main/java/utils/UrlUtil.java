/*
 * Builds API URLs from the stored api_url prefix and rewrites hosts with the rules held in
 * VodConfig.
 */
package utils;

import android.text.TextUtils;

import api.VodConfig;

import prefs.Prefers;

public class UrlUtil {
    public static String getApiUrl(String path) { return Prefers.get("api_url", "") + path; }

    public static String convert(String url) {
        if (TextUtils.isEmpty(url) || url.matches("^(https?|file):.*")) return url;
        // Drops one leading slash from a relative path, so /a.apk becomes api_url + a.apk; http,
        // https and file URLs pass through unchanged.
        return getApiUrl(url.startsWith("/") ? url.substring(1) : url);
    }

    public static String resolve(String url) {
        for (String rule : VodConfig.Loader.INSTANCE.hosts) {
            // Each rule is from=to, split at the first '='; rules without '=' are skipped, and
            // each later rule works on the result of the earlier ones.
            String[] split = rule.split("=", 2);
            if (split.length == 2) url = url.replace(split[0], split[1]);
        }
        return url;
    }
}
