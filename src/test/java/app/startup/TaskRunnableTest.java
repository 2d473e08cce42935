package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.welrator.boysskins.App;
import com.welrator.boysskins.net.BackendHost;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import albums.AlbumExporter;
import events.StatusEvent;
import model.SkinItem;
import server.BackendServer;

/** The merged Runnable's cases that are in the build: the pack export (kind 28) and the intent case (kind 1). */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        BackendHost.override = null;
        server.stop();
    }

    /** The exporter's status is static: each test starts and leaves it empty, as the observer does. */
    @Before
    @After
    public void clearStatus() throws Exception {
        AlbumExporter.status.setValue(null);
        // FileProvider keeps each authority's roots in a static cache; under Robolectric every test
        // has its own data folder, so the roots this test's export found must not outlive it.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    @Test
    public void kind28ExportsThePackAsBoysSkinsAlbum() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ArrayList<SkinItem> skins = new ArrayList<>(List.of(webSkin(1001, "Alex"), webSkin(1002, "Steve")));
        AlbumExporter.running = true;

        App.backgroundExecutor.execute(new TaskRunnable(app, skins, "Cool pack", 28));
        StatusEvent event = awaitStatus();

        assertNotNull(event);
        assertEquals(Integer.valueOf(0), event.status);
        assertFalse(AlbumExporter.running);
        String name = Uri.parse(event.message).getLastPathSegment();
        assertTrue(name, name.matches("BoysSkins_\\d+\\.mcpack"));
        assertTrue(new File(new File(app.getCacheDir(), AlbumExporter.DIR), name).isFile());
    }

    @Test
    public void kind28WithNoSkinsReportsTheExportError() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AlbumExporter.running = true;

        App.backgroundExecutor.execute(new TaskRunnable(app, new ArrayList<SkinItem>(), "Empty pack", 28));
        StatusEvent event = awaitStatus();

        assertNotNull(event);
        assertEquals(Integer.valueOf(1), event.status);
        assertEquals(app.getString(com.welrator.boysskins.R.string.pack_export_failed), event.message);
        assertFalse(AlbumExporter.running);
    }

    @Test
    public void kind1CompletesTheTaskEvenWhenTheHandlerThrows() {
        Intent intent = new Intent("test.ACTION");
        List<Intent> handled = new ArrayList<>();
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        new TaskRunnable((services.IntentHandler) handled::add, intent, done, 1).run();
        assertEquals(List.of(intent), handled);
        assertFalse("already completed", done.trySetResult(null));

        TaskCompletionSource<Void> failed = new TaskCompletionSource<>();
        try {
            new TaskRunnable((services.IntentHandler) i -> { throw new IllegalStateException("boom"); }, intent, failed, 1).run();
            fail("the handler's exception propagates");
        } catch (IllegalStateException expected) {
        }
        assertFalse("completed despite the exception", failed.trySetResult(null));
    }

    private static SkinItem webSkin(int webId, String model) {
        SkinItem skin = new SkinItem();
        skin.setWebId(webId);
        skin.setName("skin " + webId);
        skin.setModel(model);
        skin.setImgModel(server.baseUrl() + "/img/" + webId + ".png");
        return skin;
    }

    /** Lets the main looper deliver the texture downloads until the export reports. */
    private static StatusEvent awaitStatus() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (AlbumExporter.status.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return AlbumExporter.status.getValue();
    }
}
