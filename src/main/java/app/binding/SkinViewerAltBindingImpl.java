/*
 * Binds the skin viewer screen, where the only bound value is the favorite flag. setFavorite
 * stores it and sets bit 0x1, and executeBindings chooses between two drawable resources for the
 * third floating action button. The constructor sets bit 0x2 so the first pass applies the icon
 * for the current value. sViewsWithIds places eight views at slots 2 to 9, while slot 0 holds the
 * ConstraintLayout and slot 1 the third button.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.content.res.AppCompatResources;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrator.boysskins.skinrenderer.SkinGLSurfaceView;

import app.databinding.DataBindingBase;

public final class SkinViewerAltBindingImpl extends SkinViewerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296580, 2);
        sViewsWithIds.put(2131297019, 3);
        sViewsWithIds.put(2131296553, 4);
        sViewsWithIds.put(2131296551, 5);
        sViewsWithIds.put(2131296911, 6);
        sViewsWithIds.put(2131296455, 7);
        sViewsWithIds.put(2131296456, 8);
        sViewsWithIds.put(2131296815, 9);
    }

    /**
     * Bit 0x1 is setFavorite and 0x2 the initial pass; the field starts at -1 and the constructor
     * replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SkinViewerAltBindingImpl(final View view) {
        this(view, DataBindingBase.mapBindings(view, 10, sViewsWithIds));
    }

    private SkinViewerAltBindingImpl(final View view, final Object[] bindings) {
        // Slots reach the superclass in a different order from their numbers, such as slot 5 as
        // the first button and slot 4 as the second; a view of the wrong type throws
        // ClassCastException.
        super(view, (LinearLayout) bindings[7], (TextView) bindings[8], (ConstraintLayout) bindings[0], (FloatingActionButton) bindings[5], (FloatingActionButton) bindings[4], (FloatingActionButton) bindings[1], (SkinGLSurfaceView) bindings[2], (ProgressBar) bindings[9], (Space) bindings[6]);
        // This view is not kept; only its type is checked.
        final TextView labelView = (TextView) bindings[3];

        mRootLayout.setTag(null);
        mFabThird.setTag(null);

        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setFavorite(final Boolean isFavorite) {
        mIsFavorite = isFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }

        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mask;

        synchronized (this) {
            // Copying and clearing under the lock lets a setFavorite call made during the update
            // leave bit 0x1 set for the next pass.
            mask = mDirtyFlags;

            mDirtyFlags = 0;
        }

        Boolean favorite = mIsFavorite;
        Drawable drawable = null;

        // Either bit triggers the icon choice. For example, setFavorite(TRUE) leaves mask at 0x1,
        // flag is nonzero, and the first resource is loaded and set on mFabThird; with FALSE the
        // second resource is used.
        long flag = (mask & 0x3);
        if (flag != 0) {
            boolean isFavorite = DataBindingBase.safeUnbox(favorite);
            if (flag != 0)
                mask |= isFavorite ? 0x8 : 0x4;
            // The drawable is resolved with the button's own context, so theme attributes in it
            // follow that context's theme.
            Context context = mFabThird.getContext();
            drawable = AppCompatResources.getDrawable(context, isFavorite ? 2131231044 : 2131231038);
        }

        if ((mask & 0x3) != 0)
            mFabThird.setImageDrawable(drawable);
    }
}
