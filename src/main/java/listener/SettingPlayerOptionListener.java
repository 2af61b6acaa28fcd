package listener;

import android.view.View;
import com.bumptech.glide.e_2;
import com.zennovio.android.tv.ui.activity.SettingPlayerActivity;
import prefs.Prefers;

public class SettingPlayerOptionListener implements View.OnClickListener {
    SettingPlayerActivity a;
    int id;

    public SettingPlayerOptionListener(SettingPlayerActivity a, int id) {
        this.a = a;
        this.id = id;
    }

    public void onClick(View v) {
        switch (id) {
            case 0:
                int h = (e_2.E() + 1) % a.httpOptions.length;
                Prefers.put("exo_http", h);
                a.binding.httpText.setText(a.httpOptions[h]);
                break;
            case 1:
                SettingPlayerClickListener.pick(a, 1, 15, a::setBufferSize);
                break;
            case 2:
                boolean on = !e_2.a0();
                Prefers.put("caption", on);
                a.binding.captionText.setText(a.captionOptions[on ? 1 : 0]);
        }
    }
}
