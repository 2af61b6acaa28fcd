package listener;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import com.apple.phone.tv.R;
import com.bumptech.glide.e_2;
import com.zennovio.android.tv.ui.activity.SettingPlayerActivity;
import java.util.function.IntConsumer;
import prefs.Prefers;

public class SettingPlayerClickListener implements View.OnClickListener {
    SettingPlayerActivity a;
    int id;

    public SettingPlayerClickListener(SettingPlayerActivity a, int id) {
        this.a = a;
        this.id = id;
    }

    static void pick(SettingPlayerActivity a, int from, int to, IntConsumer c) {
        String[] s = new String[to - from + 1];
        for (int i = 0; i < s.length; i++) s[i] = String.valueOf(from + i);
        new AlertDialog.Builder(a).setItems(s, (d, w) -> c.accept(from + w)).show();
    }

    public void onClick(View v) {
        switch (id) {
            case 0:
                EditText t = new EditText(a);
                t.setText(e_2.S());
                new AlertDialog.Builder(a).setTitle("UA").setView(t).setPositiveButton(android.R.string.ok, (d, w) -> a.setUserAgent(t.getText().toString())).show();
                break;
            case 1:
                int f = (e_2.D() + 1) % a.flagOptions.length;
                Prefers.put("flag", f);
                a.binding.flagText.setText(a.flagOptions[f]);
                break;
            case 2:
                boolean on = !e_2.l0();
                Prefers.put("tunnel", on);
                a.binding.tunnelText.setText(on ? R.string.setting_on : R.string.setting_off);
                break;
            case 3:
                pick(a, 12, 40, n -> {
                    Prefers.put("subtitle", n);
                    a.setSubtitleSize(n);
                });
        }
    }
}
