/*
 * Wraps the community tab's views: a frame root, the pull-to-refresh holding the grid, the
 * BmSurfaceView and a progress bar. All of them come from the slot array that mapBindings builds
 * from the id table. Construction marks one pending pass and requests it. The layout binds no
 * variables, so executeBindings only clears that flag and field changes are refused. Build it
 * through inflate, or through the public constructor on a view that is already inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import app.databinding.DataBindingBase;

/**
 * The binding of fragment_community: no variables, the grid under its pull-to-refresh, the
 * previews' GL surface and the spinner.
 */
public class FragmentCommunityBinding extends DataBindingBase {
    /**
     * Maps each id to its slot. 5 slots are mapped so that slot 0 can be the root, which the
     * constructor reads as the FrameLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.swipe_to_refresh, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.bm_surface, 3);
        viewIds.put(R.id.progress_bar1, 4);
    }

    public final FrameLayout fragmentMainLayout;
    public final SwipeRefreshLayout swipeToRefresh;
    public final RecyclerView recyclerView;
    public final BmSurfaceView bmSurface;
    public final ProgressBar progressBar1;
    /**
     * Nonzero means pending; the constructor sets it to 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    /** Inflates the layout (fragment_community) and binds it, as DataBindingUtil.inflate would. */
    public static FragmentCommunityBinding inflate(android.view.LayoutInflater inflater, int layoutId,
            android.view.ViewGroup parent, boolean attachToParent) {
        // layoutId is not checked, so the inflated tree must carry these ids with the view types
        // the constructor casts to.
        return new FragmentCommunityBinding(inflater.inflate(layoutId, parent, attachToParent));
    }

    public FragmentCommunityBinding(View view) {
        this(view, mapBindings(view, 5, viewIds));
    }

    private FragmentCommunityBinding(View view, Object[] bindings) {
        super(0, view, null);
        // The root sits in slot 0 and must be a FrameLayout, or the cast throws.
        fragmentMainLayout = (FrameLayout) bindings[0];
        swipeToRefresh = (SwipeRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        bmSurface = (BmSurfaceView) bindings[3];
        progressBar1 = (ProgressBar) bindings[4];
        // The root's tag is cleared before setRootTag runs.
        fragmentMainLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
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
