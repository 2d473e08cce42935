package com.welrator.boysskins.ui.tabs.home;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.skins3.BaseSkinsFragment;
import app.skins3.GridSpacingDecoration;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


import server.BackendServer;

/** The home feed's fast-scroll bar, from the app's start, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: on the default one a grid row is taller than the list.
@Config(qualifiers = "w411dp-h891dp")
public class FastScrollTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    @Test
    public void draggingTheBarMovesTheGridAndShowsTheSkinNumber() throws Exception {
        server = backend.start();
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        waitFor(() -> ((App) activity.getApplication()).streakManager.getUpdates().getValue() != null);
        BaseSkinsFragment home = shownHome(activity);
        MyScrollBar bar = home.getView().findViewById(R.id.scroll_bar);
        waitFor(() -> bar.getItemsCount() == BackendServer.SEED_COUNT && bar.getHeight() > 0
                && home.getFilterViewModel().cache.size() == BackendServer.PAGE_SIZE && !GridSpacingDecoration.loading);

        // A drag to the bottom of the bar: the grid jumps to its last row, cell taps are held
        // back meanwhile, and the bubble shows the skin number there (the home feed counts down).
        LinearLayoutManager grid = home.gridLayoutManager;
        assertEquals(0, grid.findFirstVisibleItemPosition());
        long down = SystemClock.uptimeMillis();
        touch(bar, down, MotionEvent.ACTION_DOWN, bar.getHeight() / 2f);
        touch(bar, down, MotionEvent.ACTION_MOVE, bar.getHeight());
        ShadowLooper.idleMainLooper();
        assertTrue(App.isSyncPending);
        waitFor(() -> grid.findLastVisibleItemPosition() >= BackendServer.SEED_COUNT - 3);
        assertEquals(View.VISIBLE, bar.indicator.getVisibility());
        assertEquals("1", bar.indicator.label.getText().toString());

        // Letting go keeps the position and loads the feed from there; taps work again.
        touch(bar, down, MotionEvent.ACTION_UP, bar.getHeight());
        ShadowLooper.idleMainLooper();
        assertFalse(App.isSyncPending);
        assertEquals(BackendServer.SEED_COUNT - 1, home.lastPosition);
        waitFor(() -> !bar.loading && grid.findLastVisibleItemPosition() >= BackendServer.SEED_COUNT - 3);
    }

    private static void touch(View bar, long downTime, int action, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 4f, y, 0);
        bar.dispatchTouchEvent(event);
        event.recycle();
    }

    private static BaseSkinsFragment shownHome(UiActivity activity) throws Exception {
        BaseSkinsFragment[] shown = new BaseSkinsFragment[1];
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
            Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            shown[0] = tab instanceof HomeFragment && tab.getView() != null ? (BaseSkinsFragment) tab : null;
            return shown[0] != null;
        });
        return shown[0];
    }
}
