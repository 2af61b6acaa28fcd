/*
 * Copies the app database into Storage under the same name, then reports success or the exception
 * message to the callback through App.post.
 */
package task;

import android.database.Cursor;
import callback.Callback;
import com.zennovio.android.tv.App;
import com.zennovio.android.tv.db.AppDatabase;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import storage.Storage;

public class BackupTask implements Runnable {
    private final Callback cb;

    public BackupTask(Callback cb) { this.cb = cb; }

    @Override
    public void run() {
        try (Cursor c = AppDatabase.get().query("PRAGMA wal_checkpoint(FULL)", null)) {
            c.moveToFirst();
            // REPLACE_EXISTING overwrites an earlier backup that has the same name.
            Files.copy(App.instance.getDatabasePath(AppDatabase.NAME).toPath(), Storage.getFile(AppDatabase.NAME).toPath(), StandardCopyOption.REPLACE_EXISTING);
            App.post(cb::success);
        } catch (Exception e) {
            App.post(() -> cb.error(e.getMessage()));
        }
    }
}
