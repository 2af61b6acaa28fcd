package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.apple.phone.tv.R;

public class ActivitySettingPlayerBinding implements ViewBinding {
    public View root, ua, http, flag, buffer, tunnel, caption, subtitle;
    public TextView uaText, httpText, flagText, bufferText, tunnelText, captionText, subtitleText;

    public View getRoot() {
        return root;
    }

    public static ActivitySettingPlayerBinding inflate(LayoutInflater inflater) {
        ActivitySettingPlayerBinding b = new ActivitySettingPlayerBinding();
        View v = b.root = inflater.inflate(R.layout.activity_setting_player, null, false);
        b.ua = v.findViewById(R.id.ua);
        b.http = v.findViewById(R.id.http);
        b.flag = v.findViewById(R.id.flag);
        b.buffer = v.findViewById(R.id.buffer);
        b.tunnel = v.findViewById(R.id.tunnel);
        b.caption = v.findViewById(R.id.caption);
        b.subtitle = v.findViewById(R.id.subtitle);
        b.uaText = v.findViewById(R.id.uaText);
        b.httpText = v.findViewById(R.id.httpText);
        b.flagText = v.findViewById(R.id.flagText);
        b.bufferText = v.findViewById(R.id.bufferText);
        b.tunnelText = v.findViewById(R.id.tunnelText);
        b.captionText = v.findViewById(R.id.captionText);
        b.subtitleText = v.findViewById(R.id.subtitleText);
        return b;
    }
}
