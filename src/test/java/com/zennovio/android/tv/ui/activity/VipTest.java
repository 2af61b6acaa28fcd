package com.zennovio.android.tv.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import com.zennovio.android.tv.ApiTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import prefs.Prefers;

public class VipTest extends ApiTest {

    private static VipActivity openVip() throws Exception {
        var vip = buildActivity(VipActivity.class).setup().get();
        waitFor(vip.binding.llVipUser::hasOnClickListeners);
        return vip;
    }

    @Test
    public void vip() throws Exception {
        Prefers.put("user_token", "t");
        api.files.put("api/group/index", "{code:1,data:[{id:a,name:月卡,price:30}]}");
        var vip = openVip();
        var binding = vip.binding;
        waitFor(() -> binding.tvShopList.getChildCount() > 0);
        var plan = binding.tvShopList.getChildAt(0);
        plan.performClick();
        var web = binding.forumContext;
        assertEquals("{token=t}", shadowOf(web).getLastAdditionalHttpHeaders().toString());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://p");
        assertEquals("请支付30.0元", binding.reallyPrice.getText().toString());
        Prefers.put("pay_qr_code_generator", "2");
        plan.performClick();
        vip.onBackPressed();
        assertFalse(vip.isFinishing());

        binding.llVipUser.performLongClick();
        binding.llVipUser.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        binding.vipJumpCard.performClick();
        assertTrue(nextStarted(vip).getComponent().getClassName().endsWith("VipCardActivity"));

        Prefers.put("operate_login_mode", "4");
        var markCode = Prefers.get("mark_code", "");
        api.users.put(markCode, "12345678");
        var user = openVip().binding;
        user.llVipUser.performClick();
        waitFor(() -> markCode.contentEquals(user.userName.getText()));
    }
}
