/*
 * Binds the skin viewer screen's favorite flag to the third floating action button's icon.
 * setFavorite stores the value and sets bit 0x1, the constructor sets bit 0x2 for a first full
 * pass, and executeBindings reads and clears the bits, then loads one of two drawable resources.
 * The ten slots from mapBindings hold the root layout at 0, the third button at 1, and the views
 * named in sViewsWithIds at 2 to 9.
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

public final class SkinViewerBindingImpl extends SkinViewerBinding {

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
     * Bit 0x1 is setFavorite and 0x2 the initial pass; the -1 start is replaced by 0x2 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public SkinViewerBindingImpl(View view) {
        this(view, DataBindingBase.mapBindings(view, 10, sViewsWithIds));
    }

    private SkinViewerBindingImpl(View view, Object[] bindings) {
        // The superclass takes slots out of numeric order, such as slot 8 as the title view and
        // slot 2 as the GL surface; a mismatched type throws ClassCastException.
        super(view, (LinearLayout) bindings[7], (TextView) bindings[8], (ConstraintLayout) bindings[0], (FloatingActionButton) bindings[5], (FloatingActionButton) bindings[4], (FloatingActionButton) bindings[1], (SkinGLSurfaceView) bindings[2], (ProgressBar) bindings[9], (Space) bindings[6]);
        // This view is not kept; only its type is checked.
        TextView labelView = (TextView) bindings[3];

        mRootLayout.setTag(null);
        mFabThird.setTag(null);

        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setFavorite(final Boolean isFavorite) {
        mIsFavorite = isFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mask;

        synchronized (this) {
            // Reading and zeroing the flags under the lock keeps a setFavorite call made during
            // the update pending for the next pass.
            mask = mDirtyFlags;

            mDirtyFlags = 0;
        }

        Boolean favorite = mIsFavorite;
        Drawable drawable = null;

        // Bit 0x1 or 0x2 triggers the icon choice. For example, the constructor's 0x2 gives flag
        // 2, and with mIsFavorite still unset the false branch picks the second resource.
        long flag = (mask & 0x3L);
        if (flag != 0) {
            boolean isFavorite = DataBindingBase.safeUnbox(favorite);
            if (flag != 0)
                mask |= isFavorite ? 0x8L : 0x4L;
            // The button's own context resolves the drawable, so theme attributes in it follow
            // that context's theme.
            Context context = mFabThird.getContext();
            drawable = AppCompatResources.getDrawable(context, isFavorite ? 2131231044 : 2131231038);
        }

        if ((mask & 0x3L) != 0)
            mFabThird.setImageDrawable(drawable);
    }
}
