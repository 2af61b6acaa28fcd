/*
 * Inflates the player settings layout without a parent and binds its views to these fields by id
 * name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.apple.phone.tv.R;

public class ActivitySettingPlayerBinding extends Binding {
    public View ua, http, flag, buffer, tunnel, caption, subtitle;
    public TextView uaText, httpText, flagText, bufferText, tunnelText, captionText, subtitleText;

    public static ActivitySettingPlayerBinding inflate(LayoutInflater inflater) {
        return bind(new ActivitySettingPlayerBinding(), inflater.inflate(R.layout.activity_setting_player, null));
    }
}
