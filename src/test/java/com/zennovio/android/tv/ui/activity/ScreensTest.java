/*
 * Smoke tests that each build one screen under Robolectric and check a single visible result: the
 * size of the first home row, the clock text format, the VIP shop list's adapter, a keypad press
 * on the card screen and the player settings' buffer value.
 */
package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;

import androidx.leanback.widget.ListRow;

import com.zennovio.android.tv.ApiTest;

import org.junit.Test;

public class ScreensTest extends ApiTest {

    @Test
    public void home() throws Exception {
        startHome();
        // The first row of rowsAdapter is cast to ListRow, so the test fails with a cast error if
        // another row type comes first.
        assertEquals(6, ((ListRow) home.rowsAdapter.get(0)).getAdapter().size());
        // The clock must read two-digit month/day then hh:mm:ss, for example 05/12 08:03:09.
        waitFor(() -> binding.time.getText().toString().matches("\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void vipShop() {
        var vip = buildActivity(VipActivity.class).setup().get();
        assertEquals(vip.shopAdapter, vip.binding.tvShopList.getAdapter());
    }

    @Test
    public void vipCard() {
        var card = buildActivity(VipCardActivity.class).setup().get();
        // Clicking the key tagged "7" on an empty input must leave exactly "7" in editText.
        card.binding.getRoot().findViewWithTag("7").performClick();
        assertEquals("7", card.binding.editText.getText().toString());
    }

    @Test
    public void playerSettings() {
        var settings = buildActivity(SettingPlayerActivity.class).setup().get();
        assertEquals("1", settings.binding.bufferText.getText().toString());
    }
}
