/*
 * Drives the card redemption and player settings screens against the local server. card presses
 * digits 1 and 2, deletes one and sends, then expects an invalid-card toast and a request carrying
 * code 1 and the stored token. player changes every setting, reopens the screen and checks all the
 * summaries in one joined string.
 */
package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.zennovio.android.tv.ApiTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prefs.Prefers;

public class CardSettingsTest extends ApiTest {

    @Test
    public void card() throws Exception {
        // The stored token is what appears as token=t in the recorded request.
        Prefers.put("user_token", "t");
        var binding = buildActivity(VipCardActivity.class).setup().get().binding;
        binding.getRoot().findViewWithTag("1").performClick();
        binding.getRoot().findViewWithTag("2").performClick();
        binding.deleteView.performClick();
        binding.sendView.performClick();
        waitFor(() -> "卡密无效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.requests.contains("api/card/use code=1&null token=t"));
    }

    @Test
    public void player() {
        Prefers.put("exo_buffer", 20);
        var settings = buildActivity(SettingPlayerActivity.class).setup().get();
        var binding = settings.binding;
        // The stored buffer value 20 is not shown as-is; the screen displays 15.
        assertEquals("15", binding.bufferText.getText().toString());
        binding.ua.performClick();
        var dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("TV/1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work so the new value is applied before the next clicks.
        ShadowLooper.idleMainLooper();
        binding.caption.performLongClick();
        // A long click on caption opens the system captioning settings.
        assertEquals("android.settings.CAPTIONING_SETTINGS", shadowOf(settings).getNextStartedActivity().getAction());
        binding.flag.performClick();
        binding.http.performClick();
        binding.tunnel.performClick();
        binding.caption.performClick();
        binding.buffer.performClick();
        chooseItem(4);
        binding.subtitle.performClick();
        chooseItem(0);
        // Switching player to 1 before the second launch is what hides the http row checked below.
        Prefers.put("player", 1);
        binding = buildActivity(SettingPlayerActivity.class).setup().get().binding;
        assertEquals("TV/1 开 5 12 手动 OkHttp 系统", String.join(" ", binding.uaText.getText(), binding.tunnelText.getText(), binding.bufferText.getText(),
                binding.subtitleText.getText(), binding.flagText.getText(), binding.httpText.getText(), binding.captionText.getText()));
        assertEquals(View.GONE, binding.http.getVisibility());
    }
}
