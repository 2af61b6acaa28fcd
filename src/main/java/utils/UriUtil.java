/*
 * Finds a file path for a Uri by reading its _data column, falling back to the Uri's own path when
 * the query throws, returns no cursor or has no row.
 */
package utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class UriUtil {
    public static String getPath(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        } catch (Exception ignored) {
        }
        return uri.getPath();
    }
}
