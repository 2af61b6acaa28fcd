package s8;

import com.zennovio.android.tv.ui.activity.HomeActivity;
import event.CastEvent;

public class y extends v_2 {
    public y(HomeActivity a, CastEvent event) { super(a, event, 2); }
}
