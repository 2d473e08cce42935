/*
 * Declares the skin viewer screen's views and its one bound value, mIsFavorite, which
 * implementations render through setFavorite and their executeBindings. The constructor stores the
 * nine given views after passing 0 and null to the superclass. The GL surface, progress bar and
 * three floating buttons are then reachable as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrator.boysskins.skinrenderer.SkinGLSurfaceView;

import app.databinding.DataBindingBase;

public abstract class SkinViewerBinding extends DataBindingBase {

    public final FloatingActionButton mFabFirst;
    public final FloatingActionButton mFabSecond;
    public final FloatingActionButton mFabThird;
    public final LinearLayout mLinearLayout;
    /**
     * The only non-final field: setFavorite writes it and executeBindings reads it to pick the
     * third button's icon.
     */
    public Boolean mIsFavorite;
    public final ConstraintLayout mRootLayout;
    public final ProgressBar mProgressBar;
    public final SkinGLSurfaceView mSkinView;
    public final Space mSpacer;
    public final TextView mTitleView;

    public SkinViewerBinding(final View view,
                             final LinearLayout linearLayout,
                             final TextView titleView,
                             final ConstraintLayout rootLayout,
                             final FloatingActionButton fabFirst,
                             final FloatingActionButton fabSecond,
                             final FloatingActionButton fabThird,
                             final SkinGLSurfaceView skinView,
                             final ProgressBar progressBar,
                             final Space spacer) {
        // The views are stored as given; nothing here checks them for null.
        super(0, view, null);

        mLinearLayout = linearLayout;
        mTitleView = titleView;
        mRootLayout = rootLayout;
        mFabFirst = fabFirst;
        mFabSecond = fabSecond;
        mFabThird = fabThird;
        mSkinView = skinView;
        mProgressBar = progressBar;
        mSpacer = spacer;
    }

    public abstract void setFavorite(final Boolean isFavorite);
}
