package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;

import com.apple.phone.tv.R;
import com.zennovio.android.tv.ApiTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScreensTest extends ApiTest {

    @Test
    public void homeOpensWithItsViewsBound() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(6, ((androidx.leanback.widget.ListRow) home.rowsAdapter.get(0)).getAdapter().size());
        waitFor(() -> home.binding.time.getText().toString().matches("\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void vipShopOpensWithItsViewsBound() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals(vip.shopAdapter, vip.binding.tvShopList.getAdapter());
    }

    @Test
    public void vipCardOpensWithItsViewsBound() {
        VipCardActivity card = Robolectric.buildActivity(VipCardActivity.class).setup().get();
        card.findViewById(R.id.vip_card_delete).getRootView().findViewWithTag("7").performClick();
        assertEquals("7", card.binding.editText.getText().toString());
    }

    @Test
    public void playerSettingsOpenWithTheirViewsBound() {
        SettingPlayerActivity settings = Robolectric.buildActivity(SettingPlayerActivity.class).setup().get();
        assertEquals("1", settings.binding.bufferText.getText().toString());
    }
}
