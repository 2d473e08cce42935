/*
 * Inflates fragment_myskins into FragmentMySkinsBinding, exposes three inherited views under the
 * list fragment's field names, and finds the add button by id under the same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentMySkinsBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

/**
 * The custom skins list's binding (layout fragment_myskins) under the names the list fragment
 * reads: the list views of FragmentMySkinsBinding and the add button.
 */
public class FragmentMainBinding extends FragmentMySkinsBinding {
    public final FrameLayout fragmentMainLayout;
    public final BmSurfaceView bmSurface;
    public final SwipeRefreshLayout swipeToRefresh;
    public final FloatingActionButton addSkinBtn;

    public FragmentMainBinding(View root) {
        super(root);
        this.fragmentMainLayout = mainLayout;
        this.bmSurface = surfaceView;
        this.swipeToRefresh = swipeRefreshLayout;
        // findViewById gives null when the inflated tree has no add_skin_btn, so addSkinBtn is
        // only usable with a layout holding that id.
        this.addSkinBtn = root.findViewById(R.id.add_skin_btn);
    }

    /**
     * The layout is fixed to fragment_myskins; with attachToParent true the parent becomes the
     * root passed to the constructor, and add_skin_btn is searched under it.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentMainBinding(inflater.inflate(R.layout.fragment_myskins, parent, attachToParent));
    }
}
