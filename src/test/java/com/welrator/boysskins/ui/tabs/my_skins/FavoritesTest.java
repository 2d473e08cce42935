package com.welrator.boysskins.ui.tabs.my_skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static com.welrator.boysskins.streak.Screens.waitFor;


import com.welrator.boysskins.ui.UiActivity;

import app.list.ItemAction;

import favorite.FavoriteActionListener;
import favorite.FavoriteFragment;

import model.SkinItem;

import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Skin;

/**
 * The favourites page of the My skins tab, from the app's start: a favourited skin shows in the
 * list, and a pull to refresh takes its data from the server (web_ids).
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    @Test
    public void favouritedSkinIsListedAndRefreshedFromTheServer() throws Exception {
        server = backend.start();
        UiActivity activity = MySkinsTab.start();
        Skin skin = server.skin(1001);
        MySkinsTab.favourite(skin.webId, "old name");
        FavoriteFragment favorites = MySkinsTab.open(activity);
        waitFor(() -> favorites.adapterSaved.getItemCount() == 1);
        assertEquals(skin.webId, ((SkinItem) favorites.adapterSaved.items.get(0)).getWebId());

        // Pull to refresh: the server's answer to web_ids replaces the cached data.
        favorites.swipeLayout.setRefreshing(true);
        new FavoriteActionListener(favorites).onRefresh();
        waitFor(() -> skin.name.equals(((SkinItem) favorites.adapterSaved.items.get(0)).getName()));
        waitFor(() -> !favorites.swipeLayout.isRefreshing());
    }

    @Test
    public void unfavouritedSkinLeavesTheListOnRefresh() throws Exception {
        server = backend.start();
        UiActivity activity = MySkinsTab.start();
        // Two server skins favourited as the heart button does.
        for (int webId : new int[]{1001, 1002}) {
            MySkinsTab.favourite(server.skin(webId).webId, "skin " + webId);
        }
        FavoriteFragment favorites = MySkinsTab.open(activity);
        waitFor(() -> favorites.adapterSaved.getItemCount() == 2);

        // The heart on the first card: the skin is marked, and stays listed until the refresh.
        SkinItem removed = (SkinItem) favorites.adapterSaved.items.get(0);
        FavoriteActionListener listener = new FavoriteActionListener(favorites);
        listener.onSkinSelected(0, removed, null, ItemAction.DelFav);
        assertEquals(2, favorites.adapterSaved.getItemCount());

        favorites.swipeLayout.setRefreshing(true);
        listener.onRefresh();
        waitFor(() -> favorites.adapterSaved.getItemCount() == 1);
        assertNotEquals(removed.getWebId(), ((SkinItem) favorites.adapterSaved.items.get(0)).getWebId());
        waitFor(() -> !favorites.swipeLayout.isRefreshing());
    }
}
