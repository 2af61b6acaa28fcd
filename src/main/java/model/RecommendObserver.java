/*
 * Replaces the "progress" placeholder in the home rows with a row of recommended videos once
 * results arrive.
 */
package model;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.Observer;
import bean.Result;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import presenter.VodPresenter;

public class RecommendObserver implements Observer<Result> {
    private final HomeActivity activity;

    public RecommendObserver(HomeActivity activity) { this.activity = activity; }

    @Override
    public void onChanged(Result result) {
        int index = activity.rowsAdapter.indexOf("progress");
        // Once the placeholder is gone, later results are ignored, so only the first arrival fills
        // the row and sets recommendCache.
        if (index < 0) return;
        activity.recommendCache = result;
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new VodPresenter(activity));
        adapter.addAll(0, result.list);
        activity.rowsAdapter.removeItems(index, 1);
        // Removing and then inserting at the same index keeps the new row in the placeholder's
        // position.
        activity.rowsAdapter.add(index, new ListRow(adapter));
    }
}
