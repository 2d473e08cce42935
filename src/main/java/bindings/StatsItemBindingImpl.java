package bindings;

import android.view.View;
import android.widget.ImageView;

import app.holder.HolderBase;

/** The counters card's binding: holder is its click handler, dirtyFlags the values to write. */
public abstract class StatsItemBindingImpl extends StatsItemBinding {
    public HolderBase holder;
    public long dirtyFlags = -1L;

    public StatsItemBindingImpl(View view, ImageView image) {
        super(view, image);
    }
}
