package f8;

import android.database.Cursor;
import com.bumptech.glide.e_2;
import com.zennovio.android.tv.App;
import com.zennovio.android.tv.db.AppDatabase;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import storage.Storage;

public class a_2 implements Runnable {
    private final e_2 cb;

    public a_2(e_2 cb, int id) {
        this.cb = cb;
    }

    @Override
    public void run() {
        try (Cursor c = AppDatabase.get().query("PRAGMA wal_checkpoint(FULL)", null); InputStream in = new FileInputStream(App.instance.getDatabasePath(AppDatabase.NAME)); OutputStream out = new FileOutputStream(Storage.getFile(AppDatabase.NAME))) {
            c.moveToFirst();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            App.post(cb::D0);
        } catch (Exception ex) {
            App.post(() -> cb.u(ex.getMessage()));
        }
    }
}
