package selector;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.RowPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomSelector extends PresenterSelector {
    private final Map<Class<?>, Presenter> map = new HashMap<>();
    private final List<Presenter> presenters = new ArrayList<>();

    public void addPresenter(Class<?> cls, Presenter presenter) {
        map.put(cls, presenter);
        presenters.add(presenter);
    }

    public void addRowPresenter(RowPresenter presenter, Class<?> cls) {
        addPresenter(cls, presenter);
    }

    @Override
    public Presenter getPresenter(Object item) {
        return map.get(item instanceof ListRow ? ((ListRow) item).getAdapter().getPresenter(item).getClass() : item.getClass());
    }

    @Override
    public Presenter[] getPresenters() {
        return presenters.toArray(new Presenter[0]);
    }
}
