package model;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.Observer;
import bean.Result;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import presenter.VodPresenter;

public class RecommendObserver implements Observer<Result> {
    private final HomeActivity a;

    public RecommendObserver(HomeActivity a) { this.a = a; }

    @Override
    public void onChanged(Result result) {
        int index = a.rowsAdapter.indexOf("progress");
        if (index < 0) return;
        a.recommendCache = result;
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new VodPresenter(a));
        adapter.addAll(0, result.list);
        a.rowsAdapter.removeItems(index, 1);
        a.rowsAdapter.add(index, new ListRow(adapter));
    }
}
