package com.welrator.boysskins.ui.tabs.my_skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.fragment.app.Fragment;
import androidx.room.util.DBUtil;

import app.skin.db.AddFavoriteTask;
import app.skin.db.SkinInsertTask;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import app.list.ItemAction;

import favorite.FavoriteActionListener;
import favorite.FavoriteFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import model.SkinItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.BackendServer;
import server.Skin;

/**
 * The favourites page of the My skins tab, from the app's start: a favourited skin shows in the
 * list, and a pull to refresh takes its data from the server (web_ids). Waits here until the
 * favourites chain (NavFragmentMySkins, SelectionViewModel, SkinAdapter) is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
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
    public void favouritedSkinIsListedAndRefreshedFromTheServer() throws Exception {
        server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        // The start-up streak heartbeat runs first (one at a time in the process); let it finish.
        waitFor(() -> ((App) activity.getApplication()).streakManager.getUpdates().getValue() != null);

        // A server skin cached under an old name, then favourited as the heart button does.
        Skin skin = server.skin(1001);
        SkinItem item = new SkinItem();
        item.setWebId(skin.webId);
        item.setCategory("Web");
        item.setName("old name");
        int id = App.backgroundExecutor.submit(() -> ((Number) DBUtil.performBlocking(App.database, false, true,
                new SkinInsertTask(App.database.skinItemDao(), item, 0))).intValue()).get();
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new AddFavoriteTask(id, null, 0));
        while (!job.isCompleted()) Thread.sleep(10);

        ((BottomNavigationView) activity.findViewById(R.id.nav_options_layout)).setSelectedItemId(R.id.navigation_rating);
        FavoriteFragment[] page = new FavoriteFragment[1];
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
            Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            Fragment first = tab instanceof NavFragmentMySkins ? tab.getChildFragmentManager().findFragmentByTag("f0") : null;
            page[0] = first instanceof FavoriteFragment && first.getView() != null ? (FavoriteFragment) first : null;
            return page[0] != null;
        });
        FavoriteFragment favorites = page[0];
        waitFor(() -> favorites.adapterSaved.getItemCount() == 1);
        assertEquals(skin.webId, ((SkinItem) favorites.adapterSaved.getItems().get(0)).getWebId());

        // Pull to refresh: the server's answer to web_ids replaces the cached data.
        favorites.swipeLayout.setRefreshing(true);
        new FavoriteActionListener(favorites).onRefresh();
        waitFor(() -> skin.name.equals(((SkinItem) favorites.adapterSaved.getItems().get(0)).getName()));
        waitFor(() -> !favorites.swipeLayout.isRefreshing());
    }

    @Test
    public void unfavouritedSkinLeavesTheListOnRefresh() throws Exception {
        server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        // The start-up streak heartbeat runs first (one at a time in the process); let it finish.
        waitFor(() -> ((App) activity.getApplication()).streakManager.getUpdates().getValue() != null);

        // Two server skins favourited as the heart button does.
        for (int webId : new int[]{1001, 1002}) {
            SkinItem item = new SkinItem();
            item.setWebId(server.skin(webId).webId);
            item.setCategory("Web");
            item.setName("skin " + webId);
            int id = App.backgroundExecutor.submit(() -> ((Number) DBUtil.performBlocking(App.database, false, true,
                    new SkinInsertTask(App.database.skinItemDao(), item, 0))).intValue()).get();
            Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new AddFavoriteTask(id, null, 0));
            while (!job.isCompleted()) Thread.sleep(10);
        }

        ((BottomNavigationView) activity.findViewById(R.id.nav_options_layout)).setSelectedItemId(R.id.navigation_rating);
        FavoriteFragment[] page = new FavoriteFragment[1];
        waitFor(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
            Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            Fragment first = tab instanceof NavFragmentMySkins ? tab.getChildFragmentManager().findFragmentByTag("f0") : null;
            page[0] = first instanceof FavoriteFragment && first.getView() != null ? (FavoriteFragment) first : null;
            return page[0] != null;
        });
        FavoriteFragment favorites = page[0];
        waitFor(() -> favorites.adapterSaved.getItemCount() == 2);

        // The heart on the first card: the skin is marked, and stays listed until the refresh.
        SkinItem removed = (SkinItem) favorites.adapterSaved.getItems().get(0);
        FavoriteActionListener listener = new FavoriteActionListener(favorites);
        listener.onSkinSelected(0, removed, null, ItemAction.DelFav);
        assertEquals(2, favorites.adapterSaved.getItemCount());

        favorites.swipeLayout.setRefreshing(true);
        listener.onRefresh();
        waitFor(() -> favorites.adapterSaved.getItemCount() == 1);
        assertNotEquals(removed.getWebId(), ((SkinItem) favorites.adapterSaved.getItems().get(0)).getWebId());
        waitFor(() -> !favorites.swipeLayout.isRefreshing());
    }

    private static void resetViewModelFactory() throws ReflectiveOperationException {
        com.welrator.boysskins.streak.Screens.resetSharedState();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        com.welrator.boysskins.streak.Screens.waitFor(condition);
    }
}
