/*
 * Wraps application resources: dp2px multiplies by display density and rounds, so 10 dp at density
 * 1.5 gives 15 px; the others fetch strings.
 */
package utils;

import com.zennovio.android.tv.App;

public class ResUtil {
    public static int dp2px(int dp) { return Math.round(dp * App.instance.getResources().getDisplayMetrics().density); }
    public static String getString(int resId) { return App.instance.getString(resId); }
    public static String[] getStringArray(int resId) { return App.instance.getResources().getStringArray(resId); }
}
