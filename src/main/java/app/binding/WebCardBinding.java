/*
 * Binds a screen with an app bar, a scrolling card holding a web view, and a progress bar. It has
 * no bound expressions: the constructor marks one pass with bit 0 and executeBindings only clears
 * the flags, after which hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.R;

public final class WebCardBinding extends WebCardBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    WebCardBinding.viewIds.put(R.id.appbar, 1);
    WebCardBinding.viewIds.put(R.id.collapsing_toolbar, 2);
    WebCardBinding.viewIds.put(R.id.nested_scroll, 3);
    WebCardBinding.viewIds.put(R.id.card_view, 4);
    WebCardBinding.viewIds.put(R.id.web_view, 5);
    WebCardBinding.viewIds.put(R.id.progress_bar, 6);
  }
  public long dirtyFlags = -1;

  public WebCardBinding(@NonNull final View view) {
      this(view, mapBindings(view, 7, WebCardBinding.viewIds)); }
  private WebCardBinding(@NonNull final View view, final Object[] bindings) {
      // Slot 0 is the root coordinator, the only view without an id entry; nested_scroll (3) is
      // cast to ScrollView and collapsing_toolbar (2) to Toolbar, so those views must have these
      // types or construction throws ClassCastException.
      super(view, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (CardView) bindings[4], (ProgressBar) bindings[6], (ScrollView) bindings[3], (Toolbar) bindings[2], (WebView) bindings[5]);
    this.coordinatorLayout.setTag((Object) null);
    this.setRootTag(view);
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
