/*
 * Loads video lists from a site API and posts them to LiveData. execute runs any of the fetch
 * calls through App.execute and posts the Result. All fetch calls go through fetch, which builds
 * an "ac=detail" request and tags each video with its site's key.
 */
package model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.AppConfig;
import api.VodConfig;

import bean.Result;
import bean.Site;
import bean.Vod;

import com.google.gson.Gson;
import com.zennovio.android.tv.App;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

import utils.UrlUtil;

public class SiteViewModel extends ViewModel {
    public MutableLiveData<Result> result = new MutableLiveData<>();

    public void execute(MutableLiveData<Result> live, Callable<Result> call) {
        App.execute(() -> {
            try {
                // postValue hands the result to LiveData observers on the main thread. Any
                // exception posts an empty Result instead, so each call yields exactly one value.
                live.postValue(call.call());
            } catch (Exception e) {
                live.postValue(new Result());
            }
        });
    }

    public Result homeContent() throws IOException { return fetch(VodConfig.Loader.INSTANCE.getHome(), ""); }

    public static Result searchContent(Site site, String keyword) throws IOException {
        // URLEncoder uses form encoding, so a keyword "a b" is sent as "wd=a+b".
        return fetch(site, "&wd=" + URLEncoder.encode(keyword, "UTF-8"));
    }

    public Result detailContent(String key, String id) throws IOException {
        return fetch(VodConfig.Loader.INSTANCE.getSite(key), "&ids=" + URLEncoder.encode(id, "UTF-8"));
    }

    static Result fetch(Site site, String query) throws IOException {
        String api = UrlUtil.convert(site.api);
        // "?" starts the query only when the converted API has none, so "api.php" becomes
        // "api.php?ac=detail&wd=..." while "api.php?t=1" becomes "api.php?t=1&ac=detail&wd=...".
        Result r = new Gson().fromJson(AppConfig.get(api + (api.contains("?") ? "&" : "?") + "ac=detail" + query), Result.class);
        // Each Vod records the key of the site it came from.
        for (Vod v : r.list) v.site = site.key;
        return r;
    }
}
