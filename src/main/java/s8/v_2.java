package s8;

import android.view.View;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import event.CastEvent;
import event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import utils.Notify;

// Load callbacks: 0 VOD config (v_2), 1 live playlist (x_2), 2 config of a cast (y).
public class v_2 extends callback.Callback {
    private final HomeActivity a;
    private final CastEvent event;
    private final int id;

    public v_2(HomeActivity a) { this(a, null, 0); }

    v_2(HomeActivity a, CastEvent event, int id) {
        this.a = a;
        this.event = event;
        this.id = id;
    }

    @Override
    public void success() {
        switch (id) {
            case 0:
                hide();
                a.binding.homeVodImg.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(RefreshEvent.config());
                a.loadWeather(null, null);
                break;
            case 1: new m_2(a, 7).onClick(null); break;
            case 2: a.onCastEvent(event); break;
        }
    }

    @Override
    public void error(String msg) {
        if (id == 0) hide();
        Notify.show(msg);
    }

    private void hide() {
        a.binding.flSplash.setVisibility(View.GONE);
        a.binding.homeVodProgress.setVisibility(View.GONE);
        a.binding.progressLayout.show(1);
    }
}
