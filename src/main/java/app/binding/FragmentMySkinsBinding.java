package app.binding;

import android.view.View;

/**
 * The custom skins list's binding (layout fragment_myskins): the list views of SkinsBinding and
 * one bound variable, empty (BR id 4), by which the layout shows its empty text.
 */
public class FragmentMySkinsBinding extends SkinsBinding {
    public Boolean empty;
    public long dirtyFlags;

    public FragmentMySkinsBinding(View root) {
        super(root);
        this.dirtyFlags = 2L;
    }

    /** Shows the empty text while the list is empty (the empty flag's bit, 1). */
    @Override
    protected void executeBindings() {
        if ((takeDirtyFlags() & 1L) != 0 && emptyView != null) {
            emptyView.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
        }
    }

    private synchronized long takeDirtyFlags() {
        long flags = dirtyFlags;
        dirtyFlags = 0L;
        return flags;
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirtyFlags != 0L;
    }
}
