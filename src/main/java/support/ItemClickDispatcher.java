package support;

import adapter.ShopAdapter;
import com.zennovio.android.tv.ui.activity.VipActivity;

public class ItemClickDispatcher implements ShopAdapter.OnItemClickListener {
    VipActivity a;
    int id;

    public ItemClickDispatcher(VipActivity a, int id) {
        this.a = a;
        this.id = id;
    }

    public void onItemClick(int position) {
        switch (id) {
            case 15:
                ShopAdapter.Plan p = a.shopAdapter.items.get(position);
                a.selectedIndex = position;
                VipActivity.loadPayPage(a, p.price, a.payType, p.id);
        }
    }
}
