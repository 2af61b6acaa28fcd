/*
 * Gives indexed wallpaper paths in internal storage and opens a file as an Android package archive
 * through a view intent.
 */
package utils;

import android.content.Intent;
import android.net.Uri;

import com.zennovio.android.tv.App;

import java.io.File;

public class FileUtil {
    public static File getWall(int index) { return new File(App.instance.getFilesDir(), "wallpaper_" + index); }

    public static void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        App.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
