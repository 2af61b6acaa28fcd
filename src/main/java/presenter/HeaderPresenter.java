/*
 * Shows a row header as a plain text view.
 */
package presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import utils.ResUtil;

public class HeaderPresenter extends BasePresenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // Text size is 18 sp, with a 56 dp left inset.
        view.setTextSize(18);
        view.setPadding(ResUtil.dp2px(56), 0, 0, 0);
        return new ViewHolder(view);
    }

    /**
     * The item must be an Integer string resource id; any other type fails the cast.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) { ((TextView) holder.view).setText((Integer) item); }
}
