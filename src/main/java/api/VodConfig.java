/*
 * Holds the current VOD source: its Config row, the site list and hosts parsed from the JSON at
 * config.url, and the chosen home site. The static load records the Config in the database, then
 * fetches and parses on the App executor; the home site saved under home_site is restored when
 * present, else the first site is used.
 */
package api;

import bean.Config;
import bean.Site;

import callback.Callback;
import com.google.gson.Gson;
import com.zennovio.android.tv.App;

import java.util.ArrayList;
import java.util.List;

import prefs.Prefers;
import utils.UrlUtil;

public class VodConfig {
    public static class Loader {
        public static final VodConfig INSTANCE = new VodConfig();
    }

    /**
     * Gson target; the fields keep these empty lists when the JSON lacks them.
     */
    static class Data {
        List<Site> sites = new ArrayList<>();
        List<String> hosts = new ArrayList<>();
    }

    public Site home;
    public Object spider, parse, wall;
    public Config config;
    public List<Site> sites = new ArrayList<>();
    public List<String> parses, flags, ads, doh, rules, hosts = new ArrayList<>(), headers;
    public boolean loaded;

    /**
     * Gives 0 when no config has been loaded, because getConfig falls back to a new Config.
     */
    public static int getCid() { return Loader.INSTANCE.getConfig().id; }

    public static void load(Config config, Callback cb) {
        // Reuses the stored row for this URL and type, or inserts one, so getCid gives a stable id
        // for History.
        Loader.INSTANCE.config = Config.find(config.url, config.type);
        App.execute(() -> Loader.INSTANCE.load(cb));
    }

    public void load(Callback cb) {
        try {
            // An empty body makes fromJson return null, and the dereference below then fails into
            // the invalid-data message.
            Data d = new Gson().fromJson(AppConfig.get(UrlUtil.convert(config.url)), Data.class);
            sites = d.sites;
            hosts = d.hosts;
            home = getSite(Prefers.get("home_site", ""));
            // If the saved key matches no site and the list is empty, home stays an empty Site.
            if (home.isEmpty() && !sites.isEmpty()) home = sites.get(0);
            App.post(cb::success);
        } catch (Exception e) {
            AppConfig.fail(cb, e);
        }
    }

    public Site getSite(String key) {
        for (Site s : sites) if (s.getKey().equals(key)) return s;
        return new Site();
    }

    public Site getHome() { return home == null ? new Site() : home; }

    public void setHome(Site site) {
        home = site;
        // Persisting the key lets the next load pick this site again.
        Prefers.put("home_site", site.getKey());
    }

    public Config getConfig() { return config == null ? new Config() : config; }

    public void clear() {
        home = null;
        sites = new ArrayList<>();
        hosts = new ArrayList<>();
    }
}
