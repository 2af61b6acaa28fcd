/*
 * Returns true only when the activity resolved for the home intent belongs to this app's package;
 * false when nothing resolves.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public class LauncherUtil {
    public static boolean isLauncher(Context context) {
        ResolveInfo info = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        return info != null && context.getPackageName().equals(info.activityInfo.packageName);
    }
}
