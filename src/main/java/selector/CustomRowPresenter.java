/*
 * Configures a list-row presenter that draws rows with no focus zoom, shadow, select effect or
 * header.
 */
package selector;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.ListRowPresenter;

public class CustomRowPresenter extends ListRowPresenter {
    public CustomRowPresenter() {
        super(FocusHighlight.ZOOM_FACTOR_NONE);
        setShadowEnabled(false);
        setSelectEffectEnabled(false);
        setHeaderPresenter(null);
    }
}
