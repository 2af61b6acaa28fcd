/*
 * Tests HomeActivity start-up: config, live playlist, update check, login and auto-backup in one
 * run, then recovery from a broken config and missing home reply.
 */
package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;

import api.LiveConfig;

import com.zennovio.android.tv.ApiTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import prefs.Prefers;
import storage.Storage;
import utils.UserUtil;

public class HomeTest extends ApiTest {

    @Test
    public void startUp() throws Exception {
        api.files.put("api/index/config", "{code:1,data:{vod_url:'vod.json',live_url:'live.m3u',operate_login_mode:4}}");
        api.files.put("live.m3u", "#EXTM3U\n#EXTINF:-1,CCTV1\n" + url + "cctv1.m3u8\n");
        // version_code 2 must be above the installed code for the update dialog the wait below
        // expects.
        api.files.put("api/index/update", "{code:1,data:{version_code:2,url:'new.apk'}}");
        api.files.put("new.apk", "");
        // Maps the stored mark_code to a user entry so the start-up login can succeed.
        api.users.put(Prefers.get("mark_code", ""), "12345678");
        Prefers.put("backup_auto", true);
        var controller = startHome();
        // Waits until the splash is gone, a token is stored, a dialog is showing and the live home
        // is loaded.
        waitFor(() -> !binding.flSplash.isShown() && UserUtil.isLogin() && ShadowDialog.getLatestDialog() != null
                && LiveConfig.Loader.INSTANCE.home != null);
        assertEquals("直播 | CCTV", binding.homeLiveMemo.getText().toString());
        binding.homeLive.performClick();
        assertEquals(url + "cctv1.m3u8", nextStarted(home).getStringExtra("url"));
        binding.homeSellTop.performClick();
        assertEquals("1", nextStarted(home).getStringExtra("id"));
        // button1 is the update dialog's positive button; it starts the download that finally
        // opens update.apk.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(nextStarted(home).getDataString().endsWith("update.apk"));
        controller.destroy();
        // With backup_auto on, destroying the activity should leave a tv.db copy in Storage.
        waitFor(() -> Storage.getFile("tv.db").exists());
    }

    @Test
    public void retryAndCloudTiles() throws Exception {
        // An invalid config body and no home reply force start-up down its retry path.
        api.files.put("api/index/config", "x");
        api.files.remove("api/index/home");
        startHome();
        shadowOf(home.getPackageManager()).removeActivity(home.getComponentName());
        var config = "{code:1,data:{home_config:[{name:电影,picurl:'',function:search},{name:直播,picurl:'',function:live},{name:剧,picurl:'',function:search}]}}";
        waitFor(() -> {
            // Each poll advances the Robolectric clock six seconds so delayed retries fire; after
            // more than one request, a valid config is served.
            SystemClock.sleep(6000);
            if (api.requests.size() > 1) api.files.put("api/index/config", config);
            return binding.homeSellTopMemo.length() > 0;
        });
        assertEquals("直播", binding.homeLiveMemo.getText().toString());
        assertTrue(binding.homeLiveMemo.isSelected());
        assertEquals("", binding.homeSellLftMemo.getText().toString());
        // The third tile fills the top slot and searches by its own name.
        binding.homeSellTop.performClick();
        assertEquals("剧", nextStarted(home).getStringExtra("keyword"));
    }
}
