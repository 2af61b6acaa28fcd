/*
 * Shows each Func as a focusable text button labelled from its string resource and forwards clicks
 * to the listener.
 */
package presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import bean.Func;

public class FuncPresenter extends BasePresenter {
    public interface OnClickListener {
        void onItemClick(Func item);
    }

    private final OnClickListener listener;

    public FuncPresenter(OnClickListener listener) { this.listener = listener; }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView view = focusable(new TextView(parent.getContext()));
        // Padding is in raw pixels: 48 horizontal and 24 vertical.
        view.setPadding(48, 24, 48, 24);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        Func func = (Func) item;
        ((TextView) holder.view).setText(func.getResId());
        // The click listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        holder.view.setOnClickListener(v -> listener.onItemClick(func));
    }
}
