package api;

import bean.Config;

import com.bumptech.glide.e_2;
import com.zennovio.android.tv.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import utils.UrlUtil;

public class LiveConfig {
    public static class Loader {
        public static final LiveConfig INSTANCE = new LiveConfig();
    }

    public static class Channel {
        public String name, url;
    }

    public static class Group {
        public List<Channel> channels = new ArrayList<>();

        void add(String name, String url) {
            Channel c = new Channel();
            c.name = name.trim();
            c.url = url.trim();
            channels.add(c);
        }
    }

    public Group home;
    public Config config;

    public void init() { config = Config.create(1); }

    public void config(Config config) { this.config = config; }

    public void clear() { home = null; }

    public void load(e_2 cb) {
        App.execute(() -> {
            try {
                Group g = new Group();
                String name = null;
                for (String line : AppConfig.get(UrlUtil.convert(config.getUrl())).split("\n")) {
                    line = line.trim();
                    int i = line.lastIndexOf(',');
                    if (line.startsWith("#EXTINF")) name = line.substring(i + 1);
                    else if (line.isEmpty() || line.startsWith("#")) continue;
                    else if (name != null) g.add(name, line);
                    else if (line.contains("://") && (i = line.indexOf(',')) > 0) g.add(line.substring(0, i), line.substring(i + 1));
                    if (!line.startsWith("#")) name = null;
                }
                if (g.channels.isEmpty()) throw new IOException("no channel");
                home = g;
                App.post(cb::D0);
            } catch (Exception e) {
                AppConfig.fail(cb, e);
            }
        });
    }
}
