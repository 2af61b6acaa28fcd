/*
 * Shifts its ids by four onto SettingPlayerClickListener, so id 1 runs case 5 and opens the
 * buffer-size picker.
 */
package listener;

import com.zennovio.android.tv.ui.activity.SettingPlayerActivity;

// Its ids 0 http, 1 buffer, 2 caption are cases 4-6 of SettingPlayerClickListener.
public class SettingPlayerOptionListener extends SettingPlayerClickListener {
    public SettingPlayerOptionListener(SettingPlayerActivity activity, int id) { super(activity, id + 4); }
}
