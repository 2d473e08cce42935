/*
 * Feeds a RecyclerView from a single items list in one of two modes, fixed by which constructor
 * overload is used. A Function2 callback selects mode 0, an image grid of VariantItem rows. A
 * Function1 callback selects mode 1, a list of String prompts. onCreateViewHolder inflates the
 * layout for the mode, and onBindViewHolder fills it and attaches a click listener that is given
 * this adapter, through which it can reach the stored callback. items starts as an empty list.
 */
package ai.ui;

import app.binding.ImageBindingImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

import kotlin.jvm.functions.Function2;

import kotlin.collections.EmptyList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrator.boysskins.R;

import java.util.List;


public final class SkinAdapter extends RecyclerView.Adapter {

    /**
     * Selects the branch in every override: 0 means the image grid and any other value means the
     * text list. It cannot change after construction.
     */
    public final int mode;
    /**
     * The element type must match mode, VariantItem for 0 and String otherwise, or the casts in
     * onBindViewHolder throw ClassCastException.
     */
    public List items;
    public final Function callback;

    public SkinAdapter(Function1 callback) {
        this.mode = 1;
        this.items = EmptyList.INSTANCE;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
                switch (mode) {
                        case 0:
        return items.size();
                           default:
        return this.items.size();
                          }
    }

    @Override
    public final int getItemViewType(int i) {
                // Both modes report the same type, so onCreateViewHolder picks the holder by mode
                // rather than by the view type argument.
                switch (mode) {
                        case 0:
        return 1;
                           default:
        return 1;
                           }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
                switch (mode) {
                        case 0:
        if (holder instanceof SkinViewHolder) {
            VariantItem skinItemModel = (VariantItem) items.get(i);
            SkinViewHolder skinViewHolder = (SkinViewHolder) holder;
            skinViewHolder.binding.mImageView.setImageDrawable(skinItemModel.drawable);
            ImageBindingImpl imageBindingImpl = skinViewHolder.binding;
            imageBindingImpl.mFavorite = skinItemModel.selected;
            // The dirty flag is set under the binding's own lock. executePendingBindings then
            // applies the new favorite value during this bind, so a recycled row does not keep the
            // previous item's state until the next frame.
            synchronized (imageBindingImpl) {
                imageBindingImpl.mDirtyFlags |= 1;
            }
            imageBindingImpl.markDirty(17);
            imageBindingImpl.executePendingBindings();
            // The listener captures the bind-time position i together with this adapter.
            holder.itemView.setOnClickListener(new VariantClickListener(this, i));
            return;
        }
        return;
                           default:
        if (holder instanceof ItemViewHolder) {
            final String str = (String) items.get(i);
            ItemViewHolder skinTextViewHolder = (ItemViewHolder) holder;
            skinTextViewHolder.textView.setText(str);
            final int listenerMode = 1;
            holder.itemView.setOnClickListener(new SkinClickListener(listenerMode, this, str));
            return;
        }
        return;
                          }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                switch (mode) {
                        case 0:
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_ai_variant_view, viewGroup, false);
        return new SkinViewHolder(itemView);
                           default:
        View textItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_prompt_view, viewGroup, false);
        return new ItemViewHolder(textItemView);
                          }
    }

    public SkinAdapter(Function2 gridCallback) {
        this.mode = 0;
        this.items = EmptyList.INSTANCE;
        this.callback = gridCallback;
    }
}
