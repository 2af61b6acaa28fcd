package utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class UriUtil {
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        } catch (Exception e) {
            return uri.getPath();
        }
    }
}
