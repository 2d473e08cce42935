/*
 * Declares the views of a skin search screen, plus the SkinListViewModel that SearchListBinding
 * reads when rebinding. The views are an app bar with search view and banner, a rendering surface
 * in a frame, and a refreshable recycler list. They are final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import app.aijob.SkinListViewModel;
import app.databinding.DataBindingBase;

public abstract class SearchListBindingBase extends DataBindingBase {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final FrameBannerLayout bannerLayout;
  /**
   * Public and mutable; when it is null, SearchListBinding treats the load state as null, showing
   * the list and hiding the message and progress bar.
   */
  public SkinListViewModel viewModel;
  @NonNull
  public final BmSurfaceView surfaceView;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final SearchView searchView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final Toolbar toolbar;

  public SearchListBindingBase(final View view,
      final AppBarLayout appBarLayout, final FrameBannerLayout bannerLayout,
      final BmSurfaceView surfaceView, final FrameLayout frameContainer,
      final RecyclerView recyclerView, final CoordinatorLayout coordinatorLayout,
      final SearchView searchView, final SwipeRefreshLayout swipeRefresh, final Toolbar toolbar) {
    // 1 and null go to DataBindingBase unchanged; the subclass later clears the tags of
    // coordinatorLayout and swipeRefresh and drives swipeRefresh's visibility.
    super(1, view, null);
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.surfaceView = surfaceView;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }
}
