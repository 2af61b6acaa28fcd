/*
 * Shows each Vod as a poster card and forwards clicks and long presses to the listener.
 */
package presenter;

import bean.Vod;

public class VodPresenter extends BasePresenter {
    public interface OnClickListener {
        void onVideoClick(Vod item);

        /**
         * The default returns false, which leaves the long press unconsumed.
         */
        default boolean onItemLongClick(Vod item) { return false; }
    }

    private final OnClickListener listener;

    public VodPresenter(OnClickListener listener) { this.listener = listener; }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        Vod vod = (Vod) item;
        bind(holder, vod.getVodName(), vod.getVodPic());
        holder.view.setOnClickListener(v -> listener.onVideoClick(vod));
        // The listener's return value decides whether the view treats the long press as handled.
        holder.view.setOnLongClickListener(v -> listener.onItemLongClick(vod));
    }
}
