/*
 * Exercises remote control and navigation on the home screen: HTTP actions sent to the embedded
 * server, the push address dialog, opening a playlist file, the menu key and the chain of
 * back-button steps. It ends by checking that destroying the activity stops the server.
 */
package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.zennovio.android.tv.ApiTest;

import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.Server;

public class RemoteTest extends ApiTest {

    private static void action(String query) throws Exception {
        // Calls the server on its fixed port; opening and closing the stream is enough to send the
        // request.
        new URL("http://127.0.0.1:9978/action?do=" + query).openStream().close();
    }

    private void assertOpens(String part) throws Exception {
        // Decodes the started intent's URI form, where extras appear as name=value followed by a
        // semicolon.
        assertTrue(Uri.decode(nextStarted(home).toUri(0)).contains(part));
    }

    @Test
    public void remote() throws Exception {
        api.files.remove("api/index/config");
        var controller = startHome();
        action("push&url=p");
        assertOpens("url=p;");
        action("search&word=p");
        assertOpens("keyword=p;");
        // cast takes config and history JSON; the history key d@@@p comes out as id p in the
        // started intent.
        action("cast&config={url:'vod.json'}&history={key:'d@@@p'}");
        assertOpens("id=p;");
        binding.llPush.performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().endsWith(":9978/"));
        binding.homeLive.performClick();
        assertEquals("暂无直播", ShadowToast.getTextOfLatestToast());

        var playlist = Files.writeString(home.getCacheDir().toPath().resolve("a.m3u"), "a,b://c");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(playlist.toFile())));
        assertOpens("=b://c;");
        // ACTION_UP matches KeyUtil.isMenuKey; item 1 of the menu opens player settings.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        chooseItem(1);
        assertOpens("SettingPlayer");

        shadowOf(home.getPackageManager()).removeActivity(home.getComponentName());
        // Each back press undoes one state in turn: progress overlay, delete mode, list selection,
        // then an exit toast, and a second press finishes.
        home.onBackPressed();
        assertEquals(View.GONE, binding.progressLayout.getVisibility());
        home.historyRow.deleteMode = true;
        home.onBackPressed();
        assertFalse(home.historyRow.deleteMode);
        binding.recycler.setSelectedPosition(1);
        home.onBackPressed();
        assertEquals(0, binding.recycler.getSelectedPosition());
        home.onBackPressed();
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        controller.destroy();
        // Destroying the activity should stop the embedded server and set nano to null.
        assertNull(Server.Loader.INSTANCE.nano);
    }
}
