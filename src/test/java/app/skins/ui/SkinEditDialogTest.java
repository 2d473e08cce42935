/*
 * Opens the detail screen on the backend's first skin and shows the new-pack dialog directly. A
 * blank name must leave the dialog open. A padded name must be stored trimmed in the selviRio
 * table and become the last pack. The helpers read selviRio with raw SQLite statements through
 * Room's performBlocking on the app's background executor.
 */
package app.skins.ui;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.requests.ConsentState;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_skin.DetailScreen;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.net.BackendHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import com.welrator.boysskins.streak.Screens;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * The new-pack dialog over the detail screen of the started app (the save sheet's "new pack" link
 * opens it): an empty name is refused, a name makes the pack and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinEditDialogTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    @Test
    public void newPackIsStoredUnderItsName() throws Exception {
        SingleSkinActivity a = openFirstSkin();
        SkinEditDialog dialog = new SkinEditDialog();
        dialog.show(a.getSupportFragmentManager(), "DialogNewNorvatra");
        // Idling runs the show transaction, so the dialog's views exist before its fields are
        // touched.
        ShadowLooper.idleMainLooper();

        // A blank name: nothing is stored and the dialog stays.
        dialog.skinNameInput.setText("   ");
        dialog.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());

        dialog.skinNameInput.setText("  Castle ");
        dialog.saveButton.performClick();
        // The row and the dismissal are awaited together, so neither is checked before the save
        // has finished.
        waitFor(() -> packNames().contains("Castle") && !dialog.isAdded());
        // Only the trimmed name is stored: "  Castle " becomes "Castle".
        assertFalse(packNames().contains("  Castle "));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("DialogNewNorvatra"));
        // The new pack is the one skins are saved into from now on.
        int castle = packId("Castle");
        // ConsentState.priority is polled until it holds the new pack's id, and the stored
        // preferences must then give the same id.
        waitFor(() -> ConsentState.priority == castle);
        assertEquals(castle, Screens.preferences().getLastPackId());
    }

    private static int packId(String name) throws Exception {
        // performBlocking is called read-only and outside a transaction. step moves to the first
        // match, and getLong(0) is narrowed to int.
        return App.backgroundExecutor.submit(() -> (Integer) DBUtil.performBlocking(App.database, true, false, c -> {
            try (SQLiteStatement st = ((SQLiteConnection) c).prepare("SELECT id FROM selviRio WHERE name = ?")) {
                st.bindText(1, name);
                st.step();
                return (int) st.getLong(0);
            }
        })).get();
    }

    private static List<String> packNames() {
        try {
            return App.backgroundExecutor.submit(() -> {
                List<String> names = new ArrayList<>();
                DBUtil.performBlocking(App.database, true, false, c -> {
                    // Collects every pack name by stepping until step returns false; the list is
                    // filled inside the block and returned after it.
                    try (SQLiteStatement st = ((SQLiteConnection) c).prepare("SELECT name FROM selviRio")) {
                        while (st.step()) names.add(st.getText(0));
                    }
                    return null;
                });
                return names;
            }).get();
        } catch (Exception e) {
            // Failures become AssertionError, so waitFor lambdas can call this without handling
            // checked exceptions.
            throw new AssertionError(e);
        }
    }

    private SingleSkinActivity openFirstSkin() throws Exception {
        server = backend.start();
        return DetailScreen.openFirstSkin(server);
    }
}
