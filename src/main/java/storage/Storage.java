/*
 * Resolves a named file in the app's external files directory, falling back to internal files when
 * the external directory is null.
 */
package storage;

import com.zennovio.android.tv.App;

import java.io.File;

public class Storage {
    public static File getFile(String name) {
        File dir = App.instance.getExternalFilesDir(null);
        return new File(dir == null ? App.instance.getFilesDir() : dir, name);
    }
}
