/*
 * Behaves like HomeItemClickListener with a package flag array, except that download progress is
 * shown in botHistoryText.
 */
package listener;

import bean.HomeConfig;
import com.zennovio.android.tv.ui.activity.HomeActivity;
import java.util.List;

public class BotItemClickListener extends HomeItemClickListener {
    public BotItemClickListener(HomeActivity activity, String[] flags, List<HomeConfig.Data.Item> vod, int i) {
        super(activity, flags, vod, i);
        // Overwrites the tvFilePrice view that the super constructor assigned.
        text = activity.binding.botHistoryText;
    }
}
