package com.welrator.boysskins.ui.tabs.my_skins;

import static org.junit.Assert.assertEquals;
import static com.welrator.boysskins.streak.Screens.waitFor;


import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.skins3.BaseSkinsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_skin.DetailScreen;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.home.HomeFragment;

import entity.SkinTimedItem;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import favorite.FavoriteActionListener;
import favorite.FavoriteFragment;

import model.SkinItem;

import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.Skin;

/**
 * The favourites page of the My skins tab, from the app's start: a favourited skin shows in the
 * list, and a pull to refresh takes its data from the server (web_ids); unlike marks are written
 * once, when the page is refreshed or left.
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
    public void skinLikedAgainKeepsItsLikeWhenTheTabIsLeft() throws Exception {
        server = backend.start();
        UiActivity activity = MySkinsTab.start();
        int owl = likeOnItsScreen(activity, 0);
        int moss = likeOnItsScreen(activity, 1);
        FavoriteFragment favorites = MySkinsTab.open(activity);
        waitFor(() -> webIds(favorites).equals(Set.of(owl, moss)));

        // The heart on the first skin's card, then pull to refresh: it leaves the list.
        heart(favorites, owl);
        favorites.swipeLayout.setRefreshing(true);
        new FavoriteActionListener(favorites).onRefresh();
        waitFor(() -> webIds(favorites).equals(Set.of(moss)) && !favorites.swipeLayout.isRefreshing());

        // Liked again from the Skins tab; leaving My skins wrote the mark and then cleared it.
        assertEquals(owl, likeOnItsScreen(activity, 0));
        waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return favorites.getFavoritesViewModel().selectedIds.isEmpty();
        });
        FavoriteFragment back = MySkinsTab.open(activity);
        waitFor(() -> webIds(back).equals(Set.of(owl, moss)));

        // Left and opened again: the like stays; a card unliked before leaving goes.
        heart(back, moss);
        home(activity);
        FavoriteFragment last = MySkinsTab.open(activity);
        waitFor(() -> webIds(last).equals(Set.of(owl)));
    }

    /** The Skins item: the home feed, once its cards are bound. */
    private static BaseSkinsFragment home(UiActivity activity) throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.nav_options_layout)).setSelectedItemId(R.id.menu_navigation_notifications);
        BaseSkinsFragment[] home = new BaseSkinsFragment[1];
        waitFor(() -> {
            Fragment tab = MySkinsTab.shownTab(activity);
            home[0] = tab instanceof HomeFragment ? (BaseSkinsFragment) tab : null;
            return home[0] != null && home[0].recyclerView.findViewHolderForAdapterPosition(2) != null;
        });
        return home[0];
    }

    /** Opens the home card at position on its skin screen, likes it there and closes the screen; returns its webId. */
    private static int likeOnItsScreen(UiActivity activity, int position) throws InterruptedException {
        BaseSkinsFragment feed = home(activity);
        // A tap needs the card's skin row, which comes after the card is bound, with its stats.
        waitFor(() -> {
            RecyclerView.ViewHolder card = feed.recyclerView.findViewHolderForAdapterPosition(position);
            return card != null && !"-".contentEquals(((TextView) card.itemView.findViewById(R.id.skin_stats)).getText());
        });
        feed.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        SingleSkinActivity skin = DetailScreen.open(Shadows.shadowOf(activity).getNextStartedActivity());
        waitFor(() -> skin.skinItem != null && !skin.skinItem.isFavorite());
        skin.fab.performClick();
        waitFor(() -> skin.skinItem.isFavorite());
        skin.finish();
        return ((SkinTimedItem) feed.skinsAdapter.skins.get(position)).webId;
    }

    private static void heart(FavoriteFragment page, int webId) {
        for (int i = 0; i < page.adapterSaved.getItemCount(); i++) {
            RecyclerView.ViewHolder card = page.recyclerView.findViewHolderForAdapterPosition(i);
            if (((SkinItem) page.adapterSaved.items.get(i)).getWebIdInt() == webId) {
                ((View) card.itemView.findViewWithTag("binding_2")).performClick();
            }
        }
    }

    private static Set<Integer> webIds(FavoriteFragment page) {
        Set<Integer> ids = new HashSet<>();
        for (Object item : page.adapterSaved.items) ids.add(((SkinItem) item).getWebIdInt());
        return ids;
    }
}
