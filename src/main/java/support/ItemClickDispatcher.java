package support;

import adapter.ShopAdapter;
import com.zennovio.android.tv.ui.activity.VipActivity;
import java.util.function.IntConsumer;

public class ItemClickDispatcher implements IntConsumer {
    VipActivity a;

    public ItemClickDispatcher(VipActivity a) { this.a = a; }

    @Override
    public void accept(int position) {
        ShopAdapter.Plan p = a.shopAdapter.items.get(position);
        a.selectedIndex = position;
        VipActivity.loadPayPage(a, p.price, a.payType, p.id);
    }
}
