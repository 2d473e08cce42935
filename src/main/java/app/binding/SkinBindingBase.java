package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

/**
 * Data-binding base of the pick-skin preview layout (fragment_pick_skin): its views, set once by
 * the subclass, and the one variable, expanded (footer shown, preview image hidden).
 */
public abstract class SkinBindingBase extends app.databinding.DataBindingBase {
  @NonNull
  public final BmSurfaceView surfaceView;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final ImageView previewImage;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  /** The same views under the names the saved skins list uses. */
  public final BmSurfaceView bmSurface;
  public final FrameLayout fragmentMainLayout;
  public final ImageView bgImage;
  public final SwipeRefreshLayout swipeToRefresh;
  @Nullable
  public Boolean expanded;

  public SkinBindingBase(final View view, final BmSurfaceView surfaceView,
      final FrameLayout frameContainer, final ImageView previewImage,
      final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh) {
    super(0, view, null);
    this.surfaceView = surfaceView;
    this.frameContainer = frameContainer;
    this.previewImage = previewImage;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.bmSurface = surfaceView;
    this.fragmentMainLayout = frameContainer;
    this.bgImage = previewImage;
    this.swipeToRefresh = swipeRefresh;
  }
}
