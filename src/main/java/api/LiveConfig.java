/*
 * Holds the live-channel list: load downloads the playlist named by config.url on the App
 * executor, parses it into Channels and stores them in home before signalling success on the main
 * thread. init takes the URL saved under live_url; clear drops the parsed list.
 */
package api;

import bean.Config;

import callback.Callback;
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

        Channel(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }

    public List<Channel> home;
    public Config config;

    public void init() { config = Config.create(1); }

    public void config(Config config) { this.config = config; }

    public void clear() { home = null; }

    // An m3u playlist (#EXTINF:…,name then the URL) or lines of name,url.
    public void load(Callback cb) {
        App.execute(() -> {
            try {
                List<Channel> channels = new ArrayList<>();
                String name = "";
                // Lines are trimmed, so CRLF endings and indentation do not matter.
                for (String line : AppConfig.get(UrlUtil.convert(config.url)).split("\n")) {
                    line = line.trim();
                    int i = line.indexOf(',');
                    // "#EXTINF:-1,News" sets name to "News" for the next bare URL line; name is
                    // not reset, so later bare URLs reuse it.
                    if (line.startsWith("#EXTINF")) name = line.substring(line.lastIndexOf(',') + 1);
                    else if (i > 0 && i < line.indexOf("://")) channels.add(new Channel(line.substring(0, i), line.substring(i + 1)));
                    else if (line.contains("://")) channels.add(new Channel(name, line));
                }
                // A playlist with no usable lines fails like an I/O error and leaves home
                // unchanged.
                if (channels.isEmpty()) throw new IOException("no channel");
                home = channels;
                App.post(cb::success);
            } catch (Exception e) {
                AppConfig.fail(cb, e);
            }
        });
    }
}
