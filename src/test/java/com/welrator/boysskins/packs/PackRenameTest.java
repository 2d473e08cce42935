/*
 * Inserts a pack called Castle, opens the real name dialog for it over UiActivity, and listens for
 * the dialog's fragment result under the same tag. A blank name must leave the dialog open, send
 * no result and keep the stored name. A padded name is saved trimmed, with its run of inner spaces
 * reduced to one, then reported, stored, and the dialog dismissed. The save helper waits on
 * App.backgroundExecutor's counters because the rename runs there before anything comes back to
 * the main looper. Shared state is reset around each test, and the backend server lives for the
 * whole class.
 */
package com.welrator.boysskins.packs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import editname.EditNameDialogFragment;
import app.skin.db.NorvaTraQuery;
import entity.SkinPack;
import entity.SkinPackWithSkins;
import server.BackendServer;

/** Renaming a pack through its name dialog (tag "DialogEditName"); an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class PackRenameTest {
    /** The view-model factory and Compose's dispatcher flags outlive a test: see Screens.resetSharedState. */
    @org.junit.Before
    @org.junit.After
    public void resetSharedState() throws ReflectiveOperationException {
        // Running this both before and after each test keeps a previous test's leftovers out and
        // leaves none behind for the next one.
        com.welrator.boysskins.streak.Screens.resetSharedState();
    }

    /**
     * Started once for the class, with BackendHost.override pointing the app at it until the class
     * ends.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer().start();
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
    public void packIsRenamedAndAnEmptyNameIsRefused() throws Exception {
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        // The pack is written on the app's executor with id 0, and the returned row id is narrowed
        // from long to int for the dialog's arguments.
        int packId = (int) (long) App.backgroundExecutor.submit(() -> (Long) DBUtil.performBlocking(
                App.database.norvaTraDao().database, false, true,
                c -> App.database.norvaTraDao().packAdapter.insertAndReturnId((SQLiteConnection) c,
                        new SkinPack(0, "Castle", null, null, 1L)))).get();
        AtomicReference<String> reported = new AtomicReference<>();
        // Registered on the activity's manager under the dialog's tag, so the name the dialog
        // sends back can be observed. reported stays null until a result arrives.
        activity.getSupportFragmentManager().setFragmentResultListener("DialogEditName", activity,
                (key, result) -> reported.set(result.getString("newPackName")));

        EditNameDialogFragment refused = show(activity, packId);
        // Only spaces: after trimming nothing is left, so the save must be refused.
        save(refused, "   ");
        assertTrue(refused.isAdded());
        assertNull(reported.get());
        assertEquals("Castle", packName(packId));

        EditNameDialogFragment dialog = show(activity, packId);
        // The leading and trailing spaces go and the three inner spaces become one, so both the
        // reported and the stored name read Castle two.
        save(dialog, "  Castle   two ");
        assertEquals("Castle two", reported.get());
        assertEquals("Castle two", packName(packId));
        assertTrue(!dialog.isAdded());
    }

    /**
     * Shows a new dialog with the name Castle and the pack id as arguments, and idles the main
     * looper so its view exists. It then checks that the input starts filled with the current
     * name.
     */
    private static EditNameDialogFragment show(UiActivity activity, int packId) {
        Bundle args = new Bundle();
        args.putString("packName", "Castle");
        args.putInt("packId", packId);
        EditNameDialogFragment dialog = new EditNameDialogFragment();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "DialogEditName");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Castle", ((EditText) dialog.requireView().findViewById(R.id.pack_name_input)).getText().toString());
        return dialog;
    }

    /** Types the name, taps save and lets the background rename and the main looper finish. */
    private static void save(EditNameDialogFragment dialog, String name) throws Exception {
        ((EditText) dialog.requireView().findViewById(R.id.pack_name_input)).setText(name);
        // The cast relies on the app's executor being a ThreadPoolExecutor, whose task counters
        // show when the rename has run.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) App.backgroundExecutor;
        // The count is taken before the click. The wait below ends once it has grown and the pool
        // has no running or queued task, or after 10 seconds.
        long done = pool.getCompletedTaskCount();
        dialog.requireView().findViewById(R.id.pack_save_button).performClick();
        long end = System.currentTimeMillis() + 10000;
        // The start's own loads share the pool and may finish first, so it has to be idle too.
        while ((pool.getCompletedTaskCount() == done || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty())
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Idling afterwards runs whatever the background work posted to the main looper, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the stored name back with the pack read query, run on the app's executor.
     */
    private static String packName(int packId) throws Exception {
        SkinPackWithSkins read = (SkinPackWithSkins) App.backgroundExecutor.submit(() -> DBUtil.performBlocking(
                App.database.norvaTraDao().database, true, false,
                new NorvaTraQuery(packId, App.database.norvaTraDao(), 0))).get();
        return read.getPack().getName();
    }
}
