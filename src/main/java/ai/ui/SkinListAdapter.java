/*
 * Adapter that shows one header row followed by one row per string in items: position 0 is the
 * header, and every later position p shows items[p - 1]. Tapping an item row sends its string to
 * the AiStateCallback through SkinClickListener kind 0.
 */
package ai.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SkinListAdapter extends RecyclerView.Adapter {
    public final List items;
    public final String header;
    public final AiStateCallback listener;

    public SkinListAdapter(List list, String string, AiStateCallback aiStateCallback) {
        super();
        this.items = list;
        this.header = string;
        this.listener = aiStateCallback;
    }

    @Override
    public final int getItemCount() {
        // One extra row for the header, so an empty list still shows 1 row and 3 items give 4.
        return this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 marks the header at position 0 and type 1 every other row; onCreateViewHolder
        // picks the layout by this value.
        position = position == 0 ? 0 : 1;
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String string;
        String string2 = "text";
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            string = this.header;
            Intrinsics.checkNotNullParameter(string, string2);
            headerViewHolder.textView.setText(string);
        } else {
            boolean isItem = holder instanceof ItemViewHolder;
            if (isItem) {
                // The position is shifted past the header, so position 1 binds items[0]; a
                // non-String element throws a ClassCastException.
                string = (String) this.items.get(position - 1);
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(string, string2);
                itemViewHolder.textView.setText(string);
                // A new listener is set on every bind, so a recycled row reports the string it
                // shows now rather than an earlier one.
                holder.itemView.setOnClickListener(new SkinClickListener(0, this, string));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type other than 0 gets the item layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131493061, parent, false);
            Intrinsics.checkNotNull(view);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
            return headerViewHolder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493062, parent, false);
        Intrinsics.checkNotNull(view);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }
}
