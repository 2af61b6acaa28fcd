package listener;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.zennovio.android.tv.ui.activity.VipActivity;

public class VipScrollListener extends RecyclerView.OnScrollListener {
    VipActivity a;

    public VipScrollListener(VipActivity a) { this.a = a; }

    @Override
    public void onScrollStateChanged(RecyclerView r, int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) Glide.with(a).resumeRequests();
        else Glide.with(a).pauseRequests();
    }
}
