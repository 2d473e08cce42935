/*
 * Exercises the pack statements straight against App.database, without any screen. Each test
 * builds packs, skins and pack-skin links through the DAO insert adapters, then runs query and
 * update objects through run. run wraps DBUtil.performBlocking and submits it to
 * App.backgroundExecutor, so no database call runs on the test thread. Write statements return the
 * number of rows they changed, which the tests compare with 1.
 */
package com.welrator.boysskins.packs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.room.util.DBUtil;

import com.welrator.boysskins.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;

import app.skin.db.NorvaTraQuery;
import app.skin.db.NorvaTraSkinDelete;
import app.skin.db.SkinItemQueries;
import app.skin.db.SkinsFragment;
import entity.NorvaTraSkin;
import entity.SkinPack;
import entity.SkinPackWithSkins;
import kotlin.jvm.functions.Function1;
import model.SkinItem;

/**
 * The pack data the packs tab and the one-pack screen work on, through the app's
 * own statements: the selviRio insert adapter, the rename (SkinsFragment kind 2), the pack read
 * (NorvaTraQuery kind 0), the pack's skins (SkinItemQueries 4), removing one skin
 * (NorvaTraSkinDelete), emptying a pack (SkinItemQueries 5) and deleting it (SkinItemQueries 3).
 * The screens themselves wait on the shared grid classes.
 */
@RunWith(RobolectricTestRunner.class)
public class PackDataTest {

    @Test
    public void packIsCreatedRenamedAndDeleted() throws Exception {
        // The rename returns the count of changed rows, 1 for the single pack with that id.
        int id = (int) createPack("Castle");
        assertEquals(1, (int) (Integer) run(false, new SkinsFragment("Castle 2", id, 2)));
        SkinPackWithSkins read = (SkinPackWithSkins) run(true, new NorvaTraQuery(id, App.database.norvaTraDao(), 0));
        assertEquals("Castle 2", read.getPack().getName());

        // The delete reports one row, and the read after it returns null for the missing id, not a
        // pack without skins.
        assertEquals(1, (int) (Integer) run(false, new SkinItemQueries(id, 3)));
        assertNull(run(true, new NorvaTraQuery(id, App.database.norvaTraDao(), 0)));
    }

    @Test
    public void skinsAreRemovedOneByOneOrAllWithoutTouchingOtherPacks() throws Exception {
        int pack = (int) createPack("Knights");
        int other = (int) createPack("Others");
        int a = (int) createSkin(1001);
        int b = (int) createSkin(1002);
        // b is linked with addedAt 2 and a with 1, so b lists first. a is also linked to the other
        // pack, so the later removals can be seen not to reach that pack.
        link(pack, a, 1L);
        link(pack, b, 2L);
        link(other, a, 3L);

        List<SkinItem> skins = (List<SkinItem>) run(true, new SkinItemQueries(pack, 4));
        // The larger addedAt leads the list, so web id 1002 comes before 1001.
        assertEquals(1002, skins.get(0).getWebId());
        assertEquals(2, skins.size());

        assertEquals(1, (int) (Integer) run(false, new NorvaTraSkinDelete(pack, b)));
        skins = (List<SkinItem>) run(true, new SkinItemQueries(pack, 4));
        assertEquals(1, skins.size());
        assertEquals(1001, skins.get(0).getWebId());
        // The skin leaves the pack, not the skin table.
        assertNotNull(call(() -> App.database.skinItemDao().findSkinItem(1002, "Web")));

        // Emptying removes only this pack's one remaining link, so it reports 1, and the other
        // pack still holds skin a.
        assertEquals(1, (int) (Integer) run(false, new SkinItemQueries(pack, 5)));
        assertEquals(0, ((List<?>) run(true, new SkinItemQueries(pack, 4))).size());
        assertEquals(1, ((List<?>) run(true, new SkinItemQueries(other, 4))).size());
    }

    /**
     * Inserts a pack with id 0 and returns the row id the insert reports. The raw Function1 hands
     * over an Object, hence the cast to SQLiteConnection.
     */
    private static long createPack(String name) throws Exception {
        return (Long) run(false, c -> App.database.norvaTraDao().packAdapter.insertAndReturnId(
                (androidx.sqlite.SQLiteConnection) c, new SkinPack(0, name, null, null, 1L)));
    }

    /**
     * Builds a minimal skin with only a web id and a name, and returns the new row id from the
     * insert adapter.
     */
    private static long createSkin(int webId) throws Exception {
        SkinItem skin = new SkinItem();
        skin.setWebId(webId);
        skin.setName("skin " + webId);
        return (Long) run(false, c -> App.database.skinItemDao().insertAdapter.insertAndReturnId(
                (androidx.sqlite.SQLiteConnection) c, skin));
    }

    /**
     * Adds a pack-skin row through the DAO's link adapter. The block returns null because nothing
     * is read.
     */
    private static void link(int pack, int skin, long addedAt) throws Exception {
        run(false, c -> {
            App.database.norvaTraDao().packSkinAdapter.insert((androidx.sqlite.SQLiteConnection) c,
                    new NorvaTraSkin(pack, skin, addedAt));
            return null;
        });
    }

    /** Database work runs on the app's background executor, as in the app. */
    private static Object run(boolean read, Function1 block) throws Exception {
        // With read true the block gets a read-only connection outside a transaction. A write gets
        // a writable connection inside a transaction, which is why the third argument is the
        // negation of the second.
        return call(() -> DBUtil.performBlocking(App.database.norvaTraDao().database, read, !read, block));
    }

    /**
     * Blocks on the executor's future, so an exception thrown by the work reaches the test wrapped
     * in an ExecutionException.
     */
    private static <T> T call(Callable<T> work) throws Exception {
        return App.backgroundExecutor.submit(work).get();
    }
}
