package s8;

import bean.HomeConfig;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import java.util.List;

public class q_2 extends p_2 {
    public q_2(HomeActivity a, String[] flags, List<HomeConfig.Data.Item> vod, int i) {
        super(a, flags, vod, i);
        text = a.binding.botHistoryText;
    }

    public q_2(HomeActivity a, List<HomeConfig.Data.Item> vod, String flag, int i, int n) { super(a, vod, flag, i, n); }
}
