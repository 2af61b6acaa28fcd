package presenter;

import android.view.ViewGroup;

import bean.Vod;

public class VodPresenter extends BasePresenter {
    public interface OnClickListener {
        void onVideoClick(Vod item);

        boolean onItemLongClick(Vod item);
    }

    private final OnClickListener listener;

    public VodPresenter(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return card(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        Vod vod = (Vod) item;
        bind(holder, vod.getVodName(), vod.getVodPic());
        holder.view.setOnClickListener(v -> listener.onVideoClick(vod));
        holder.view.setOnLongClickListener(v -> listener.onItemLongClick(vod));
    }
}
