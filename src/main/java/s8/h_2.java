package s8;

import com.zennovio.android.tv.ui.activity.HomeActivity;

// ids: 0 all apps, 1 search, 2 and 4 live, 3 keep.
public class h_2 extends m_2 {
    public h_2(HomeActivity a, int id) {
        super(a, new int[]{0, 8, 7, 5, 7}[id]);
    }
}
