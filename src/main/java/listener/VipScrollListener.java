/*
 * Pauses Glide image loading for the VIP activity while its list moves and resumes it once
 * scrolling stops.
 */
package listener;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.zennovio.android.tv.ui.activity.VipActivity;

public class VipScrollListener extends RecyclerView.OnScrollListener {
    VipActivity activity;

    public VipScrollListener(VipActivity activity) { this.activity = activity; }

    @Override
    public void onScrollStateChanged(RecyclerView r, int state) {
        // Both dragging and settling count as moving, and only SCROLL_STATE_IDLE resumes loading.
        if (state == RecyclerView.SCROLL_STATE_IDLE) Glide.with(activity).resumeRequests();
        else Glide.with(activity).pauseRequests();
    }
}
