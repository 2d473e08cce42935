package app.binding;

import android.view.View;

/**
 * The my-skins list's binding (layout fragment_myskins): the feed views of SkinsBinding and one
 * bound variable, empty (BR id 4), which the layout shows the empty text by.
 */
public class FragmentMySkinsBinding extends SkinsBinding {
    public Boolean empty;
    public long dirtyFlags;

    public FragmentMySkinsBinding(View root) {
        super(root);
        this.dirtyFlags = 2L;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0 && emptyView != null) {
            emptyView.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
