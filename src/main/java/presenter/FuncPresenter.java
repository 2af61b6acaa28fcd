package presenter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.Func;

import utils.ResUtil;

public class FuncPresenter extends BasePresenter {
    public interface OnClickListener {
        void onItemClick(Func item);
    }

    private final OnClickListener listener;

    public FuncPresenter(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView view = focusable(new TextView(parent.getContext()));
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ResUtil.dp2px(120), ResUtil.dp2px(48)));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        Func func = (Func) item;
        ((TextView) holder.view).setText(func.getResId());
        holder.view.setOnClickListener(v -> listener.onItemClick(func));
    }
}
