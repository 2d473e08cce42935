/*
 * Three Robolectric tests of the saved skins screen, QuariRoActivity, each started from the main
 * UiActivity with the backend running. Rows are written straight into skinItems with SQL. The
 * screen is then built either from the intent the main activity starts with setPickMod false, or
 * from an outside ACTION_PICK intent. Since the list fills after setup, each test polls the
 * RecyclerView through the list and title helpers until cards are bound. The tests check the order
 * by save time, that a long press removes a saved skin's two files and clears its saved flag, and
 * the empty state in pick mode.
 */
package com.welrator.boysskins.saved;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.quariro.QuariRoFragment;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;


import server.BackendServer;

/** The saved skins screen and the pick screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SavedSkinsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Set by start(); the long-press test reads skin 1001's texture bytes from it, so start() must
     * run first.
     */
    private BackendServer server;

    @Test
    public void theSavedSkinsAreListedLastSavedFirst() throws Exception {
        UiActivity ui = start();
        // The five placeholders take, in order, webId, name, fileName, the saved flag and
        // saveTime.
        String insert = "INSERT INTO skinItems (webId, time, category, name, fileName, model, views, uploads,"
                + " favorites, inFavs, saved, saveTime, favTime, hd, block) VALUES (?, 0, 'Custom', ?, ?, 'Steve',"
                + " '0', '0', '0', 0, ?, ?, 0, 0, 0)";
        App.database.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[] {0, "Older", "older", 1, 10});
        App.database.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[] {0, "Newer", "newer", 1, 20});
        // The unsaved row has the highest saveTime, so it would be listed first if it were shown;
        // the count of 2 below rules it out.
        App.database.getOpenHelper().getWritableDatabase().execSQL(insert, new Object[] {0, "Not saved", "gone", 0, 30});

        // The saved skins entry opens the screen outside pick mode.
        ui.startActivity(new Intent(ui, QuariRoActivity.class).putExtra("setPickMod", false));
        // Under Robolectric, startActivity only records the intent, so the test takes it and
        // builds the activity itself.
        Intent opened = shadowOf(ui).getNextStartedActivity();
        QuariRoActivity activity = Robolectric.buildActivity(QuariRoActivity.class, opened).setup().get();
        assertEquals(activity.getString(R.string.saved_skins_title), activity.getToolbar().getTitle().toString());

        RecyclerView list = list(activity);
        // Both titles must be non-null too, since title() returns null until a card is bound and
        // its text set.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && title(list, 0) != null && title(list, 1) != null);
        // Last saved first: Newer (saveTime 20) comes before Older (saveTime 10).
        assertEquals("Newer", title(list, 0));
        assertEquals("Older", title(list, 1));
    }

    @Test
    public void aLongPressRemoveUnsavesTheSkinAndDeletesItsFiles() throws Exception {
        UiActivity ui = start();
        // A skin saved from its screen: its Web row, its app copy and its gallery copy.
        App.database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO skinItems (webId, time, category, name,"
                + " fileName, model, views, uploads, favorites, inFavs, saved, saveTime, favTime, hd, block) VALUES"
                + " (1001, 0, 'Web', 'Blue Knight', 'Skin_1001', 'Steve', '0', '0', '0', 0, 1, 10, 0, 0, 0)");
        // The app copy under files/saved_skins and the gallery copy under Pictures both use the
        // row's fileName Skin_1001 plus .png.
        File copy = new File(ui.getFilesDir(), "saved_skins/Skin_1001.png");
        File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "SkinsGallery(studio)/Skin_1001.png");
        for (File f : new File[] {copy, gallery}) {
            f.getParentFile().mkdirs();
            // Both copies get the texture bytes the server holds for skin 1001.
            Files.write(f.toPath(), server.skin(1001).texture);
        }

        ui.startActivity(new Intent(ui, QuariRoActivity.class).putExtra("setPickMod", false));
        QuariRoActivity activity = Robolectric.buildActivity(QuariRoActivity.class, shadowOf(ui).getNextStartedActivity()).setup().get();
        RecyclerView list = list(activity);
        waitFor(() -> "Blue Knight".equals(title(list, 0)));
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The files go first, then the row is unsaved.
        waitFor(() -> !copy.exists() && !gallery.exists() && saved(1001) == 0);
    }

    /**
     * Reads the saved flag of the first row with this webId. The row must exist: with no match,
     * moveToFirst returns false and getInt has no row to read.
     */
    private static int saved(int webId) {
        try (Cursor c = App.database.getOpenHelper().getReadableDatabase().query("SELECT saved FROM skinItems WHERE webId = ?", new Object[] {webId})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void aPickWithNoSavedSkinsShowsTheEmptyState() throws Exception {
        start();
        // Another app asks for a PNG skin.
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/png")
                .setClassName("com.welrator.boysskins", QuariRoActivity.class.getName());
        QuariRoActivity activity = Robolectric.buildActivity(QuariRoActivity.class, pick).setup().get();
        // An ACTION_PICK intent with no setPickMod extra puts the screen in pick mode, with its
        // own title.
        assertTrue(activity.getPickMode());
        assertEquals(activity.getString(R.string.pick_skin_title), activity.getToolbar().getTitle().toString());

        QuariRoFragment fragment = fragment(activity);
        // Waits for the view model to report Empty, then for the empty view to turn visible, since
        // the view can change after the state does.
        waitFor(() -> fragment.getViewModel().stateFlow.getValue() == state.ListState.Empty);
        RecyclerView list = list(activity);
        View empty = fragment.getView().findViewById(R.id.preview_image);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Starts the backend and keeps its server before building UiActivity, so the app starts
     * against it.
     */
    private UiActivity start() throws Exception {
        server = backend.start();
        return Robolectric.buildActivity(UiActivity.class).setup().get();
    }

    private static QuariRoFragment fragment(QuariRoActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.section_content);
        return (QuariRoFragment) fragment;
    }

    private static RecyclerView list(QuariRoActivity activity) {
        return fragment(activity).getView().findViewById(R.id.cosmetic_recycler);
    }

    /**
     * Returns the text of the card's view tagged binding_5. It gives null for an unbound card or
     * an empty text, so waitFor keeps polling until real titles are shown.
     */
    private static String title(RecyclerView list, int position) {
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(position);
        if (card == null) return null;
        CharSequence text = ((TextView) card.itemView.findViewWithTag("binding_5")).getText();
        return text.length() == 0 ? null : text.toString();
    }
}
