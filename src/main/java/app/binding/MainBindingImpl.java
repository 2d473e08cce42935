/*
 * Fills MainBinding from an inflated activity_ui view. mapBindings returns ten slots,
 * sViewsWithIds assigns nine layout ids to slots 1 to 9, slot 0 holds the content
 * ConstraintLayout, and the private constructor casts each slot to its expected type. With no
 * bindable values, executeBindings has nothing to write and only clears the pending flag set by
 * the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.github.stkent.amplify.prompt.DefaultLayoutPromptView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

public final class MainBindingImpl extends MainBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296366, 1);
        sViewsWithIds.put(2131296995, 2);
        sViewsWithIds.put(2131296914, 3);
        sViewsWithIds.put(2131296370, 4);
        sViewsWithIds.put(2131296821, 5);
        sViewsWithIds.put(2131296727, 6);
        sViewsWithIds.put(2131296398, 7);
        sViewsWithIds.put(2131296729, 8);
        sViewsWithIds.put(2131296469, 9);
    }

    public long mDirtyFlags = -1L;

    public MainBindingImpl(View view) {
        this(view, mapBindings(view, 10, sViewsWithIds));
    }

    private MainBindingImpl(View view, Object[] bindings) {
        // Slot order differs from parameter order: for example, slot 9 is the ComposeView passed
        // fifth and slot 7 the banner layout passed third. Any slot of the wrong type throws
        // ClassCastException here.
        super(view, (AppBarLayout) bindings[1], (CardView) bindings[4], (FrameBannerLayout) bindings[7], (ComposeView) bindings[9], (ConstraintLayout) bindings[0], (BottomNavigationView) bindings[8], (DefaultLayoutPromptView) bindings[5], (Spinner) bindings[3], (Toolbar) bindings[2]);
        // This view is not kept; only its type is checked.
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[6];

        mContentLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The value 1 keeps hasPendingBindings true until the first executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
