package events;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.zennovio.android.tv.ui.activity.VipCardActivity;
import prefs.Prefers;
import utils.Notify;

public class ActivityClickListener implements View.OnClickListener {
    Activity a;
    int id;

    public ActivityClickListener(Activity a, int id) {
        this.a = a;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 7:
                String url = Prefers.get("tutorial_url", "");
                try {
                    a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Notify.show(url);
                }
                break;
            case 8:
                StringBuilder s = ((VipCardActivity) a).cardNumber;
                if (s.length() > 0) s.setLength(s.length() - 1);
                ((VipCardActivity) a).binding.editText.setText(s);
        }
    }
}
