/*
 * Grows a view to 110% over 150 ms when it gains focus and shrinks it back to normal size when it
 * loses focus.
 */
package listener;

import android.view.View;

public class ScaleFocusListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean focus) {
        float s = focus ? 1.1f : 1f;
        v.animate().scaleX(s).scaleY(s).setDuration(150).start();
    }
}
