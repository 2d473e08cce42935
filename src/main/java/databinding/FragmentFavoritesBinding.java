/*
 * Inflates a layout into SkinsBinding and exposes three of its inherited views under the field
 * names the favourites fragment reads; the constructor copies them once, so each pair of names
 * points to the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SkinsBinding;

import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

/**
 * The favourites list's binding (layout fragment_favorites) under the names the list fragment
 * reads: the feed views of SkinsBinding.
 */
public class FragmentFavoritesBinding extends SkinsBinding {
    public final FrameLayout fragmentMainLayout;
    public final BmSurfaceView bmSurface;
    public final SwipeRefreshLayout swipeToRefresh;

    public FragmentFavoritesBinding(View root) {
        super(root);
        this.fragmentMainLayout = mainLayout;
        this.bmSurface = surfaceView;
        this.swipeToRefresh = swipeRefreshLayout;
    }

    /**
     * The caller picks the layout id; with attachToParent true, inflate returns the parent, so the
     * parent becomes the binding's root.
     */
    public static FragmentFavoritesBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return new FragmentFavoritesBinding(inflater.inflate(layoutId, parent, attachToParent));
    }
}
