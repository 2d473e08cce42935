/*
 * Holds the views shared by a skin preview layout: a rendering surface, its frame container, a
 * recycler list and a refresh layout, each final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

public abstract class SkinPreviewBindingBase extends app.databinding.DataBindingBase {
  @NonNull
  public final BmSurfaceView surfaceView;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public SkinPreviewBindingBase(final View view,
      final BmSurfaceView surfaceView, final FrameLayout frameContainer,
      final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh) {
    // 0 and null go to DataBindingBase unchanged; SkinPreviewLinearBinding passes its root frame,
    // slot 0, as frameContainer.
    super(0, view, null);
    this.surfaceView = surfaceView;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
