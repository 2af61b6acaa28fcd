/*
 * Base class for Robolectric tests. Before each test it resets app state and fills a local
 * ApiServer with canned replies for config, home, VOD sites, shop plans and weather; after each
 * test it stops the server. Subclasses call startHome to launch HomeActivity and use the static
 * helpers to pump the main looper, catch started intents and pick dialog items.
 */
package com.zennovio.android.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.zennovio.android.tv.db.AppDatabase;
import com.zennovio.android.tv.ui.activity.HomeActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import api.LiveConfig;
import api.VodConfig;

import databinding.ActivityHomeBinding;

import prefs.Prefers;
import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public abstract class ApiTest {
    protected ApiServer api;
    protected String url;
    protected HomeActivity home;
    protected ActivityHomeBinding binding;

    @Before
    public void startApi() throws Exception {
        api = new ApiServer();
        url = api.url();
        // Clearing preferences and the config singletons keeps one test's state from leaking into
        // the next.
        Prefers.values.clear();
        VodConfig.Loader.INSTANCE.clear();
        LiveConfig.Loader.INSTANCE.clear();
        // Setting AppDatabase's static db field to null through reflection forces a fresh database
        // instance for each test.
        var db = AppDatabase.class.getDeclaredField("db");
        db.setAccessible(true);
        db.set(null, null);
        // With api_url pointing at the local server, every UrlUtil.getApiUrl path maps to a key in
        // api.files.
        Prefers.put("api_url", url);
        // host is url without its final slash, used as the target of the hosts rules below.
        var host = url.substring(0, url.length() - 1);
        api.files.put("api/index/config", "{code:1,data:{vod_url:'vod.json'}}");
        api.files.put("api/index/home", "{code:1,data:{list:[{name:直播,action:'act===live',remark:CCTV},{name:电影一,action:'demo===1',remark:热播}]}}");
        // The hosts rules send both weather API origins to the local server through
        // UrlUtil.resolve.
        api.files.put("vod.json", "{sites:[{key:demo,name:演示,api:'" + url + "vod/api',type:1},"
                + "{key:more,name:更多站,api:'" + url + "vod/api?x=1',type:1}],"
                + "hosts:['https://devapi.qweather.com=" + host + "','https://api.qweather.com=" + host + "']}");
        api.files.put("api/group/index", "{code:1,data:[{id:a,name:月卡,price:30}]}");
        api.files.put("v7/weather/now", "{code:200,fxLink:'" + url + "forecast',now:{temp:20,icon:100,text:晴}}");
        api.vods.add(JsonParser.parseString("{vod_id:1,vod_name:电影一,vod_play_url:'正片$" + url + "one.mp4'}").getAsJsonObject());
        api.vods.add(JsonParser.parseString("{vod_id:2,vod_name:电视剧二,vod_play_url:'第1集$" + url + "two.mp4'}").getAsJsonObject());
    }

    @After
    public void stopApi() {
        api.stop();
    }

    protected ActivityController<HomeActivity> startHome() {
        var controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        binding = home.binding;
        return controller;
    }

    public static void waitFor(BooleanSupplier condition) throws Exception {
        // Polls up to 200 times, idling the main looper and sleeping 25 ms each time, which gives
        // about five seconds before the final assert fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static Intent nextStarted(Activity activity) throws Exception {
        var shadow = shadowOf(activity);
        // Peeks first, so the intent is consumed only once it exists.
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    public static void chooseItem(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }
}
