/*
 * Downloads a URL to a file on a background thread and reports percent progress, success or error
 * to a Callback through App.post. start registers the task in TaskManager so it can be cancelled,
 * and run removes it again on every path. cancel only sets a flag: the copy loop checks it between
 * reads, and once it is set no result is reported.
 */
package utils;

import com.zennovio.android.tv.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import task.TaskManager;

public class Download extends TaskManager.Task {
    private final String url;
    private final File file;
    private final Callback callback;
    private volatile boolean cancelled;

    public Download(String url, File file, Callback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    public void start() {
        TaskManager.Loader.INSTANCE.tasks.add(this);
        App.execute(this::run);
    }

    private void run() {
        try {
            // Host rewrite rules from UrlUtil.resolve are applied before connecting.
            HttpURLConnection conn = (HttpURLConnection) new URL(UrlUtil.resolve(url)).openConnection();
            // Any status outside 2xx ends in error with that code; for example, 404 / 100 gives 4.
            if (conn.getResponseCode() / 100 != 2) throw new Exception("下载失败: " + conn.getResponseCode());
            // The content length is -1 when the server does not send one.
            long length = conn.getContentLengthLong(), done = 0;
            file.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int last = -1;
                for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    // Dividing by max(length, done) keeps the percent at 100 or below and avoids
                    // dividing by -1; 4096 of 8192 bytes gives 50, while an unknown length makes
                    // every chunk 100.
                    int percent = (int) ((done += n) * 100 / Math.max(length, done));
                    // Posts only when the whole-number percent changes, so there are at most 101
                    // progress posts.
                    if (percent != last) App.post(() -> callback.progress(percent));
                    last = percent;
                }
            }
            if (!cancelled) App.post(() -> callback.success(file));
        } catch (Exception e) {
            if (!cancelled) App.post(() -> callback.error(e.getMessage()));
        }
        // Runs after the success or error post on every path, so tasks never keeps a finished
        // download.
        App.post(() -> TaskManager.Loader.INSTANCE.tasks.remove(this));
    }

    @Override
    public void cancel() { cancelled = true; }

    /**
     * Only success is required; progress defaults to doing nothing and error to a toast.
     */
    public interface Callback {
        default void progress(int progress) {}

        void success(File file);

        default void error(String msg) { Notify.show(msg); }
    }
}
