package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrator.boysskins.R;
import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import app.databinding.DataBindingBase;

/**
 * The views of a server feed tab (layout fragment_home). There are no bindable variables: every
 * field is set once. f is the root view, under the name the fragment code reads it by.
 */
public class SkinsBinding extends DataBindingBase {
    public final View f;
    public final FrameLayout mainLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final BmSurfaceView surfaceView;
    public final TextView emptyView;
    public final ProgressBar progressBar;
    public final ProgressBar progressBar1;
    public final MyScrollBar scrollBar;

    public SkinsBinding(View root) {
        super(0, root, null);
        this.f = root;
        this.mainLayout = root.findViewById(R.id.main_layout);
        this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.surfaceView = root.findViewById(R.id.surface_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.progressBar1 = root.findViewById(R.id.progress_bar1);
        this.scrollBar = root.findViewById(R.id.scroll_bar);
    }

    /** Inflates the layout (fragment_home) into parent, attached or not, and binds its views. */
    public static SkinsBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return new SkinsBinding(inflater.inflate(layoutId, parent, attachToParent));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
