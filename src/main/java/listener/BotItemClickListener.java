package listener;

import bean.HomeConfig;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import java.util.List;

public class BotItemClickListener extends HomeItemClickListener {
    public BotItemClickListener(HomeActivity a, String[] flags, List<HomeConfig.Data.Item> vod, int i) {
        super(a, flags, vod, i);
        text = a.binding.botHistoryText;
    }
}
