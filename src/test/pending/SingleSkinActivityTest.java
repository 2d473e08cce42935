// Job 1 of the skin detail issue, ready for src/test/java/com/welrator/boysskins/activity_skin/ once
// SingleSkinActivity is in the build (it waits on classes of other areas; see the branch report).
// Checked with temporary stand-ins for those classes. The GL thread draws no frames under
// Robolectric, so the test moves the renderer's clock itself (advance) to end the opening spin.
package com.welrator.boysskins.activity_skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.room.util.DBUtil;

import com.welrator.boysskins.App;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.skinrenderer.SkinViewGLActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.skin.db.SkinInsertTask;
import model.SkinItem;
import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SingleSkinActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void skinOpensWithItsDataRefreshesFavouritesAndOpensTheViewer() throws Exception {
        // A cached row of skin 1001 with older counters, as a list hands it over.
        SkinItem item = new SkinItem();
        item.setWebId(1001);
        item.setCategory("Web");
        item.setName("Knight");
        item.setModel("Steve");
        item.setImgModel(server.baseUrl() + "/img/1001.png");
        item.setViews("12");
        item.setUploads("3");
        item.setFavorites("4");
        item.setId(App.backgroundExecutor.submit(() -> ((Number) DBUtil.performBlocking(App.database, false, true,
                new SkinInsertTask(App.database.skinItemDao(), item, 0))).longValue()).get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleSkinActivity.class)
                .putExtra("singleSkin", item).putExtra("adapterPos", 2);
        SingleSkinActivity a = Robolectric.buildActivity(SingleSkinActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Knight", a.toolbar.getTitle().toString());
        assertEquals("12", a.binding.countText.getText().toString());
        waitFor(() -> a.skinBitmap != null);

        // Pull to refresh: the server's counters replace the cached ones.
        String views = String.valueOf(server.skin(1001).views);
        a.swipeRefresh.setRefreshing(true);
        new app.skin.callbacks.SkinActionListener(a, 2).onRefresh();
        waitFor(() -> views.equals(a.binding.countText.getText().toString()) && !a.swipeRefresh.isRefreshing());
        assertEquals(views, a.binding.countText.getText().toString());
        assertFalse(a.swipeRefresh.isRefreshing());

        // Favourite: skinItems.inFavs and the server's count.
        int favorites = server.skin(1001).favorites;
        a.fab.performClick();
        waitFor(() -> a.skinItem.isFavorite() && server.skin(1001).favorites == favorites + 1);
        assertTrue(a.skinItem.isFavorite());
        assertEquals(favorites + 1, server.skin(1001).favorites);

        // Full screen: after the opening spin, the viewer opens with the rotation and gives its own back.
        a.renderer.advance(SystemClock.uptimeMillis() + 5000);
        a.renderer.advance(SystemClock.uptimeMillis() + 10000);
        a.binding.editFab.performClick();
        a.renderer.advance(SystemClock.uptimeMillis() + 15000);
        a.renderer.advance(SystemClock.uptimeMillis() + 20000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(SkinViewGLActivity.class.getName(), viewer.getComponent().getClassName());
        shadowOf(a).receiveResult(viewer, Activity.RESULT_OK,
                new Intent().putExtra("xVal", 33f).putExtra("yVal", 44f).putExtra("rotMatrix", new float[16]));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(33f, a.glView.getXrot(), 0f);
        assertEquals(44f, a.glView.getYrot(), 0f);
    }
}
