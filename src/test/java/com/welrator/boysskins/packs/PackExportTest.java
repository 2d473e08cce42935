/*
 * Stores a pack with two linked skins whose image URLs point at a local backend server, reads them
 * back in pack order, and runs the exporter over them on App.backgroundExecutor. The exporter
 * reports through its status LiveData. awaitStatus idles the main looper until a value appears,
 * because the texture downloads deliver their results there. The status message is a content URI,
 * and unzip maps it to the file under the cache directory and loads the archive entries for the
 * JSON and texture checks. The server is started once for the class, and BackendHost.override
 * points the app at it until the class ends.
 */
package com.welrator.boysskins.packs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.welrator.boysskins.App;
import com.welrator.boysskins.net.BackendHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import albums.AlbumExporter;
import app.skin.db.NorvaTraSkinLoader;
import app.skin.db.SkinItemQueries;
import app.skin.db.SkinQueryFunction;
import entity.NorvaTraSkin;
import entity.SkinPack;
import events.StatusEvent;
import kotlin.jvm.functions.Function1;
import model.SkinItem;
import server.BackendServer;

/** A pack's skins, as the pack screen reads them, exported as a skin pack file. */
@RunWith(RobolectricTestRunner.class)
public class PackExportTest {
    /**
     * Shared by the whole class. Its skin entries hold the texture bytes the archive must contain.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
        // The override is set before any test runs, so the app builds its backend URLs from this
        // server.
        BackendHost.override = server.baseUrl();
    }

    @AfterClass
    public static void stopServer() {
        // The override is cleared before stopping, so later classes do not keep the address of a
        // stopped server.
        BackendHost.override = null;
        server.stop();
    }

    @Test
    public void exportWritesPackFileWithSkinsJsonListingThePacksSkins() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        NorvaTraSkinLoader packs = App.database.norvaTraDao();
        // Alex is linked with addedAt 2 and Steve with 1, so the pack read below returns Alex
        // first.
        long packId = write(c -> packs.packAdapter.insertAndReturnId(c, new SkinPack(0, "Cool pack", null, null, 1L)));
        long alex = write(c -> App.database.skinItemDao().insertAdapter.insertAndReturnId(c, webSkin(1001, "Alex")));
        long steve = write(c -> App.database.skinItemDao().insertAdapter.insertAndReturnId(c, webSkin(1002, "Steve")));
        write(c -> { packs.packSkinAdapter.insert(c, new NorvaTraSkin((int) packId, (int) alex, 2L)); return 0L; });
        write(c -> { packs.packSkinAdapter.insert(c, new NorvaTraSkin((int) packId, (int) steve, 1L)); return 0L; });
        // The skins are read with the same pack query the pack screen uses, so the exported order
        // is the one that query gives.
        List<SkinItem> skins = App.backgroundExecutor.submit(() ->
                (List<SkinItem>) DBUtil.performBlocking(packs.database, true, false, new SkinItemQueries((int) packId, 4))).get();

        // The running flag is set before the export starts, and the assertion after the status
        // checks that the export cleared it.
        AlbumExporter.running = true;
        // The export gets a copy of the list, and the pack name Cool pack becomes serialize_name
        // in skins.json.
        App.backgroundExecutor.execute(() -> AlbumExporter.saveAlbum(app, "BoysSkins_1700000000", new ArrayList<>(skins), "Cool pack"));
        StatusEvent event = awaitStatus();

        // The test expects status 0, and the message to be the URI of the written file.
        assertEquals(Integer.valueOf(0), event.status);
        assertFalse(AlbumExporter.running);
        Map<String, byte[]> files = unzip(Uri.parse(event.message));
        JSONObject pack = new JSONObject(new String(files.get("skins.json"), StandardCharsets.UTF_8));
        assertEquals("Cool pack", pack.getString("serialize_name"));
        JSONArray entries = pack.getJSONArray("skins");
        assertEquals(2, entries.length());
        // Most recently added first, as the pack screen lists them; Alex gets the slim geometry.
        assertEquals("geometry.humanoid.customSlim", entries.getJSONObject(0).getString("geometry"));
        // Textures are numbered from 0 in list order, so the first entry, Alex, is skin_0.png and
        // Steve is skin_1.png. Each must match the server's bytes exactly.
        assertEquals("skin_0.png", entries.getJSONObject(0).getString("texture"));
        assertEquals("geometry.humanoid.custom", entries.getJSONObject(1).getString("geometry"));
        assertArrayEquals(server.skin(1001).texture, files.get("skin_0.png"));
        assertArrayEquals(server.skin(1002).texture, files.get("skin_1.png"));
        JSONObject manifest = new JSONObject(new String(files.get("manifest.json"), StandardCharsets.UTF_8));
        // The manifest's first module must declare the skin_pack type.
        assertEquals("skin_pack", manifest.getJSONArray("modules").getJSONObject(0).getString("type"));
    }

    /** Database work runs on the app's background executor, as in the app. */
    private static long write(Function1<SQLiteConnection, Long> block) throws Exception {
        // Writes run inside a transaction on a writable connection. The block's Long result, such
        // as a new row id, is returned to the caller.
        return App.backgroundExecutor.submit(() ->
                (Long) DBUtil.performBlocking(App.database.norvaTraDao().database, false, true, block)).get();
    }

    /**
     * The image URL has the form base/img/webId.png, for example base/img/1001.png, which the
     * exporter fetches from the test server. The model string is passed in, Alex or Steve.
     */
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
        // Waits at most 20 seconds. If no status arrives, null is returned and the first assertion
        // on it fails.
        long end = System.currentTimeMillis() + 20000;
        while (AlbumExporter.status.getValue() == null && System.currentTimeMillis() < end) {
            // Idling lets the download results posted to the main looper run. Without it the
            // export would not get its textures and would not report.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return AlbumExporter.status.getValue();
    }

    /**
     * Reads every entry of the exported archive into memory by name. If two entries shared a name,
     * the later one's bytes would be kept.
     */
    private static Map<String, byte[]> unzip(Uri uri) throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        // The content URI the chooser gets names the shared file cache/packs/<album>.mcpack.
        assertEquals("com.welrator.boysskins.fileprovider", uri.getAuthority());
        // Only the URI's last segment is used, to find the file in the cache directory's packs
        // folder.
        File file = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "packs"), uri.getLastPathSegment());
        try (InputStream in = new FileInputStream(file); ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                files.put(entry.getName(), zip.readAllBytes());
            }
        }
        return files;
    }
}
