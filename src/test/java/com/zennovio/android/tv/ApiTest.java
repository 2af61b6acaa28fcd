package com.zennovio.android.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.zennovio.android.tv.db.AppDatabase;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.LiveConfig;
import api.VodConfig;

import prefs.Prefers;
import standin.ApiServer;

@RunWith(RobolectricTestRunner.class)
public abstract class ApiTest {
    protected ApiServer api;
    protected String url;

    @Before
    public void startApi() throws Exception {
        api = new ApiServer();
        url = api.url();
        Prefers.values.clear();
        VodConfig.Loader.INSTANCE.clear();
        LiveConfig.Loader.INSTANCE.clear();
        Field db = AppDatabase.class.getDeclaredField("db");
        db.setAccessible(true);
        db.set(null, null);
        Prefers.put("api_url", url);
        String host = url.substring(0, url.length() - 1);
        api.files.put("api/index/config", "{\"code\":1,\"data\":{\"vod_url\":\"vod.json\",\"live_url\":\"live.m3u\",\"operate_login_mode\":\"1\","
                + "\"tutorial_url\":\"" + url + "tutorial\",\"picture_customer_service\":\"" + url + "service\"}}");
        api.files.put("api/index/home", "{\"code\":1,\"data\":{\"list\":[{\"name\":\"直播\",\"action\":\"act===live\",\"pic\":\"\",\"remark\":\"CCTV\"},"
                + "{\"name\":\"电影一\",\"action\":\"demo===1\",\"pic\":\"\",\"remark\":\"热播\"}]}}");
        api.files.put("vod.json", "{\"sites\":[{\"key\":\"demo\",\"name\":\"演示\",\"api\":\"" + url + "vod/api\",\"type\":1},"
                + "{\"key\":\"more\",\"name\":\"更多站\",\"api\":\"" + url + "vod/api?x=1\",\"type\":1}],"
                + "\"hosts\":[\"https://devapi.qweather.com=" + host + "\",\"https://api.qweather.com=" + host + "\"]}");
        api.files.put("v7/weather/now", "{\"code\":\"200\",\"fxLink\":\"" + url + "forecast\",\"now\":{\"temp\":\"20\",\"icon\":\"100\",\"text\":\"晴\"}}");
        api.files.put("live.m3u", "#EXTM3U\n#EXTINF:-1,CCTV1\n" + url + "cctv1.m3u8\n");
        api.files.put("api/index/update", "{\"code\":1,\"data\":{\"version_code\":0}}");
        api.files.put("api/group/index", "{\"code\":1,\"data\":[{\"id\":\"1\",\"name\":\"月卡\",\"price\":30},{\"id\":\"2\",\"name\":\"年卡\",\"price\":198.5}]}");
        api.vods.add(JsonParser.parseString("{\"vod_id\":\"1\",\"vod_name\":\"电影一\",\"vod_pic\":\"\",\"vod_play_url\":\"正片$" + url + "one.mp4\"}").getAsJsonObject());
        api.vods.add(JsonParser.parseString("{\"vod_id\":\"2\",\"vod_name\":\"电视剧二\",\"vod_pic\":\"\",\"vod_play_url\":\"第1集$" + url + "two.mp4\"}").getAsJsonObject());
    }

    @After
    public void stopApi() {
        api.stop();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
