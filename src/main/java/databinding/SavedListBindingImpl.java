package databinding;

import android.view.View;
import android.widget.TextView;

import app.databinding.DataBindingBase;

/**
 * Binding of the saved skins list. Dirty bits: 1 isEmpty, 2 all (the first pass). isEmpty shows the
 * empty-state text.
 */
public final class SavedListBindingImpl extends DataBindingBase {
    public final TextView emptyView;
    public boolean mIsEmpty;
    public long mDirtyFlags = 2L;

    public SavedListBindingImpl(View root, TextView emptyView) {
        super(0, root, null);
        this.emptyView = emptyView;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & (1L | 2L)) != 0) {
            emptyView.setVisibility(mIsEmpty ? View.VISIBLE : View.GONE);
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
        return false;
    }
}
