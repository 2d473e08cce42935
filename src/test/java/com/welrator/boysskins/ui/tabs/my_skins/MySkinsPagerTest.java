package com.welrator.boysskins.ui.tabs.my_skins;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.welrator.boysskins.R;
import com.welrator.boysskins.ui.UiActivity;

import favorite.FavoriteFragment;

import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import state.ListState;

/**
 * The My skins tab from the app's start: a pager with the favourites and uploads tabs, which
 * follows the edit mode of its favourites page (select all enters Delete, revert goes back).
 */
@RunWith(RobolectricTestRunner.class)
public class MySkinsPagerTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void pagerShowsBothTabsAndFollowsTheFavouritesEditMode() throws Exception {
        backend.start();
        UiActivity activity = MySkinsTab.start();
        FavoriteFragment page = MySkinsTab.open(activity);
        NavFragmentMySkins skins = (NavFragmentMySkins) page.getParentFragment();
        TabLayout tabs = skins.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.favorites), String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals(activity.getString(R.string.my_uploads), String.valueOf(tabs.getTabAt(1).getText()));

        // Select all on the favourites page: the pager's state follows the page's list state.
        page.onSkinsCleared();
        waitFor(() -> skins.loadState == ListState.Delete);
        page.onSkinsRefreshed();
        waitFor(() -> skins.loadState == ListState.Normal);
    }
}
