/*
 * Writes an older install's two stores to disk by hand, then opens the app's Room database once
 * and checks what the first start made of them. The old app-database file is filled with raw
 * SQLite and stamped with version 1, while the favourite ids go through the app's own
 * App.addToFavStore helper. A single cached-skin lookup on a separate thread is the first use of
 * App.database. After that, waitFor polls with the main looper idled until the Favorite table is
 * gone. The tables and query helpers then read back the table names and single-column results the
 * assertions compare.
 */
package com.welrator.boysskins.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welrator.boysskins.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * An install of an older version: its favourites in the SQLite database AddtoFav, its skin cache
 * in app-database at schema version 1. The first start of this version moves the favourites into a
 * pack and drops the old tables.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyMigrationTest {

    @Test
    public void oldFavouritesBecomeAPackOnFirstStart() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();

        // The old version's files, as it left them: skins 501 and 502 cached, three favourite ids
        // of which 503 was never cached.
        File roomFile = app.getDatabasePath("app-database");
        // A fresh test app may have no databases directory yet, and openOrCreateDatabase needs the
        // parent directory to exist.
        roomFile.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(roomFile, null);
        // The old layout is created by hand, and every NOT NULL column in it has no default, so
        // each insert below must fill all of them.
        old.execSQL("CREATE TABLE IF NOT EXISTS `skinItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `webId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `category` TEXT NOT NULL, `name` TEXT, `fileName` TEXT, `model` TEXT NOT NULL, `imgModel` TEXT, `imgPreview` TEXT, `views` TEXT NOT NULL, `uploads` TEXT NOT NULL, `favorites` TEXT NOT NULL, `inFavs` INTEGER NOT NULL, `saved` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `favTime` INTEGER NOT NULL, `hd` INTEGER NOT NULL, `block` INTEGER NOT NULL)");
        // Each pass stores a cached skin in category Web with inFavs 1. Its time is 1000 plus the
        // id, for example 1501 for skin 501.
        for (int webId : new int[] {501, 502}) {
            ContentValues skin = new ContentValues();
            skin.put("webId", webId);
            skin.put("time", 1000 + webId);
            skin.put("category", "Web");
            skin.put("name", "Skin " + webId);
            skin.put("model", "steve");
            skin.put("views", "0");
            skin.put("uploads", "0");
            skin.put("favorites", "1");
            skin.put("inFavs", 1);
            skin.put("saved", 0);
            skin.put("saveTime", 0);
            skin.put("favTime", 0);
            skin.put("hd", 0);
            skin.put("block", 0);
            old.insert("skinItems", null, skin);
        }
        // Setting the user version to 1 stamps the file with the old schema version. Closing it
        // releases the file before Room opens the same path.
        old.setVersion(1);
        old.close();
        // The ids are inserted out of order, and 503 has no row in skinItems, so the result shows
        // which favourites can become pack entries.
        SQLiteDatabase favourites = App.addToFavStore.getWritableDatabase();
        for (String id : new String[] {"502", "501", "503"}) {
            ContentValues row = new ContentValues();
            row.put("skin_id", id);
            favourites.insert("Favorite", null, row);
        }

        // The first use of app-database (here a lookup of a cached skin) opens it.
        Executors.newSingleThreadExecutor().submit(() -> App.database.skinItemDao().findSkinItem(501, "Web")).get();

        // The migration may finish after the lookup returns, so the test waits for the Favorite
        // table to disappear before checking anything.
        waitFor(() -> !tables(App.addToFavStore.getReadableDatabase()).contains("Favorite"));
        assertFalse(tables(App.addToFavStore.getReadableDatabase()).contains("Selvirio"));
        // Exactly one pack is expected, read as id and name joined by a colon, so the first pack
        // in an empty table gives 1:Favorites.
        List<String> packs = query("SELECT id || ':' || name FROM selviRio");
        assertEquals(List.of("1:Favorites"), packs);
        // The join maps pack entries back to web ids. Ordering by webId makes the comparison
        // independent of the order 502, 501 in which the favourites were stored. 503 is absent
        // because no cached skin carried it.
        List<String> packSkins = query("SELECT s.webId FROM norvaTraSkins n JOIN skinItems s ON s.id = n.skinId WHERE n.norvaTraId = 1 ORDER BY s.webId");
        assertEquals(List.of("501", "502"), packSkins);
    }

    /**
     * Reads every table name of the given database from sqlite_master. The cursor is closed by
     * try-with-resources.
     */
    private static List<String> tables(SQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        return names;
    }

    /**
     * Runs a one-column query on App.database's underlying connection on a fresh executor thread,
     * off the test thread, and returns each row's first column as text.
     */
    private static List<String> query(String sql) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> {
            List<String> rows = new ArrayList<>();
            try (Cursor cursor = App.database.getOpenHelper().getReadableDatabase().query(sql)) {
                while (cursor.moveToNext()) rows.add(cursor.getString(0));
            }
            return rows;
        }).get();
    }

    /**
     * A condition that may throw, so database reads can be used as wait conditions directly.
     */
    private interface Check {
        boolean holds() throws Exception;
    }

    /**
     * Tries up to 400 times with 50 ms pauses, about 20 seconds in all, and idles the main looper
     * before each check so posted work runs. It throws an AssertionError if the check never holds.
     */
    private static void waitFor(Check check) throws Exception {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (check.holds()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
