/*
 * Binds a skin preview layout whose footer and preview image swap visibility on the Boolean
 * expanded value held by the base class. The constructor marks one pending pass with bit 1.
 * executeBindings takes and clears the bits under the lock, unboxes the flag and sets both
 * visibilities when either of the low two bits is set. onFieldChange returns false for every
 * change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

public final class SkinPreviewBinding extends SkinBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    SkinPreviewBinding.viewIds.put(R.id.render_surface, 3);
    SkinPreviewBinding.viewIds.put(R.id.cosmetic_recycler, 4);
    SkinPreviewBinding.viewIds.put(R.id.preview_image, 5);
  }
  @NonNull
  public final LinearLayout footerLayout;
  public long dirtyFlags = -1;

  /** Inflates the layout (fragment_pick_skin) and binds it, as DataBindingUtil.inflate would. */
  public static SkinPreviewBinding inflate(android.view.LayoutInflater inflater, int layoutId,
      android.view.ViewGroup parent, boolean attachToParent) {
    return new SkinPreviewBinding(inflater.inflate(layoutId, parent, attachToParent));
  }

  public SkinPreviewBinding(@NonNull final View view) {
      this(view, mapBindings(view, 6, SkinPreviewBinding.viewIds));
  }

  private SkinPreviewBinding(final View view, final Object[] bindings) {
      // Slot 0 is the root frame, 1 the refresh layout and 2 the footer, none with an id entry;
      // slots 3 to 5 come from render_surface, cosmetic_recycler and preview_image.
      super(view, (BmSurfaceView) bindings[3], (FrameLayout) bindings[0], (ImageView) bindings[5], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[1]);
    this.frameContainer.setTag((Object) null);
    this.footerLayout = (LinearLayout) bindings[2];
    this.footerLayout.setTag((Object) null);
    this.previewImage.setTag((Object) null);
    this.setRootTag(view);
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    long v;
    v = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = v;
    }
    final Boolean visibility = this.expanded;
    int intFoot = 0;
    int n = 0;
    final long dirtyFlag = dirtyFlags & 0x3;
    if (dirtyFlag != v) {
      final boolean b = safeUnbox(visibility);
      // These bits go into the local copy only and lie above the 0x3 mask, so they don't change
      // the test below.
      if (dirtyFlag != 0) {
        long n2;
        if (b) {
          n2 = 40;
        } else {
          n2 = 20;
        }
        dirtyFlags |= n2;
      }
      // Expanded shows the footer and hides the preview image
      int n3 = 8;
      if (!b) {
        n = 8;
      }
      if (!b) {
        n3 = 0;
      }
      // Example: expanded true leaves n at 0 and intFoot at 8, so the footer is VISIBLE and the
      // preview image GONE; false gives the footer 8 and the image 0. intFoot holds the preview
      // image's value, not the footer's.
      intFoot = n3;
    }
    if ((dirtyFlags & 0x3) != v) {
      LinearLayout footerLayout = this.footerLayout;
      footerLayout.setVisibility(n);
      ImageView previewImage = this.previewImage;
      previewImage.setVisibility(intFoot);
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
