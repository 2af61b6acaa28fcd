/*
 * Shows purchase plans as focusable text rows and reports the position of a clicked row to one
 * IntConsumer. setItems replaces the whole list; VipGroupCallback fills it from the server's plan
 * array.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Plan> items = new ArrayList<>();
    IntConsumer listener;

    public static class Plan {
        public String id, name;
        public double price;
    }

    public void setOnItemClickListener(IntConsumer l) { listener = l; }

    public void setItems(List<Plan> list) {
        items = list;
        // Every row is redrawn, since the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        TextView v = new TextView(parent.getContext());
        v.setTextSize(20);
        v.setPadding(24, 16, 24, 16);
        v.setFocusable(true);
        v.setOnFocusChangeListener((x, f) -> x.setBackgroundColor(f ? 0xFF3F51B5 : 0));
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(v) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        // A plan named "Month" priced 30 renders as "Month  ¥30.00".
        Plan p = items.get(i);
        ((TextView) h.itemView).setText(String.format("%s  ¥%.2f", p.name, p.price));
        // The position is read at click time, not at bind time, so it stays right after rows move;
        // listener must be set before any row is clicked.
        h.itemView.setOnClickListener(v -> listener.accept(h.getAdapterPosition()));
    }
}
