/*
 * Binds a coordinator layout's title and subtitle text views to string values held by the base
 * class. setTitle stores a value, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and writes only the texts whose bits are set. A fresh
 * binding starts with bit 2, so the first pass writes both texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.R;

public final class AppBarTextBinding extends AppBarTextBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    AppBarTextBinding.viewIds.put(R.id.appbar, 3);
    AppBarTextBinding.viewIds.put(R.id.collapsing_toolbar, 4);
    AppBarTextBinding.viewIds.put(R.id.nested_scroll, 5);
  }
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;
  public long dirtyFlags = -1;

  public AppBarTextBinding(@NonNull final View view) {
      this(view, mapBindings(view, 6, AppBarTextBinding.viewIds)); }
  private AppBarTextBinding(@NonNull final View view, final Object[] bindings) {
      // Slots 0 to 2, the root coordinator and the two text views, have no entry in viewIds; slots
      // 3 to 5 come from the ids above.
      super(view, (AppBarLayout) bindings[3], (CoordinatorLayout) bindings[0], (NestedScrollView) bindings[5], (Toolbar) bindings[4]);
    this.coordinatorLayout.setTag((Object) null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag((Object) null);
    this.subtitleView = (TextView) bindings[2];
    this.subtitleView.setTag((Object) null);
    this.setRootTag(view);
    synchronized (this) {
      this.dirtyFlags = 4;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing in one synchronized block means a setTitle arriving mid-pass sets a
      // fresh bit that the next pass picks up, rather than being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final String title = this.title;
    final String subtitle = this.subtitle;
    // Bit 0 marks the title, bit 2 a full rebind
    final long dirtyFlag = 6 & dirtyFlags;
    // Example: after setTitle the bits are 1, so 5 & 1 writes the title while 6 & 1 is 0 and the
    // subtitle is left alone; the constructor's 4 passes both tests.
    if ((5 & dirtyFlags) != 0) {
      this.titleView.setText((CharSequence) title);
    }
    if (dirtyFlag != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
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

  @Override
  public final void setTitle(@Nullable final String title) {
    // The field is written before the dirty bit, so the pass triggered by requestRebind reads the
    // new title.
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 0x1;
    }
      this.markDirty(22);
    this.requestRebind();
  }
}
