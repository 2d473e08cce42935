/*
 * Resizes a fragment's recycled view pool and sets its bottom padding once its list has loaded.
 * kind selects the fragment type and with it the flag, fields and methods used. Each branch checks
 * its loaded flag, unregisters the fragment's stored layout listener, derives a pool size from the
 * visible item count and applies the consent level to the pool. It then pads only while the bottom
 * padding is still zero. Until the flag is set, each call returns without unregistering, so the
 * callback keeps firing on later layouts.
 */
package favorite;

import android.view.ViewTreeObserver;

import app.community.CommunityFragmentBase;
import community.ScrollListener;

import flow.ValueState;

import app.host.BaseFragment;

import app.quariro.QuariRoFragment;

import app.requests.ConsentState;

import app.skins4.SelviRioFragment;

/**
 * One layout listener shared by five fragment types. kind 0 targets FavoriteFragment, 1
 * MainFragment, 2 QuariRoFragment, 3 SelviRioFragment, any other CommunityFragmentBase. A
 * mismatched target throws ClassCastException.
 */
public final class LayoutReadyListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Values outside 0 to 3 all fall to the CommunityFragmentBase branch.
     */
    public final int  kind;
    /**
     * Cast in each branch to the fragment type that kind names.
     */
    public final BaseFragment target;

    public LayoutReadyListener(int i, BaseFragment obj) {
        this.kind   = i;
        this.target = obj;
    }

    // After the first layout of a loaded list: stops listening, sizes the recycled view pool
    // from the visible items and applies the bottom padding if none is set yet.
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0: {
                FavoriteFragment fragment22 = (FavoriteFragment) this.target;
                // Unregisters the listener the fragment keeps in layoutListener, which ends later
                // callbacks through that registration.
                if (fragment22.initialized) {
                    fragment22.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(fragment22.layoutListener);
                    int visibleItemCount22 = fragment22.mLayoutManager.getVisibleItemCount();
                    // The pool size changes only beyond two visible items. For example, 6 visible
                    // items give 6 plus the integer resource, while 2 leave maxPoolSize as it was.
                    if (visibleItemCount22 > 2) {
                        fragment22.maxPoolSize = visibleItemCount22 + fragment22.getResources().getInteger(2131361794);
                    }
                    ValueState consentState22 = ConsentState.stateFlow;
                    // The pool is configured from the static ConsentState.level, not from any
                    // value held by the fragment.
                    fragment22.setRecycledPoolSize(ConsentState.level);
                    // A nonzero bottom padding counts as already applied and is left untouched.
                    if (fragment22.recyclerView.getPaddingBottom() == 0) {
                        fragment22.updateBottomPadding();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                MainFragment fragment = (MainFragment) this.target;
                if (fragment.isLoaded) {
                    ViewTreeObserver viewTreeObserver = fragment.getRecyclerView().getViewTreeObserver();
                    // Only this branch checks the observer for null before removing the listener.
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnGlobalLayoutListener(fragment.layoutListener);
                    }
                    int visibleItemCount = fragment.mLayoutManager.getVisibleItemCount();
                    // Same rule as the other branches: the size is set only when more than two
                    // items are visible.
                    if (visibleItemCount > 2) {
                        fragment.poolSize = fragment.getResources().getInteger(2131361794) + visibleItemCount;
                    }
                    final ValueState consentState = ConsentState.stateFlow;
                    fragment.configureRecycledPool(ConsentState.level);
                    if (fragment.getRecyclerView().getPaddingBottom() == 0) {
                        fragment.updatePadding();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                QuariRoFragment fragment2 = (QuariRoFragment) this.target;
                // For this fragment type the gate is its isLoading flag.
                if (fragment2.isLoading) {
                    fragment2.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(fragment2.globalLayoutListener);
                    int visibleItemCount2 = fragment2.mLayoutManager.getVisibleItemCount();
                    if (visibleItemCount2 > 2) {
                        fragment2.recycledViewPoolSize = fragment2.getResources().getInteger(2131361794) + visibleItemCount2;
                    }
                    ValueState consentState2 = ConsentState.stateFlow;
                    fragment2.updateRecycledPool(ConsentState.level);
                    // Pick mode skips the padding step even when the bottom padding is zero.
                    if (!fragment2.pickMode && fragment2.recyclerView.getPaddingBottom() == 0) {
                        fragment2.updateBottomPadding();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                SelviRioFragment fragment3 = (SelviRioFragment) this.target;
                if (fragment3.skinsLoaded) {
                    fragment3.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(fragment3.layoutListener);
                    int visibleItemCount3 = fragment3.mLayoutManager.getVisibleItemCount();
                    if (visibleItemCount3 > 2) {
                        // This branch adds a different integer resource to the visible count than
                        // the other four branches do.
                        fragment3.maxPoolSize = visibleItemCount3 + fragment3.getResources().getInteger(2131361795);
                    }
                    ValueState consentState3 = ConsentState.stateFlow;
                    fragment3.updateRecycledViewPool(ConsentState.level);
                    if (fragment3.recyclerView.getPaddingBottom() == 0) {
                        fragment3.updatePadding();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                CommunityFragmentBase fragment4 = (CommunityFragmentBase) this.target;
                if (fragment4.isLoading) {
                    fragment4.getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(fragment4.layoutListener);
                    ScrollListener scrollListener = fragment4.getScrollListener();
                    // The first visible position is element 0 of the array that J0 returns.
                    int firstVisiblePosition = scrollListener.layoutManager.J0()[0];
                    // The count spans the first through the last visible position inclusive. For
                    // example, first 4 and last 9 give 9 - 4 + 1 = 6.
                    int lastVisiblePosition = (scrollListener.getLastVisiblePosition() - firstVisiblePosition) + 1;
                    if (lastVisiblePosition > 2) {
                        fragment4.maxRecycledViews = fragment4.getResources().getInteger(2131361794) + lastVisiblePosition;
                    }
                    ValueState consentState4 = ConsentState.stateFlow;
                    // Pool sizes are applied whether or not maxRecycledViews was just changed.
                    fragment4.setRecycledViewPoolSizes(ConsentState.level);
                    if (fragment4.getRecyclerView().getPaddingBottom() == 0) {
                        fragment4.updatePadding();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
