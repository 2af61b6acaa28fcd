package listener;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import com.apple.phone.tv.R;
import com.zennovio.android.tv.ui.activity.VipActivity;
import com.zennovio.android.tv.ui.activity.VipCardActivity;

public class VipClickListener implements View.OnClickListener {
    VipActivity a;
    int id;

    public VipClickListener(VipActivity a, int id) {
        this.a = a;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                a.startActivity(new Intent(a, VipCardActivity.class));
                break;
            case 1:
                try {
                    new AlertDialog.Builder(a).setTitle(R.string.app_name).setMessage("版本: " + a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName).show();
                } catch (Exception e) {
                }
        }
    }
}
