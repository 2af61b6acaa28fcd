package s8;

import android.view.View;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import utils.Notify;

public class v_2 extends com.bumptech.glide.e_2 {
    private final HomeActivity a;

    public v_2(HomeActivity a) {
        this.a = a;
    }

    private void hide() {
        a.binding.flSplash.setVisibility(View.GONE);
        a.binding.homeVodProgress.setVisibility(View.GONE);
        a.binding.progressLayout.show(1);
    }

    @Override
    public void D0() {
        hide();
        a.binding.homeVodImg.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(RefreshEvent.config());
        a.loadWeather(null, null);
    }

    @Override
    public void u(String msg) {
        hide();
        Notify.show(msg);
    }
}
