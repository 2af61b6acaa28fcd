/*
 * Routes the result of a home-screen load by its id. A VOD config load hides the splash, shows the
 * VOD image, broadcasts a config refresh and reloads the weather; a live load opens entry 7 of the
 * home click handler; a cast load hands the saved CastEvent back to the activity. Errors show a
 * message and, for id 0, also drop the splash.
 */
package callback;

import android.view.View;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import event.CastEvent;
import event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import utils.Notify;

// ids: 0 VOD config, 1 live playlist, 2 config of a cast.
public class HomeLoadCallback extends Callback {
    private final HomeActivity activity;
    private final CastEvent event;
    private final int id;

    public HomeLoadCallback(HomeActivity activity, CastEvent event, int id) {
        this.activity = activity;
        this.event = event;
        this.id = id;
    }

    @Override
    public void success() {
        switch (id) {
            case 0:
                hide();
                activity.binding.homeVodImg.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(RefreshEvent.config());
                activity.loadWeather(null, null);
                break;
            case 1: new listener.HomeClickListener(activity, 7).onClick(null); break;
            case 2: activity.onCastEvent(event); break;
        }
    }

    @Override
    public void error(String msg) {
        // Only the VOD load owns the splash, so other failures leave it as it is.
        if (id == 0) hide();
        Notify.show(msg);
    }

    private void hide() {
        activity.binding.flSplash.setVisibility(View.GONE);
        activity.binding.homeVodProgress.setVisibility(View.GONE);
        // State 1 hides the ProgressLayout as well.
        activity.binding.progressLayout.show(1);
    }
}
