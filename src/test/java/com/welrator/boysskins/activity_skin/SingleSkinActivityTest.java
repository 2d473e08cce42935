package com.welrator.boysskins.activity_skin;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.welrator.boysskins.App;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.skinrenderer.SkinViewGLActivity;

import model.SkinItem;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Executors;

import server.BackendServer;

/** The skin detail screen, opened from the home grid of the app as it starts. */
@RunWith(RobolectricTestRunner.class)
public class SingleSkinActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;
    /** The skin as the home grid handed it to the detail screen, before the screen counted its view. */
    private SkinItem tapped;

    @Test
    public void tappedSkinOpensWithItsDataRefreshesAndFavourites() throws Exception {
        SingleSkinActivity a = openFirstSkin();
        SkinItem item = a.skinItem;
        // onPostCreate gives the toolbar the window's title (the app's name); the skin's row, observed
        // from the database, brings the skin's name back.
        waitFor(() -> server.skin(item.getWebIdInt()).name.equals(a.toolbar.getTitle().toString()));
        // Opening counts a view on the server; a refresh brings that newer count.
        int views = Integer.parseInt(tapped.getViews()) + 1;
        waitFor(() -> server.skin(item.getWebIdInt()).views == views);
        a.swipeRefresh.setRefreshing(true);
        new app.skin.callbacks.SkinActionListener(a, 2).onRefresh();
        waitFor(() -> String.valueOf(views).equals(a.binding.countText.getText().toString()) && !a.swipeRefresh.isRefreshing());
        assertFalse(a.swipeRefresh.isRefreshing());

        // Favourite: skinItems.inFavs and the server's count.
        int favorites = server.skin(item.getWebIdInt()).favorites;
        a.fab.performClick();
        waitFor(() -> a.skinItem.isFavorite() && server.skin(item.getWebIdInt()).favorites == favorites + 1);
        assertTrue(Executors.newSingleThreadExecutor().submit(
                () -> App.database.skinItemDao().findSkinItem(item.getWebIdInt(), item.getCategory()).isFavorite()).get());
        assertEquals(favorites + 1, server.skin(item.getWebIdInt()).favorites);
    }

    @Test
    public void viewerOpensAndGivesItsRotationBack() throws Exception {
        SingleSkinActivity a = openFirstSkin();
        waitFor(() -> a.skinBitmap != null);
        // The GL thread draws no frames under Robolectric: the renderer's clock is moved by hand.
        a.renderer.advance(SystemClock.uptimeMillis() + 5000);
        a.renderer.advance(SystemClock.uptimeMillis() + 10000);
        a.binding.editFab.performClick();
        a.renderer.advance(SystemClock.uptimeMillis() + 15000);
        a.renderer.advance(SystemClock.uptimeMillis() + 20000);
        ShadowLooper.idleMainLooper();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(SkinViewGLActivity.class.getName(), viewer.getComponent().getClassName());
        shadowOf(a).receiveResult(viewer, Activity.RESULT_OK,
                new Intent().putExtra("xVal", 33f).putExtra("yVal", 44f).putExtra("rotMatrix", new float[16]));
        ShadowLooper.idleMainLooper();
        assertEquals(33f, a.glView.getXrot(), 0f);
        assertEquals(44f, a.glView.getYrot(), 0f);
    }

    /** Starts the app, taps the first skin of the home grid and opens what the tap starts. */
    private SingleSkinActivity openFirstSkin() throws Exception {
        server = backend.start();
        Intent open = DetailScreen.tapFirstHomeSkin(server);
        tapped = open.getParcelableExtra("singleSkin");
        return DetailScreen.open(open);
    }
}
