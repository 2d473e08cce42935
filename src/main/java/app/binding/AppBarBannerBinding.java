package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.R;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

/**
 * Has no bound expressions, so executeBindings() only clears the flags. The root coordinator at slot 0 is tagged
 * null but not kept as a field.
 */
public final class AppBarBannerBinding extends AppBarBannerBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    AppBarBannerBinding.viewIds.put(R.id.appbar, 1);
    AppBarBannerBinding.viewIds.put(R.id.collapsing_toolbar, 2);
    AppBarBannerBinding.viewIds.put(R.id.container, 3);
    AppBarBannerBinding.viewIds.put(R.id.banner_view, 4);
    // The pick screen's fragment host carries the number its code finds the fragment by.
    AppBarBannerBinding.viewIds.put(R.id.section_content, 3);
  }
  /**
   * Starts with all bits set, and the constructor replaces that with 2.
   */
  public long dirtyFlags = -1;

  /** Sets the activity's content to the layout and binds it, as DataBindingUtil.setContentView would. */
  public static AppBarBannerBinding setContentView(android.app.Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    final android.view.ViewGroup content = activity.findViewById(android.R.id.content);
    return new AppBarBannerBinding(content.getChildAt(0));
  }

  public AppBarBannerBinding(@NonNull final View view) {
      this(view, mapBindings(view, 5, AppBarBannerBinding.viewIds));
  }

  private AppBarBannerBinding(final View view, final Object[] bindings) {
      super(view, (AppBarLayout) bindings[1], (FrameBannerLayout) bindings[4], (FragmentContainerView) bindings[3], (Toolbar) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag((Object) null);
    this.setRootTag(view);
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings() report pending work until executeBindings()
      // sets 0.
      this.dirtyFlags = 2;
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
