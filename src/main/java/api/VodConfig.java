package api;

import bean.Config;
import bean.Site;

import com.bumptech.glide.e_2;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zennovio.android.tv.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.Prefers;
import utils.UrlUtil;

public class VodConfig {
    public static class Loader {
        public static final VodConfig INSTANCE = new VodConfig();
    }

    public Site home;
    public Object spider, parse, wall;
    public Config config;
    public List<Site> sites = new ArrayList<>();
    public List<String> parses = new ArrayList<>(), flags = new ArrayList<>(), ads = new ArrayList<>(), doh = new ArrayList<>(),
            rules = new ArrayList<>(), hosts = new ArrayList<>(), headers = new ArrayList<>();
    public boolean loaded;

    public static int getCid() { return Loader.INSTANCE.getConfig().getId(); }

    public static void load(Config config, e_2 cb) {
        Loader.INSTANCE.config = Config.find(config.getUrl(), config.getType());
        App.execute(() -> Loader.INSTANCE.load(cb));
    }

    public void load(e_2 cb) {
        try {
            Gson gson = new Gson();
            JsonObject o = gson.fromJson(AppConfig.get(UrlUtil.convert(config.getUrl())), JsonObject.class);
            sites = new ArrayList<>(Arrays.asList(gson.fromJson(o.get("sites"), Site[].class)));
            if (o.has("hosts")) hosts = new ArrayList<>(Arrays.asList(gson.fromJson(o.get("hosts"), String[].class)));
            home = getSite(Prefers.get("home_site", ""));
            if (home.isEmpty() && !sites.isEmpty()) home = sites.get(0);
            loaded = true;
            App.post(cb::D0);
        } catch (Exception e) {
            AppConfig.fail(cb, e);
        }
    }

    public Site getSite(String key) {
        for (Site s : sites) if (s.getKey().equals(key)) return s;
        return new Site();
    }

    public List<Site> getSites() { return sites; }

    public Site getHome() { return home == null ? new Site() : home; }

    public void setHome(Site site) {
        home = site;
        Prefers.put("home_site", site.getKey());
    }

    public Config getConfig() { return config == null ? new Config() : config; }

    public void clear() {
        home = null;
        sites = new ArrayList<>();
        hosts = new ArrayList<>();
        loaded = false;
    }
}
