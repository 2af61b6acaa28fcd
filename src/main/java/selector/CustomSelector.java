/*
 * Picks a presenter for each item by looking up a class in one map that both add methods fill.
 */
package selector;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.leanback.widget.RowPresenter;

import java.util.HashMap;
import java.util.Map;

public class CustomSelector extends PresenterSelector {
    private final Map<Class<?>, Presenter> map = new HashMap<>();

    public void addPresenter(Class<?> cls, Presenter presenter) { map.put(cls, presenter); }
    /**
     * Writes to the same map as addPresenter with the arguments reversed; registering a class
     * again replaces the earlier presenter.
     */
    public void addRowPresenter(RowPresenter presenter, Class<?> cls) { map.put(cls, presenter); }

    @Override
    public Presenter getPresenter(Object item) {
        // For a ListRow the key is the class of the presenter its own adapter picks for the row;
        // any other item is keyed by its own class, and an unregistered key returns null.
        return map.get(item instanceof ListRow ? ((ListRow) item).getAdapter().getPresenter(item).getClass() : item.getClass());
    }
}
