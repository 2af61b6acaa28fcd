package androidx.activity;

import com.zennovio.android.tv.App;
import com.zennovio.android.tv.ui.activity.VipActivity;

public class f_2 implements Runnable {
    Object o;
    int id;

    public f_2(Object o, int id) {
        this.o = o;
        this.id = id;
    }

    public void run() {
        switch (id) {
            case 26:
                VipActivity a = (VipActivity) o;
                VipActivity.loadVipInfo(a, a.userToken);
                App.postDelayed(this, 2000);
        }
    }
}
