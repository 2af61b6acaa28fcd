/*
 * Shows history entries as cards. A click either reopens the video or, in delete mode, removes the
 * entry and posts a history refresh.
 */
package presenter;

import android.app.Activity;

import bean.History;

import com.zennovio.android.tv.db.AppDatabase;
import com.zennovio.android.tv.ui.activity.VideoActivity;

import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class HistoryPresenter extends BasePresenter {
    public interface OnClickListener {
        void setHistoryEditMode(boolean editMode);
    }

    private final OnClickListener listener;
    /**
     * deleteMode is read at bind time for the "✕ " label but at click time for the action, so
     * after a mode change the labels update only when items are rebound.
     */
    public boolean deleteMode;

    public HistoryPresenter(OnClickListener listener) { this.listener = listener; }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        History h = (History) item;
        bind(holder, deleteMode ? "✕ " + h.getVodName() : h.getVodName(), h.getVodPic());
        holder.view.setOnClickListener(v -> {
            if (deleteMode) {
                // After the database delete, a history refresh event (type 5) is posted so
                // listeners rebuild the list.
                AppDatabase.get().getHistoryDao().delete(h);
                EventBus.getDefault().post(RefreshEvent.history());
            } else {
                VideoActivity.start((Activity) v.getContext(), h.getSiteKey(), h.getVodId(), h.getVodName(), h.getVodPic());
            }
        });
        holder.view.setOnLongClickListener(v -> {
            // A long press only asks the listener to enter edit mode; this presenter never sets
            // deleteMode itself.
            listener.setHistoryEditMode(true);
            return true;
        });
    }
}
