package api;

import android.graphics.drawable.Drawable;

import bean.Config;

import com.zennovio.android.tv.App;

import event.RefreshEvent;

import java.io.File;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;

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
        if (url.isEmpty()) return;
        App.execute(() -> {
            try {
                File file = FileUtil.getWall(999);
                Files.write(file.toPath(), AppConfig.bytes(url));
                Drawable d = Drawable.createFromPath(file.getPath());
                App.post(() -> {
                    apply(d);
                    EventBus.getDefault().post(RefreshEvent.wall());
                });
            } catch (Exception ignored) {
            }
        });
    }
}
