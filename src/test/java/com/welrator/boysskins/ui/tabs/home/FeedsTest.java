/*
 * Drives the app from its start under Robolectric against a local BackendServer and checks the
 * server feed tabs. It checks that the home grid lists every seeded skin newest first, caches the
 * first page in Room and asks for the second page on scroll, and that the two top lists follow
 * their own order. It also checks that empty and failed answers show their text in the empty view,
 * and that the bottom bar's home item brings the feed back. Each test starts a server, builds
 * UiActivity and polls with waitFor. The expected skins come from first(), which sorts the
 * server's seed skins; shownTab, title and webIdAt read what the screen shows.
 */
package com.welrator.boysskins.ui.tabs.home;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.skins3.BaseSkinsFragment;
import app.skins3.GridSpacingDecoration;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import entity.SkinTimedItem;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Comparator;
import java.util.concurrent.Executors;
import java.util.stream.IntStream;

import server.BackendServer;
import server.Skin;

/** The three server feed tabs, from the app's start, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Set by each test when its server starts; first() reads skins from it through server::skin,
     * so it must be called only after that.
     */
    private BackendServer server;

    @Test
    public void tabsShowTheServerListsPageOnScrollAndCacheTheSkins() throws Exception {
        server = backend.start();
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();

        // Home: newest first, one cell per skin the server counts, the first page cached.
        // The start-up streak heartbeat reloads the feed once it is answered; wait for it first.
        waitFor(() -> ((App) activity.getApplication()).streakManager.getUpdates().getValue() != null);
        BaseSkinsFragment home = shownTab(activity, HomeFragment.class);
        // Newest means the largest created time: the comparator is reversed, so the first element
        // after sorting is the latest skin.
        Skin newest = first(Comparator.comparingLong((Skin s) -> s.created).reversed());
        waitFor(() -> home.skinsAdapter.getItemCount() == BackendServer.SEED_COUNT && title(home, 0) != null
                && title(home, 0).equals(newest.name));
        // Room refuses queries on the main thread by default, and the test runs on it, so the
        // lookup runs on its own executor and get() waits for the row.
        assertNotNull(Executors.newSingleThreadExecutor()
                .submit(() -> App.database.skinItemDao().findSkinItem(newest.webId, "Web")).get());
        // The page is merged off the main thread; it is shown (no page on its way) before the scroll,
        // or the heartbeat's reload, shown after it, takes the grid back to the top.
        waitFor(() -> home.getFilterViewModel().cache.size() == BackendServer.PAGE_SIZE
                && !GridSpacingDecoration.loading);

        // Scrolling to the end asks for the second page.
        home.recyclerView.scrollToPosition(BackendServer.SEED_COUNT - 1);
        // The cache grows from PAGE_SIZE to SEED_COUNT, so reaching SEED_COUNT shows the second
        // page arrived and completed the seed.
        waitFor(() -> home.getFilterViewModel().cache.size() == BackendServer.SEED_COUNT);

        // The toolbar spinner opens the top lists, each in its own order.
        Spinner spinner = activity.findViewById(R.id.spinner);
        spinner.setSelection(1);
        BaseSkinsFragment favorites = shownTab(activity, TopFavoriteFragment.class);
        // Ties on favourites fall to the newer skin, so the expected first entry is a single skin
        // even when counts match.
        Skin mostFavored = first(Comparator.comparingInt((Skin s) -> s.favorites).reversed()
                .thenComparing(Comparator.comparingLong((Skin s) -> s.created).reversed()));
        // webIdAt gives 0 for a slot not loaded yet, so the wait keeps polling until the real
        // entry arrives.
        waitFor(() -> webIdAt(favorites, 0) == mostFavored.webId && "Top 1".equals(title(favorites, 0)));

        spinner.setSelection(2);
        BaseSkinsFragment views = shownTab(activity, TopViewsFragment.class);
        Skin mostViewed = first(Comparator.comparingInt((Skin s) -> s.views).reversed()
                .thenComparing(Comparator.comparingLong((Skin s) -> s.created).reversed()));
        waitFor(() -> webIdAt(views, 0) == mostViewed.webId);
    }

    @Test
    public void emptyAndFailedAnswersShowTheirText() throws Exception {
        // This test starts its own server rather than using the rule's start, and points
        // BackendHost.override at its URL.
        server = new BackendServer(false).start();
        BackendHost.override = server.baseUrl();
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        BaseSkinsFragment home = shownTab(activity, HomeFragment.class);
        TextView empty = home.getView().findViewById(R.id.empty_view);
        // The heartbeat's reload is answered and shown too, or its late answer hides the failure.
        waitFor(() -> ((App) activity.getApplication()).streakManager.getUpdates().getValue() != null);
        // Waiting for loading to end as well keeps a page still on its way from changing the view
        // after the check.
        waitFor(() -> empty.getVisibility() == View.VISIBLE && !GridSpacingDecoration.loading);
        assertEquals(activity.getString(R.string.feeds_empty), empty.getText().toString());

        // The server goes away: a refresh fails and the list, still empty, says so.
        server.stop();
        // The spinner is set first, as a swipe would do, before the listener's refresh is called
        // directly.
        home.swipeRefreshLayout.setRefreshing(true);
        home.skinClickListener.onRefresh();
        waitFor(() -> activity.getString(R.string.error_connection).equals(empty.getText().toString()));
        assertTrue(empty.isShown());
    }

    @Test
    public void theSkinsItemBringsTheFeedBackAfterEachOtherTab() throws Exception {
        server = backend.start();
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.nav_options_layout);
        // After each tab, the destination must be reached before the home item is chosen again, or
        // the switch back could run before the first one lands.
        for (int tab : new int[] {R.id.navigation_rating, R.id.navigation_support, R.id.navigation_settings}) {
            bar.setSelectedItemId(tab);
            waitFor(() -> activity.navController.getCurrentDestination().getId() == tab);
            bar.setSelectedItemId(R.id.menu_navigation_notifications);
            shownTab(activity, HomeFragment.class);
            assertEquals(R.id.menu_navigation_notifications, bar.getSelectedItemId());
        }
    }

    private Skin first(Comparator<Skin> order) {
        // The seed webIds run from 1001 to 1000 + SEED_COUNT; with a SEED_COUNT of 3 that is 1001,
        // 1002 and 1003. With no seed, findFirst().get() throws.
        return IntStream.rangeClosed(1001, 1000 + BackendServer.SEED_COUNT).mapToObj(server::skin)
                .sorted(order).findFirst().get();
    }

    private static BaseSkinsFragment shownTab(UiActivity activity, Class<?> type) throws Exception {
        // A one-slot array lets the polling lambda hand the fragment it found back out, since a
        // lambda cannot assign a local variable.
        BaseSkinsFragment[] shown = new BaseSkinsFragment[1];
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
            Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            shown[0] = type.isInstance(tab) && tab.getView() != null ? (BaseSkinsFragment) tab : null;
            return shown[0] != null;
        });
        return shown[0];
    }

    private static String title(BaseSkinsFragment tab, int position) {
        // The holder is null while the cell is not laid out, so title returns null and callers
        // check for null before comparing.
        RecyclerView.ViewHolder card = tab.recyclerView.findViewHolderForAdapterPosition(position);
        return card == null ? null : ((TextView) card.itemView.findViewById(R.id.skin_title)).getText().toString();
    }

    private static int webIdAt(BaseSkinsFragment tab, int position) {
        // An empty slot maps to 0, which is outside the seed's webId range.
        Object entry = tab.skinsAdapter.skins.get(position);
        return entry == null ? 0 : ((SkinTimedItem) entry).webId;
    }
}
