/*
 * Dispatches clicks on the home screen's fixed buttons by id: the app picker, the menu, jumping to
 * the recommend or history row, the weather page, a QR code of the local server address, the first
 * live channel, and the collect screen.
 */
package listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import api.LiveConfig;
import com.zennovio.android.tv.ui.activity.CollectActivity;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import com.zennovio.android.tv.ui.activity.VideoActivity;
import prefs.Prefers;
import server.Server;
import utils.Notify;
import utils.QRCode;
import utils.ResUtil;

public class HomeClickListener implements View.OnClickListener {
    private final HomeActivity activity;
    private final int id;

    public HomeClickListener(HomeActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    /**
     * Focus goes to the recycler first so the smooth selection moves a focused list; i is a row
     * index supplied by the activity.
     */
    private void row(int i) {
        activity.binding.recycler.requestFocus();
        activity.binding.recycler.setSelectedPositionSmooth(i);
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            // Reuses the app chooser in launch mode; id 0 never reads the key, so null is passed.
            case 0: new AppChooseListener(activity, null, null, null, 0).onClick(v); break;
            case 1: activity.showMenu(); break;
            case 2: row(activity.getRecommendIndex()); break;
            // Any exception from opening the weather address is swallowed, so the click then does
            // nothing.
            case 3: try { activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Prefers.get("home_weather_url", "")))); } catch (Exception ignored) {} break;
            case 4:
                String url = Server.Loader.INSTANCE.getAddress();
                ImageView qr = new ImageView(activity);
                // The QR image is drawn at 240 dp, and the dialog title shows the same address as
                // text.
                qr.setImageBitmap(QRCode.getBitmap(url, ResUtil.dp2px(240), 1));
                new AlertDialog.Builder(activity).setTitle(url).setView(qr).show();
                break;
            case 5:
            // Ids 5 and 6 both jump to the history row.
            case 6: row(activity.getHistoryIndex()); break;
            case 7:
                // With no home live list a notice is shown; otherwise the url of the first entry
                // is played.
                if (LiveConfig.Loader.INSTANCE.home == null) Notify.show("暂无直播");
                else VideoActivity.push(activity, LiveConfig.Loader.INSTANCE.home.get(0).url);
                break;
            case 8: CollectActivity.start(activity, "", false); break;
        }
    }
}
