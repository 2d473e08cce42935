/*
 * Binds a skin search screen's message text, progress bar and pull-to-refresh list to the load
 * state in a SkinListViewModel's skinsState LiveData. executeBindings takes and clears the dirty
 * bits, reads the state and sets the three views' visibility. onFieldChange handles local id 0,
 * the id the LiveData is registered under, by setting bit 0 so the next pass reads the state
 * again. The constructor starts with bit 2, so the first pass runs without any change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import app.aijob.LoadState;
import app.aijob.SkinListViewModel;

public final class SearchListBinding extends SearchListBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    SearchListBinding.viewIds.put(R.id.appbar, 4);
    SearchListBinding.viewIds.put(R.id.collapsing_toolbar, 5);
    SearchListBinding.viewIds.put(R.id.search_view, 6);
    SearchListBinding.viewIds.put(R.id.surface_container, 7);
    SearchListBinding.viewIds.put(R.id.render_surface, 8);
    SearchListBinding.viewIds.put(R.id.cosmetic_recycler, 9);
    SearchListBinding.viewIds.put(R.id.banner_view, 10);
  }
  @NonNull
  public final TextView messageText;
  @NonNull
  public final ProgressBar loadingBar;
  public long dirtyFlags = -1;

  public SearchListBinding(@NonNull final View view) {
      // Slots 0 to 3 (root coordinator, refresh layout, message text, progress bar) have no entry
      // in viewIds; slots 4 to 10 come from the ids above.
      this(view, mapBindings(view, 11, SearchListBinding.viewIds));
  }

  private SearchListBinding(@NonNull final View view, final Object[] bindings) {
      super(view, (AppBarLayout) bindings[4], (FrameBannerLayout) bindings[10], (BmSurfaceView) bindings[8], (FrameLayout) bindings[7], (RecyclerView) bindings[9], (CoordinatorLayout) bindings[0], (SearchView) bindings[6], (SwipeRefreshLayout) bindings[1], (Toolbar) bindings[5]);
    this.messageText = (TextView) bindings[2];
    this.messageText.setTag((Object) null);
    this.loadingBar = (ProgressBar) bindings[3];
    this.loadingBar.setTag((Object) null);
    this.coordinatorLayout.setTag((Object) null);
    this.swipeRefresh.setTag((Object) null);
    this.setRootTag(view);
    synchronized (this) {
      this.dirtyFlags = 4;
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
    final SkinListViewModel viewModel = this.viewModel;
    int intMsg = 0;
    int n = 0;
    int n2 = 0;
    final long dirtyFlag = dirtyFlags & 0x7;
    if (dirtyFlag != v) {
      MutableLiveData o;
      if (viewModel != null) {
        o = viewModel.skinsState;
      }
      else {
        o = null;
      }
      // Passes the current LiveData, or null when there is no view model, under local id 0, the
      // same id onFieldChange dispatches on.
      this.updateLiveDataRegistration(0, o);
      LoadState d;
      if (o != null) {
        d = (LoadState) o.getValue();
      }
      else {
        d = null;
      }
      final LoadState intRv = LoadState.Empty;
      int n3;
      if (d == intRv) {
        n3 = 1;
      }
      else {
        n3 = 0;
      }
      final LoadState intV = LoadState.Loading;
      int n4;
      if (d == intV) {
        n4 = 1;
      }
      else {
        n4 = 0;
      }
      // These bits are ORed into the local copy only and sit above the low three bits, so they
      // leave the 0x7 test below unchanged.
      if (dirtyFlag != 0) {
        long n5;
        if (n3 != 0) {
          n5 = 80;
        }
        else {
          n5 = 40;
        }
        dirtyFlags |= n5;
      }
      if ((dirtyFlags & 0x7) != 0) {
        long n6;
        if (n4 != 0) {
          n6 = 256;
        }
        else {
          n6 = 128;
        }
        dirtyFlags |= n6;
      }
      // Empty state swaps the list for the message; loading shows the progress bar
      int n8;
      if (n3 != 0) {
        n8 = 0;
      }
      else {
        n8 = 8;
      }
      int n9;
      if (n3 != 0) {
        n9 = 8;
      }
      else {
        n9 = 0;
      }
      // 0 is View.VISIBLE and 8 View.GONE. Example: Empty gives message 0, list 8, bar 8; Loading
      // gives message 8, list 0, bar 0; a null view model or any other state gives message 8, list
      // 0, bar 8.
      if (n4 == 0) {
        intMsg = 8;
      }
      n = n9;
      // intMsg first carries the progress bar value into n2 and is then overwritten with the
      // message value; swapping these two lines would give both views the message's visibility.
      n2 = intMsg;
      intMsg = n8;
    }
    if ((dirtyFlags & 0x7) != 0) {
      TextView messageText = this.messageText;
      messageText.setVisibility(intMsg);
      ProgressBar loadingBar = this.loadingBar;
      loadingBar.setVisibility(n2);
      SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
      swipeRefresh.setVisibility(n);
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
    switch (localFieldId) {
      case 0: {
        return this.onChangeViewModelSkinsState((MutableLiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelSkinsState(final MutableLiveData viewModelSkinsState,
      final int n) {
    // Only field id 0 marks the binding dirty; any other id returns false and changes nothing.
    if (n != 0) {
      return false;
    }
    synchronized (this) {
      // Bit 0 lies inside the 0x7 mask, so the next executeBindings reads the state again.
      this.dirtyFlags |= 0x1;
    }
    return true;
  }
}
