/*
 * Handles the player settings rows by id. Each row either writes a preference and redraws its
 * label, or opens a dialog whose choice is handed to the activity. Ids 0 to 6 cover user agent,
 * flag, tunnel, subtitle size, HTTP option, buffer size and caption.
 */
package listener;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.apple.phone.tv.R;
import com.zennovio.android.tv.ui.activity.SettingPlayerActivity;
import java.util.function.IntConsumer;
import prefs.Prefers;
import prefs.Setting;

public class SettingPlayerClickListener implements View.OnClickListener {
    SettingPlayerActivity activity;
    int id;

    public SettingPlayerClickListener(SettingPlayerActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    /**
     * Lists every integer from from to to inclusive; pick(12, 40) shows 29 entries, and choosing
     * index 4 passes 16 to c.
     */
    void pick(int from, int to, IntConsumer c) {
        String[] s = new String[to - from + 1];
        for (int i = 0; i < s.length; i++) s[i] = String.valueOf(from + i);
        new AlertDialog.Builder(activity).setItems(s, (d, w) -> c.accept(from + w)).show();
    }

    /**
     * Advances the stored index by one and wraps around, so with three options a stored 2 becomes
     * 0. An unset key reads as 0, so the first press selects index 1.
     */
    void step(String key, String[] options, TextView view) {
        int i = (Prefers.get(key, 0) + 1) % options.length;
        Prefers.put(key, i);
        view.setText(options[i]);
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                EditText t = new EditText(activity);
                t.setText(Setting.getUa());
                // The field starts with the current user agent, and only OK applies the edited
                // text.
                new AlertDialog.Builder(activity).setTitle("UA").setView(t).setPositiveButton(android.R.string.ok, (d, w) -> activity.setUserAgent(t.getText().toString())).show();
                break;
            case 1:
                step("flag", activity.flagOptions, activity.binding.flagText);
                break;
            case 2:
                // Writes the negated value, then reads it back to choose the label, so the label
                // always shows what was stored.
                Prefers.put("tunnel", !Setting.isTunnel());
                activity.binding.tunnelText.setText(Setting.isTunnel() ? R.string.setting_on : R.string.setting_off);
                break;
            case 3:
                pick(12, 40, n -> {
                    // The subtitle size is stored before the activity applies it.
                    Prefers.put("subtitle", n);
                    activity.setSubtitleSize(n);
                });
                break;
            case 4:
                step("exo_http", activity.httpOptions, activity.binding.httpText);
                break;
            case 5:
                // A buffer size from 1 to 15 goes straight to the activity; nothing is stored
                // here.
                pick(1, 15, activity::setBufferSize);
                break;
            case 6:
                Prefers.put("caption", !Setting.isCaption());
                // The caption label index is 1 when captions are on and 0 when they are off.
                activity.binding.captionText.setText(activity.captionOptions[Setting.isCaption() ? 1 : 0]);
        }
    }
}
