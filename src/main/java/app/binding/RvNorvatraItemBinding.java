/*
 * Binds one pack row of the packs list to its views: the name, the skin count and three preview
 * images, with no variables. The constructor gets the views through the id table below, clears the
 * root's tag, marks the binding dirty and asks for a rebind. executeBindings then only clears the
 * dirty flag, so hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrator.boysskins.R;

import app.databinding.DataBindingBase;

/**
 * Binding of rv_norvatra_item, one pack in the packs list: name, skin count and the previews of
 * its first three skins. There are no bindable variables.
 */
public final class RvNorvatraItemBinding extends DataBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so five ids need 6
     * slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pack_item_name, 1);
        sViewsWithIds.put(R.id.pack_item_count, 2);
        sViewsWithIds.put(R.id.pack_item_preview_1, 3);
        sViewsWithIds.put(R.id.pack_item_preview_2, 4);
        sViewsWithIds.put(R.id.pack_item_preview_3, 5);
    }

    public final TextView packName;
    public final TextView skinCount;
    public final ImageView[] previews;
    public long mDirtyFlags = -1L;

    public RvNorvatraItemBinding(View view) {
        this(view, mapBindings(view, 6, sViewsWithIds));
    }

    private RvNorvatraItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        packName = (TextView) bindings[1];
        skinCount = (TextView) bindings[2];
        // Slots 3 to 5 fill previews[0] to previews[2] in order, preview_1 first.
        previews = new ImageView[]{(ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5]};
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Set to 1 so the first rebind runs even though there is nothing to bind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public static RvNorvatraItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new RvNorvatraItemBinding(inflater.inflate(R.layout.rv_norvatra_item, parent, attach));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
}
