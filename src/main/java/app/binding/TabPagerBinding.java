/*
 * Binds a coordinator layout with a tab bar and a view pager. There are no bound expressions, so
 * the constructor marks one pass and executeBindings only clears the flag, after which
 * hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrator.boysskins.R;

public final class TabPagerBinding extends TabPagerBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    TabPagerBinding.viewIds.put(R.id.tab_layout, 1);
    TabPagerBinding.viewIds.put(R.id.view_pager, 2);
  }
  public long dirtyFlags = -1;

  public TabPagerBinding(@NonNull final View view) {
      this(view, mapBindings(view, 3, TabPagerBinding.viewIds));
  }

  private TabPagerBinding(final View view, final Object[] bindings) {
      super(view, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag((Object) null);
    this.setRootTag(view);
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  protected final void executeBindings() {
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

  /**
   * Returns false for every change, so after the constructor only executeBindings ever writes
   * dirtyFlags, clearing it.
   */
  @Override
  protected final boolean onFieldChange(int localFieldId, int fieldId, final Object object) {
    return false;
  }
}
