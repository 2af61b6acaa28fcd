package listener;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.zennovio.android.tv.ui.activity.VipActivity;

public class VipWebViewClient extends WebViewClient {
    VipActivity a;
    String generator;

    public VipWebViewClient(VipActivity a, String generator) {
        this.a = a;
        this.generator = generator;
    }

    @Override
    public void onPageFinished(WebView v, String url) { a.binding.mCodeProgressBar.setVisibility(View.GONE); }

    @Override
    public boolean shouldOverrideUrlLoading(WebView v, String url) {
        if (generator.equals("2") || url.startsWith("http")) return false;
        a.showQrCode(url, v.getTitle());
        return true;
    }
}
