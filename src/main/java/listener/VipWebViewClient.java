/*
 * WebView client for the VIP page that hides the code progress bar when a page finishes and turns
 * non-http navigations into a QR code.
 */
package listener;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.zennovio.android.tv.ui.activity.VipActivity;

public class VipWebViewClient extends WebViewClient {
    VipActivity activity;
    String generator;

    public VipWebViewClient(VipActivity activity, String generator) {
        this.activity = activity;
        this.generator = generator;
    }

    @Override
    public void onPageFinished(WebView v, String url) { activity.binding.mCodeProgressBar.setVisibility(View.GONE); }

    @Override
    public boolean shouldOverrideUrlLoading(WebView v, String url) {
        // Returning false lets the WebView load the URL itself. That happens for every URL when
        // generator is "2", and otherwise only for URLs starting with "http". Any other URL is
        // stopped and shown as a QR code titled with the page title.
        if (generator.equals("2") || url.startsWith("http")) return false;
        activity.showQrCode(url, v.getTitle());
        return true;
    }
}
