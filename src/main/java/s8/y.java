package s8;

import com.zennovio.android.tv.ui.activity.HomeActivity;
import event.CastEvent;

public class y extends com.bumptech.glide.e_2 {
    private final HomeActivity a;
    private final CastEvent event;

    public y(HomeActivity a, CastEvent event) {
        this.a = a;
        this.event = event;
    }

    @Override
    public void D0() {
        a.onCastEvent(event);
    }
}
