/*
 * Holds the wallpaper Drawable that BaseActivity paints behind every window. config downloads the
 * image named by the wall URL, applies it, then posts a wall RefreshEvent so open activities
 * repaint.
 */
package api;

import android.graphics.drawable.Drawable;

import bean.Config;

import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

import utils.Download;
import utils.FileUtil;
import utils.UrlUtil;

public class WallConfig {
    public static class Loader {
        public static final WallConfig INSTANCE = new WallConfig();
    }

    public Drawable drawable;

    public static void apply(Drawable drawable) { Loader.INSTANCE.drawable = drawable; }

    public void config(Config config) {
        String url = UrlUtil.convert(config.url);
        // An empty URL keeps the current wallpaper.
        if (url.isEmpty()) return;
        new Download(url, FileUtil.getWall(999), file -> {
            apply(Drawable.createFromPath(file.getPath()));
            EventBus.getDefault().post(RefreshEvent.wall());
        }).start();
    }
}
