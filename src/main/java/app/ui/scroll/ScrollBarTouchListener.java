/*
 * Touch handler for two unrelated jobs, chosen by kind. Kind 0 drives a skins fragment's fast
 * scroll bar. A press or move starts a drag once, freezing the list, fades the bubble and handle
 * in, and scrolls the grid to the position mapped from the finger. The release fades them out,
 * jumps to the final position, reloads skins online or launches a load coroutine offline, and
 * unfreezes the list. Other kinds time taps for a TapToggleController.
 */
package app.ui.scroll;

import app.skins.ScrollPositionTracker;

import app.events.ScrollBarEvents;

import app.skins3.BaseSkinsFragment;
import app.skins3.SkinLoadCoroutine;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coroutines.CoroutineBuilders;

import com.welrator.boysskins.App;
import com.welrator.boysskins.adapters.CustomGridLayoutManager;
import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;

import app.skinview.ViewSkinHost;

import app.touch.TapToggleController;

public final class ScrollBarTouchListener implements View.OnTouchListener {
    // Selects which of the merged touch handlers runs.
    public final int kind;
    /**
     * The object the handler acts on: a MyScrollBar for kind 0 and a TapToggleController
     * otherwise; a mismatch fails the cast.
     */
    public final Object item;

    public ScrollBarTouchListener(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                MyScrollBar scrollBar = (MyScrollBar) this.item;
                ScrollPositionTracker tracker = scrollBar.scroller;
                // Action 1 is ACTION_UP; every other action, including down, move and cancel,
                // takes the drag branch below.
                if (event.getAction() == 1) {
                    View view2 = scrollBar.indicator;
                    if (view2 != null && view2.getVisibility() == 0) {
                        // Only views that are VISIBLE (0) fade out, over 150 ms; listener kinds 2
                        // and 3 make them INVISIBLE when the fade ends, which is the state the
                        // drag branch needs to fade them in again.
                        scrollBar.indicator.animate().alpha(0.0f).setDuration(150L).setListener(new BubbleFadeListener(scrollBar, 2));
                    }
                    View view3 = scrollBar.handle;
                    if (view3 != null && view3.getVisibility() == 0) {
                        scrollBar.handle.animate().alpha(0.0f).setDuration(150L).setListener(new BubbleFadeListener(scrollBar, 3));
                    }
                    ScrollBarListener releaseListener = scrollBar.eventsListener;
                    if (releaseListener != null) {
                        // The tracker still holds the position from the last move, and that is
                        // where the list settles.
                        int releasePosition = tracker.position;
                        BaseSkinsFragment baseSkinsFragment = (BaseSkinsFragment) ((ScrollBarEvents) releaseListener).target;
                        if (baseSkinsFragment.hasBinding()) {
                            // The release position is stored on the fragment, and reloadSkins
                            // reads it back from lastPosition.
                            baseSkinsFragment.lastPosition = releasePosition;
                            LinearLayoutManager linearLayoutManager = baseSkinsFragment.gridLayoutManager;
                            if (linearLayoutManager != null) {
                                linearLayoutManager.scrollToPositionWithOffset(releasePosition, 0);
                            }
                            // Online, the bar shows loading and skins reload from the new
                            // position. Offline, App.isFirstRun is set and a SkinLoadCoroutine is
                            // launched in the view lifecycle scope, so it is cancelled along with
                            // the view.
                            if (App.appState.isConnected) {
                                MyScrollBar myScrollBar = baseSkinsFragment.scrollBar;
                                if (myScrollBar != null) {
                                    myScrollBar.setLoading(true);
                                }
                                baseSkinsFragment.reloadSkins(baseSkinsFragment.lastPosition, false);
                            } else {
                                App.isFirstRun = true;
                                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(baseSkinsFragment.getViewLifecycleOwner()), null, null, new SkinLoadCoroutine(baseSkinsFragment, null, 0), 3);
                            }
                        }
                        // Dragging is cleared even when the fragment has no binding, so the next
                        // touch starts a fresh drag.
                        scrollBar.setDragging(false);
                        BaseSkinsFragment baseSkinsFragment2 = (BaseSkinsFragment) ((ScrollBarEvents) scrollBar.eventsListener).target;
                        if (baseSkinsFragment2.hasBinding()) {
                            // Clears the sync-pending flag and turns back on the item animator,
                            // pull-to-refresh and grid scrolling that drag start turned off.
                            App.isSyncPending = false;
                            RecyclerView recyclerView = baseSkinsFragment2.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                            }
                            SwipeRefreshLayout swipeRefreshLayout = baseSkinsFragment2.swipeRefreshLayout;
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setEnabled(true);
                            }
                            CustomGridLayoutManager customGridLayoutManager = baseSkinsFragment2.gridLayoutManager;
                            if (customGridLayoutManager != null) {
                                customGridLayoutManager.scrollEnabled = true;
                            }
                        }
                    }
                } else {
                    ScrollBarListener dragListener = scrollBar.eventsListener;
                    // The dragging flag makes this setup run once per gesture, not on every move
                    // event.
                    if (dragListener != null && !scrollBar.dragging) {
                        scrollBar.setDragging(true);
                        BaseSkinsFragment baseSkinsFragment3 = (BaseSkinsFragment) ((ScrollBarEvents) dragListener).target;
                        if (baseSkinsFragment3.hasBinding()) {
                            App.isFirstRun = false;
                            App.isSyncPending = true;
                            RecyclerView recyclerView2 = baseSkinsFragment3.recyclerView;
                            if (recyclerView2 != null) {
                                // Any fling is stopped first so it cannot fight the positions set
                                // from the finger. Removing the item animator and disabling
                                // pull-to-refresh and grid scrolling keep the list still while the
                                // bar drives it.
                                recyclerView2.stopScroll();
                            }
                            RecyclerView recyclerView3 = baseSkinsFragment3.recyclerView;
                            if (recyclerView3 != null) {
                                recyclerView3.setItemAnimator(null);
                            }
                            SwipeRefreshLayout swipeRefreshLayout2 = baseSkinsFragment3.swipeRefreshLayout;
                            if (swipeRefreshLayout2 != null) {
                                swipeRefreshLayout2.setEnabled(false);
                            }
                            CustomGridLayoutManager customGridLayoutManager2 = baseSkinsFragment3.gridLayoutManager;
                            if (customGridLayoutManager2 != null) {
                                customGridLayoutManager2.scrollEnabled = false;
                            }
                            ViewSkinHost viewSkinHost = baseSkinsFragment3.skinsAdapter;
                            if (viewSkinHost != null) {
                                viewSkinHost.setDragging(Boolean.TRUE);
                            }
                        }
                    }
                    View view4 = scrollBar.indicator;
                    // Fades in only views that are INVISIBLE (4), and only while the bar is not
                    // hidden; alpha starts at 0, and listener kinds 0 and 1 pin it at 1 at the
                    // end.
                    if (view4 != null && view4.getVisibility() == 4 && !scrollBar.hidden) {
                        scrollBar.indicator.setVisibility(0);
                        scrollBar.indicator.setAlpha(0.0f);
                        scrollBar.indicator.animate().alpha(1.0f).setDuration(150L).setListener(new BubbleFadeListener(scrollBar, 0));
                    }
                    View view5 = scrollBar.handle;
                    if (view5 != null && view5.getVisibility() == 4 && !scrollBar.hidden) {
                        scrollBar.handle.setVisibility(0);
                        scrollBar.handle.setAlpha(0.0f);
                        scrollBar.handle.animate().alpha(1.0f).setDuration(150L).setListener(new BubbleFadeListener(scrollBar, 1));
                    }
                    // Maps the touch point inside the usable track to a 0..1 scroll fraction.
                    int height = scrollBar.track.getHeight() / 2;
                    // height2 is the lowest usable y: the bar's height minus barHeight converted
                    // from dp (unit 1) to pixels.
                    int height2 = scrollBar.getHeight() - ((int) TypedValue.applyDimension(1, scrollBar.barHeight, scrollBar.getContext().getResources().getDisplayMetrics()));
                    float halfTrack = height;
                    // The y is clamped to between half the track and height2, then rescaled to a
                    // fraction. Example: a 40 px track gives 20; a 500 px bar with barHeight 20 dp
                    // at density 2 gives 460; y 240 maps to (240-20)/(460-20) = 0.5, and y 10
                    // clamps to 0. The reverse flag is passed to the tracker.
                    tracker.update((Math.max(halfTrack, Math.min(height2, event.getY())) - halfTrack) / (height2 - height), scrollBar.reverse);
                    ScrollBarListener moveListener = scrollBar.eventsListener;
                    // Each move scrolls the grid straight to the tracker's position with zero
                    // offset, so that item is aligned to the start.
                    int dragPosition = tracker.position;
                    BaseSkinsFragment baseSkinsFragment4 = (BaseSkinsFragment) ((ScrollBarEvents) moveListener).target;
                    if (baseSkinsFragment4.hasBinding()) {
                        LinearLayoutManager linearLayoutManager2 = baseSkinsFragment4.gridLayoutManager;
                        if (linearLayoutManager2 != null) {
                            linearLayoutManager2.scrollToPositionWithOffset(dragPosition, 0);
                        }
                    }
                }
                // performClick runs for every kind-0 event, and returning true consumes it.
                scrollBar.performClick();
                return true;
            default:
                TapToggleController controller = (TapToggleController) this.item;
                if (event.getAction() == 1) {
                    // Taps more than 300 ms apart are not treated as a follow-up tap.
                    long elapsed = SystemClock.uptimeMillis() - controller.lastTapTime;
                    // A negative gap counts like a long one and clears the flag. toggle therefore
                    // sees recentTap true only when the previous tap was at most 300 ms earlier.
                    if (elapsed < 0 || elapsed > 300) {
                        controller.recentTap = false;
                    }
                    controller.toggle();
                    controller.recentTap = true;
                    // The time is read after toggle, so the next gap is measured from when this
                    // tap's work finished.
                    controller.lastTapTime = SystemClock.uptimeMillis();
                    break;
                }
                break;
        }
        // Tap events are never consumed, so the view's own handling still runs.
        return false;
    }
}
