/*
 * Shows short toasts from text or from a string resource id, using the application context.
 */
package utils;

import android.widget.Toast;

import com.zennovio.android.tv.App;

public class Notify {
    public static void show(int resId) { show(ResUtil.getString(resId)); }
    public static void show(String text) { Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show(); }
}
