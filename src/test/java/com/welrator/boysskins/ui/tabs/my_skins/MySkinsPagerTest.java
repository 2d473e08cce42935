package com.welrator.boysskins.ui.tabs.my_skins;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import favorite.FavoriteFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.BackendServer;
import state.ListState;

/**
 * The My skins tab from the app's start: a pager with the favourites and uploads tabs, which
 * follows the edit mode of its favourites page (select all enters Delete, revert goes back).
 */
@RunWith(RobolectricTestRunner.class)
public class MySkinsPagerTest {
    private BackendServer server;

    @Before
    public void freshViewModels() throws ReflectiveOperationException {
        resetViewModelFactory();
    }

    @After
    public void stopServer() throws ReflectiveOperationException {
        resetViewModelFactory();
        BackendHost.override = null;
        if (server != null) server.stop();
    }

    @Test
    public void pagerShowsBothTabsAndFollowsTheFavouritesEditMode() throws Exception {
        server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        // The start-up streak heartbeat runs first (one at a time in the process); let it finish.
        waitFor(() -> ((App) activity.getApplication()).streakManager.getUpdates().getValue() != null);

        ((BottomNavigationView) activity.findViewById(R.id.nav_options_layout)).setSelectedItemId(R.id.navigation_rating);
        NavFragmentMySkins[] pager = new NavFragmentMySkins[1];
        FavoriteFragment[] page = new FavoriteFragment[1];
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
            Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            pager[0] = tab instanceof NavFragmentMySkins ? (NavFragmentMySkins) tab : null;
            Fragment first = pager[0] != null ? tab.getChildFragmentManager().findFragmentByTag("f0") : null;
            page[0] = first instanceof FavoriteFragment && first.getView() != null ? (FavoriteFragment) first : null;
            return page[0] != null;
        });
        NavFragmentMySkins skins = pager[0];
        TabLayout tabs = skins.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.favorites), String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals(activity.getString(R.string.my_uploads), String.valueOf(tabs.getTabAt(1).getText()));

        // Select all on the favourites page: the pager's state follows the page's list state.
        page[0].onSkinsCleared();
        waitFor(() -> skins.loadState == ListState.Delete);
        page[0].onSkinsRefreshed();
        waitFor(() -> skins.loadState == ListState.Normal);
    }

    private static void resetViewModelFactory() throws ReflectiveOperationException {
        com.welrator.boysskins.streak.Screens.resetSharedState();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        com.welrator.boysskins.streak.Screens.waitFor(condition);
    }
}
