/*
 * Binds a skin preview layout with a content area and a refresh layout, both given fixed
 * visibility on each pass. The constructor sets bit 1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock and, when either low bit is set, hides the content layout and
 * shows the refresh layout. No field changes are observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

public final class SkinPreviewLinearBinding extends SkinPreviewBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    SkinPreviewLinearBinding.viewIds.put(R.id.render_surface, 3);
    SkinPreviewLinearBinding.viewIds.put(R.id.cosmetic_recycler, 4);
    SkinPreviewLinearBinding.viewIds.put(R.id.preview_image, 5);
  }
  @NonNull
  public final LinearLayout contentLayout;
  public long dirtyFlags = -1;

  public SkinPreviewLinearBinding(@NonNull final View view) {
      this(view, mapBindings(view, 6, SkinPreviewLinearBinding.viewIds));
  }

  private SkinPreviewLinearBinding(final View view, final Object[] bindings) {
      // Slot 0 is the root frame, 1 the refresh layout and 2 the content layout, none with an id
      // entry; slots 3 to 5 come from the ids above.
      super(view, (BmSurfaceView) bindings[3], (FrameLayout) bindings[0], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[1]);
    this.frameContainer.setTag((Object) null);
    this.contentLayout = (LinearLayout) bindings[2];
    this.contentLayout.setTag((Object) null);
    this.swipeRefresh.setTag((Object) null);
    this.setRootTag(view);
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final long dirtyFlag = dirtyFlags & 0x3;
    int n;
    if (dirtyFlag != 0) {
      if (dirtyFlag != 0) {
        dirtyFlags |= 0x14;
      }
      // n is 0 only when neither low bit is set, and then the block below is skipped, so any pass
      // that touches the views writes 8 (GONE) to contentLayout; 0x14 lies above the mask and
      // changes nothing.
      n = 8;
    } else {
      n = 0;
    }
    if ((dirtyFlags & 0x3) != 0) {
      LinearLayout contentLayout = this.contentLayout;
      contentLayout.setVisibility(n);
      SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
      swipeRefresh.setVisibility(0);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    boolean b = true;
    synchronized (this) {
      if (this.dirtyFlags == 0) {
        b = false;
      }
      return b;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, final Object object) {
    return false;
  }
}
