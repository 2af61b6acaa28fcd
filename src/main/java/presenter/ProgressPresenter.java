/*
 * Shows a spinner as a placeholder row item; its binding is the empty one inherited from
 * BasePresenter.
 */
package presenter;

import android.view.ViewGroup;
import android.widget.ProgressBar;

public class ProgressPresenter extends BasePresenter {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) { return new ViewHolder(new ProgressBar(parent.getContext())); }
}
