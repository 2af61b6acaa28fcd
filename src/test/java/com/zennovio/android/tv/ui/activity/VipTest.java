package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.zennovio.android.tv.ApiTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import prefs.Prefers;

public class VipTest extends ApiTest {

    private static VipActivity openVip() throws Exception {
        var vip = buildActivity(VipActivity.class).setup().get();
        // Returning only once llVipUser has a click listener matters, because performClick on a
        // view without one does nothing.
        waitFor(vip.binding.llVipUser::hasOnClickListeners);
        return vip;
    }

    @Test
    public void vip() throws Exception {
        Prefers.put("user_token", "t");
        Prefers.values.put("tutorial_url", "http://tutorial");
        var vip = openVip();
        var binding = vip.binding;
        waitFor(() -> binding.tvShopList.getChildCount() > 0);
        var plan = binding.tvShopList.getChildAt(0);
        plan.performClick();
        var web = binding.forumContext;
        // The page must have been loaded with exactly one extra header, the stored token t.
        assertEquals("{token=t}", shadowOf(web).getLastAdditionalHttpHeaders().toString());
        // A weixin: URL, the scheme the server's submit page redirects to, is handed straight to
        // the WebViewClient; the screen must then show the plan's price of 30.0.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://p");
        assertEquals("请支付30.0元", binding.reallyPrice.getText().toString());
        // Counting requests first lets the checks below look only at calls made during the two
        // idle seconds, the first of which must be user info.
        var requests = api.requests.size();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(() -> api.requests.size() > requests);
        assertTrue(api.requests.get(requests).startsWith("api/user/info"));
        // A DPAD_DOWN press must drop the chosen plan, so the price line goes back to the prompt.
        vip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals("请选择套餐", binding.reallyPrice.getText().toString());
        // With pay_qr_code_generator at 2 the plan is chosen again, and the back press afterwards
        // must be absorbed rather than finish the activity.
        Prefers.put("pay_qr_code_generator", "2");
        plan.performClick();
        vip.onBackPressed();
        assertFalse(vip.isFinishing());

        binding.llVipUser.performLongClick();
        binding.llVipUser.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        binding.vipJumpCard.performClick();
        assertTrue(nextStarted(vip).getComponent().getClassName().endsWith("VipCardActivity"));
        binding.llTutorial.performClick();
        assertEquals("http://tutorial", nextStarted(vip).getDataString());
        binding.llAbout.performClick();
        assertEquals("影视TV", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // The server's login succeeds only when the password matches users for that account and
        // echoes the account as user_name, so mark_code with 12345678 must end up shown as the
        // name.
        Prefers.put("operate_login_mode", "4");
        var markCode = Prefers.get("mark_code", "");
        api.users.put(markCode, "12345678");
        var user = openVip().binding;
        user.llVipUser.performClick();
        waitFor(() -> markCode.contentEquals(user.userName.getText()));
    }
}
