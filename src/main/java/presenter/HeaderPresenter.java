package presenter;

import android.view.ViewGroup;
import android.widget.TextView;

public class HeaderPresenter extends BasePresenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(18);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        ((TextView) holder.view).setText((Integer) item);
    }
}
