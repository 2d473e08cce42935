/*
 * Binds activity_skin_pack: the constructor maps its views into SkinPackBindingBase and keeps
 * three bound texts. Each setter records a dirty bit and asks for a pass. executeBindings() takes
 * and clears the bits under the lock and writes only the text or visibility whose bit is set; bit
 * 16 forces all three on the first pass. The ready flag is only stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import databinding.SkinPackBindingBase;

/**
 * Binding of activity_skin_pack. Dirty bits: 2 subtitle, 4 isEmpty, 8 title, 16 all (the
 * first pass). isEmpty shows the empty-state text; the ready flag is held for the screen, the
 * layout shows nothing from it.
 */
public final class ActivityNorvaTraBinding extends SkinPackBindingBase {
    /**
     * Slot for each view that has an id; slots 1 to 3 are not listed because those texts are found
     * by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.pack_swipe_refresh, 6);
        sViewsWithIds.put(R.id.pack_surface, 7);
        sViewsWithIds.put(R.id.pack_recycler, 8);
        sViewsWithIds.put(R.id.pack_progress, 9);
        sViewsWithIds.put(R.id.pack_bottom_layout, 10);
        sViewsWithIds.put(R.id.pack_action_button, 11);
        sViewsWithIds.put(R.id.pack_banner_layout, 12);
    }

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView emptyView;
    /**
     * Holds -1 only until the constructor sets 16; guarded by this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityNorvaTraBinding(View view) {
        // Slot 0 is the root, 1 to 3 the bound texts (tags binding_1 to binding_3), 4 to 12 the
        // views with ids.
        this(view, mapBindings(view, 13, sViewsWithIds));
    }

    private ActivityNorvaTraBinding(View view, Object[] bindings) {
        super(view, (AppBarLayout) bindings[4], (Button) bindings[11], (FrameBannerLayout) bindings[12],
                (LinearLayout) bindings[10], (CoordinatorLayout) bindings[0], (ProgressBar) bindings[9],
                (RecyclerView) bindings[8], (BmSurfaceView) bindings[7], (SwipeRefreshLayout) bindings[6],
                (Toolbar) bindings[5]);
        titleView = (TextView) bindings[1];
        subtitleView = (TextView) bindings[2];
        emptyView = (TextView) bindings[3];
        coordinatorLayout.setTag(null);
        // The binding tags on the three texts serve only to find them, so they are cleared once
        // the texts are mapped.
        titleView.setTag(null);
        subtitleView.setTag(null);
        emptyView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 16 alone makes the first pass write the title, subtitle and empty state
            // together.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public static ActivityNorvaTraBinding inflate(LayoutInflater inflater) {
        return new ActivityNorvaTraBinding(inflater.inflate(R.layout.activity_skin_pack, null, false));
    }

    @Override
    public void setToolbarTitle(String title) {
        // The value is stored before the bit is set, so a pass that sees bit 8 reads the new
        // title.
        mToolbarTitle = title;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        requestRebind();
    }

    @Override
    public void setToolbarSubtitle(String subtitle) {
        mToolbarSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setReadyFlag(ObservableBoolean readyFlag) {
        // Stored without dirtying the binding or asking for a pass.
        mReadyFlag = readyFlag;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits together means a setter that runs during the pass adds
            // its bit for the next pass. Example: setting the title and then the subtitle before a
            // frame gives 8 | 2 = 10, so one pass sets both texts and leaves the empty view alone.
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & (8L | 16L)) != 0) {
            titleView.setText(mToolbarTitle);
        }
        if ((dirtyFlags & (2L | 16L)) != 0) {
            subtitleView.setText(mToolbarSubtitle);
        }
        if ((dirtyFlags & (4L | 16L)) != 0) {
            // True shows the empty-state text; false sets it GONE, so it takes no space in the
            // layout.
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
        // Nothing is observed through the base's field mechanism, so every change comes through
        // the setters above.
        return false;
    }
}
