/*
 * Moves focus into the home recycler when D-pad down is pressed.
 */
package listener;

import android.view.KeyEvent;
import android.view.View;
import com.zennovio.android.tv.ui.activity.HomeActivity;

public class DownKeyListener implements View.OnKeyListener {
    private final HomeActivity activity;

    public DownKeyListener(HomeActivity activity) { this.activity = activity; }

    @Override
    public boolean onKey(View v, int code, KeyEvent event) {
        // Short-circuiting means focus is requested only on the key-down of DPAD_DOWN. The event
        // is consumed only if the recycler actually took focus; otherwise it passes on.
        return code == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN && activity.binding.recycler.requestFocus();
    }
}
