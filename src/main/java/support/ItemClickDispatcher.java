/*
 * Handles a click on a shop plan by list position: it records the index on the activity, then
 * opens the pay page with that plan's price and id and the activity's current pay type.
 */
package support;

import adapter.ShopAdapter;
import com.zennovio.android.tv.ui.activity.VipActivity;
import java.util.function.IntConsumer;

public class ItemClickDispatcher implements IntConsumer {
    VipActivity activity;

    public ItemClickDispatcher(VipActivity activity) { this.activity = activity; }

    @Override
    public void accept(int position) {
        ShopAdapter.Plan p = activity.shopAdapter.items.get(position);
        activity.selectedIndex = position;
        VipActivity.loadPayPage(activity, p.price, activity.payType, p.id);
    }
}
