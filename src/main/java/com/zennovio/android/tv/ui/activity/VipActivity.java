/*
 * Runs the VIP purchase screen. initViews shows the customer-service image, lists the shop groups
 * returned by a POST to api/group/index in a vertical list, and creates refreshTask. loadPayPage
 * opens a recharge page in the web view and schedules refreshTask two seconds later. showQrCode
 * then replaces the customer-service image with a payment QR code and price. Moving up or down,
 * leaving the web view with back, pausing and destroying the screen all cancel the pending
 * refresh. The user's VIP details are fetched again on every resume.
 */
package com.zennovio.android.tv.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apple.phone.tv.R;
import com.zennovio.android.tv.App;

import action.ModeClickListener;

import adapter.ShopAdapter;

import base.BaseActivity;

import prefs.Prefers;

import databinding.ActivityVipBinding;

import events.ActivityClickListener;

import http.ApiPostRequest;

import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listener.UserLongClickListener;
import listener.VipClickListener;
import listener.VipInfoCallback;
import listener.VipScrollListener;
import listener.VipWebViewClient;

import model.UserInfo;

import presenter.VipPresenter;

import request.ApiRequest;

import support.ItemClickDispatcher;

import task.VipRefreshTask;

import utils.ApiClient;
import utils.ImgUtil;
import utils.QRCode;
import utils.UrlUtil;
import utils.UserUtil;

public class VipActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityVipBinding binding;
    public String payType = "wechat";
    public int selectedIndex = 0;
    public VipRefreshTask refreshTask;
    /**
     * Read once in initViews and sent as the "token" header by loadPayPage; onResume reads the
     * token again from Prefers instead of using this field.
     */
    public String userToken;
    public VipPresenter presenter;
    public ShopAdapter shopAdapter;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final androidx.viewbinding.ViewBinding getBinding() {
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final void initViews() {
        userToken = Prefers.get("user_token", "");
        loadCustomerService();
        binding.tvShopList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.tvShopList.addItemDecoration(new ItemSpacingDecoration());
        shopAdapter = new ShopAdapter();
        shopAdapter.setOnItemClickListener(new ItemClickDispatcher(this));

        binding.tvShopList.addOnScrollListener(new VipScrollListener(this));
        binding.tvShopList.setAdapter(shopAdapter);
        HashMap<String, String> params = new HashMap<>();
        String token = userToken;
        VipGroupCallback callback = new VipGroupCallback(this);
        String url = UrlUtil.getApiUrl("api/group/index");
        ApiRequest request = new ApiPostRequest<>(url);
        // The same path is used as the request tag and is given to the response callback, which
        // ties the reply to this request.
        request.tag = "api/group/index";
        request.header("token", token);
        request.params(params);
        request.execute(new ApiClient.ResponseCallback("api/group/index", callback));
        // refreshTask is created only here, so initViews must run before loadPayPage or the key,
        // back, pause and destroy handlers schedule or cancel it.
        refreshTask = new VipRefreshTask(this);
    }

    public final void loadCustomerService() {
        String path = Prefers.get("picture_customer_service", "");
        // A stored value beginning with "http" is encoded into a QR code. Any other value is
        // treated as an image path, converted by UrlUtil.convert and loaded into the same view.
        if (path.startsWith("http")) {
            Bitmap qrCodeBitmap = QRCode.getBitmap(path, 250, 2);
            binding.vipQrcodeImg.setImageBitmap(qrCodeBitmap);
        } else {
            String imageUrl = UrlUtil.convert((String) Prefers.values.get("picture_customer_service"));
            ImgUtil.load("s", imageUrl, binding.vipQrcodeImg);
        }
    }

    public static void refreshVipInfo(VipActivity activity) {
        UserInfo info = UserUtil.getUserInfo();
        // The header fields are filled only when user info exists and its code is 1. The click and
        // long-click handlers below are attached in every case.
        if (info != null && info.getCode() == 1) {
            String avatar = UrlUtil.convert(info.getData().getUser().getAvatar());
            ImageView avatarView = activity.binding.vipAvatar;
            avatarView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // With no avatar URL the default drawable is shown. Otherwise Glide crops the image to
            // a circle and shows that same drawable while loading and on error.
            if (TextUtils.isEmpty(avatar)) {
                avatarView.setImageResource(R.drawable.user_avatar);
            } else {
                com.bumptech.glide.Glide.with(App.instance).asBitmap().load(ImgUtil.getUrl(avatar)).apply(RequestOptions.circleCropTransform())
                        .error(R.drawable.user_avatar).placeholder(R.drawable.user_avatar)
                        .listener(ImgUtil.getListener(avatarView)).into(avatarView);
            }
            String vipName = info.getData().getUser().getUserName();
            long vipTime = info.getData().getUser().getVipTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // vipTime is in seconds and Date expects milliseconds, so 86400 becomes 86,400,000 ms,
            // one day after the epoch.
            String vipText = "VIP到期时间: " + sdf.format(new Date(vipTime * 1000L)) + " 余额:"
                    + info.getData().getUser().getBalance();
            activity.binding.userTime.setText(vipText);
            activity.binding.userName.setText(vipName);
        }
        String mode = Prefers.get("operate_login_mode", "");
        activity.binding.llVipUser.setOnClickListener(new ModeClickListener(activity, mode));
        activity.binding.llVipUser.setOnLongClickListener(new UserLongClickListener(activity));
    }

    public static void loadPayPage(VipActivity activity, double money, String type, String memo) {
        // Removing before posting keeps at most one pending run, two seconds after the latest
        // call, however often a package is chosen.
        App.removeCallbacks(activity.refreshTask);
        App.postDelayed(activity.refreshTask, 2000L);
        String generator = Prefers.get("pay_qr_code_generator", "");
        activity.binding.mCodeProgressBar.setVisibility(View.VISIBLE);
        // Only generator "2" makes the web view visible here and skips the JavaScript interface.
        // With any other value the view's visibility is left unchanged and an interface named "PC"
        // is added.
        if (generator.equals("2")) {
            activity.binding.forumContext.setVisibility(View.VISIBLE);
        }
        activity.binding.forumContext.setWebViewClient(new VipWebViewClient(activity, generator));
        if (!generator.equals("2")) {
            activity.binding.forumContext.addJavascriptInterface(new WebViewClient(), "PC");
        }
        activity.binding.forumContext.setFocusable(false);
        WebSettings settings = activity.binding.forumContext.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUserAgentString("PC");
        settings.setSupportZoom(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        HashMap<String, String> headers = new HashMap<>();
        CookieManager.getInstance().setAcceptCookie(true);
        headers.put("token", activity.userToken);
        // The values are appended as they are: money 30.0, type "wechat" and memo "m" give
        // ...index/Recharge/submit?money=30.0&paytype=wechat&memo=m, and the token is sent as a
        // header.
        activity.binding.forumContext.loadUrl(UrlUtil.getApiUrl("index/Recharge/submit") + "?money=" + money
                + "&paytype=" + type + "&memo=" + memo, headers);
    }

    public static void loadVipInfo(VipActivity activity, String token) {
        new ApiClient().getUserVipInfo(token, new VipInfoCallback(activity));
    }

    public final void showQrCode(String qrCodeUrl, String title) {
        // The loop keeps the last number in the text that has at most two decimals. For "VIP 30
        // days 19.90" the matches are "30" and then "19.90", so the label reads "请支付19.90元". With
        // no match, the title is shown unchanged.
        Pattern pattern = Pattern.compile("\\b\\d+(\\.\\d{1,2})?\\b");
        Matcher matcher = pattern.matcher(title);
        // Keep the last amount found in the text
        while (matcher.find()) {
            title = matcher.group();
        }
        Objects.equals(payType, "wechat");
        binding.vipQrcodeImg.setVisibility(View.VISIBLE);
        binding.mCodeProgressBar.setVisibility(View.GONE);
        binding.reallyPrice.setText(String.format("请支付%s元", title));
        Bitmap qrCodeBitmap = QRCode.getBitmap(qrCodeUrl, 250, 2);
        binding.vipQrcodeImg.setImageBitmap(qrCodeBitmap);
    }

    /**
     * Adds a fixed 8 pixels, not dp, to the right and bottom of every item.
     */
    public static final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public ItemSpacingDecoration() {
            this.spacing = 8;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = spacing;
            outRect.bottom = spacing;
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        if (action == KeyEvent.ACTION_DOWN) {
            // Moving the selection up or down invalidates the shown price. The prompt is reset,
            // the pending refresh is cancelled and the customer-service image replaces the payment
            // QR code. The event still reaches super, so focus still moves.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                binding.reallyPrice.setText("请选择套餐");
                App.removeCallbacks(refreshTask);
                loadCustomerService();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void setOtherButtonListener() {
        binding.vipJumpCard.setOnClickListener(new VipClickListener(this, 0));
        binding.llTutorial.setOnClickListener(new ActivityClickListener(this, 7));
        binding.llAbout.setOnClickListener(new VipClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // While the payment page is visible, back only hides it and cancels the refresh; a second
        // back leaves the screen.
        if (binding.forumContext.getVisibility() == View.VISIBLE) {
            binding.mCodeProgressBar.setVisibility(View.GONE);
            binding.forumContext.setVisibility(View.GONE);
            App.removeCallbacks(refreshTask);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each web view teardown step is inside the try block, so a failure is printed and the
        // refresh task is still cancelled afterwards.
        try {
            binding.forumContext.clearCache(true);
            binding.forumContext.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.forumContext.clearHistory();
            binding.forumContext.removeAllViews();
            binding.forumContext.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        App.removeCallbacks(refreshTask);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing cancels the pending refresh. onResume does not schedule it again; it fetches the
        // VIP info instead.
        App.removeCallbacks(refreshTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String token = Prefers.get("user_token", "");
        new ApiClient().getUserVipInfo(token, new VipInfoCallback(this));
    }
}
