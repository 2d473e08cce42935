/*
 * Binds activity_help_pack by mapping its app bar, collapsing toolbar and scroll view into
 * HelpPackBinding; with no variables, the binding only tracks one pending pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.R;

import databinding.HelpPackBinding;

/** The binding of activity_help_pack; static text only, so a binding pass only clears the flag. */
public final class ActivityHelpPackBinding extends HelpPackBinding {
    /**
     * Slot of each view in the array that mapBindings fills; the coordinator root takes slot 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.collapsing_toolbar, 2);
        viewIds.put(R.id.nested_scroll, 3);
    }

    public long dirtyFlags = -1L;

    public ActivityHelpPackBinding(View view) {
        this(view, mapBindings(view, 4, viewIds));
    }

    private ActivityHelpPackBinding(View view, Object[] bindings) {
        // Arguments follow HelpPackBinding's constructor order: app bar, root, scroll view, then
        // the collapsing toolbar from slot 2.
        super(view, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0],
                (NestedScrollView) bindings[3], (Toolbar) bindings[2]);
        coordinatorLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // One pass is scheduled after construction, and it only clears this flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
