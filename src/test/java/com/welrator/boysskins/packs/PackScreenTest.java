/*
 * Follows one pack from UiActivity's packs tab into its own screen, using the backend rule's
 * server and two skins written straight into the database. The test taps the pack's row, builds
 * NorvaTraActivity from the started intent, and then uses the screen's cards, menu items, name
 * dialog, action button and confirm dialog in turn. After each step it checks both what the views
 * show and what the database holds. Waits go through Screens.waitFor, and the helpers at the end
 * run database reads and writes on App.backgroundExecutor.
 */
package com.welrator.boysskins.packs;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import albums.AlbumExporter;
import app.binding.ActivityNorvaTraBinding;
import app.skin.db.NorvaTraQuery;
import app.skin.db.SkinItemQueries;
import app.skins4.SelviRioFragment;
import editname.EditNameDialogFragment;
import entity.NorvaTraSkin;
import entity.SkinPack;
import entity.SkinPackWithSkins;
import kotlin.jvm.functions.Function1;
import model.SkinItem;
import server.BackendServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.streak.BackendRule;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.skinpaks.NavFragmentSelviRio;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

import state.ListState;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * One pack from the app's start: a tap on a pack in the packs tab opens its screen, which lists
 * the pack's skins, a tap on one opens it and its heart likes it; its menu renames the pack, removes a chosen skin and
 * empties the pack, and the action button exports the pack file.
 */
@RunWith(RobolectricTestRunner.class)
public class PackScreenTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aTappedPackListsItsSkinsAndItsMenuAndButtonWork() throws Exception {
        BackendServer server = backend.start();
        // The exporter's status is held across tests, so it is cleared here and any value seen
        // later comes from this export.
        AlbumExporter.status.setValue(null);
        int packId = (int) write(c -> App.database.norvaTraDao().packAdapter.insertAndReturnId(c,
                new SkinPack(0, "Castle", null, null, 1L)));
        // Each skin is linked with its web id as addedAt, so 1002 carries the larger value and
        // lists first on the pack screen.
        for (int webId : new int[] {1001, 1002}) {
            SkinItem skin = new SkinItem();
            skin.setWebId(webId);
            skin.setName("skin " + webId);
            skin.setModel("Steve");
            // The image URL points at the test server, from which the later export downloads the
            // texture.
            skin.setImgModel(server.baseUrl() + "/img/" + webId + ".png");
            long skinId = write(c -> App.database.skinItemDao().insertAdapter.insertAndReturnId(c, skin));
            write(c -> { App.database.norvaTraDao().packSkinAdapter.insert(c, new NorvaTraSkin(packId, (int) skinId, webId)); return 0L; });
        }

        // Selecting navigation_support in the bottom bar brings up the tab whose first page
        // packsList waits for.
        UiActivity ui = Robolectric.buildActivity(UiActivity.class).setup().get();
        ((BottomNavigationView) ui.findViewById(R.id.nav_options_layout)).setSelectedItemId(R.id.navigation_support);
        RecyclerView packs = packsList(ui);
        // A one-slot array lets the lambda hand the found row out, because locals captured by a
        // lambda must be effectively final.
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        waitFor(() -> (row[0] = packRow(packs, "Castle")) != null);
        row[0].itemView.performClick();
        // Under Robolectric the click only records the intent, so the pack screen is built from it
        // by hand and receives the pack's extras that way.
        Intent open = shadowOf(ui).getNextStartedActivity();
        assertEquals(NorvaTraActivity.class.getName(), open.getComponent().getClassName());
        NorvaTraActivity screen = Robolectric.buildActivity(NorvaTraActivity.class, open).setup().get();
        ActivityNorvaTraBinding binding = (ActivityNorvaTraBinding) screen.binding;

        // The pack's skins, last added first, and the count in the title.
        waitFor(() -> cardNames(screen).equals(List.of("skin 1002", "skin 1001")));
        // The subtitle shows the pack's two skins as skins: 2.
        assertEquals("skins: 2", binding.subtitleView.getText().toString());

        // A tap on a card opens that skin's screen, without its download button.
        waitFor(() -> screen.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // The first card is skin 1002, the last one added.
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent skinScreen = shadowOf(screen).getNextStartedActivity();
        assertEquals(SingleSkinActivity.class.getName(), skinScreen.getComponent().getClassName());
        assertEquals("skin 1002", ((SkinItem) skinScreen.getParcelableExtra("singleSkin")).getName());
        assertTrue(skinScreen.getBooleanExtra("hide_download_btn", false));

        // The heart on a card puts that skin in the favourites.
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewWithTag("binding_2").performClick();
        // liked reads the pack's skins again and looks for 1002 with inFavs 1, so the like is
        // checked in the database, not in the view.
        waitFor(() -> liked(packId, 1002));

        // Rename through the menu.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_edit_skin_pack));
        // A one-slot array again, so the wait's lambda can hand the found dialog out.
        EditNameDialogFragment[] dialog = new EditNameDialogFragment[1];
        // The screen shows the dialog under the DialogEditName tag, and it can only be used once
        // its view exists.
        waitFor(() -> (dialog[0] = (EditNameDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DialogEditName")) != null
                && dialog[0].getView() != null);
        ((EditText) dialog[0].requireView().findViewById(R.id.pack_name_input)).setText("Dragons");
        dialog[0].requireView().findViewById(R.id.pack_save_button).performClick();
        // The title changes first, then packName confirms the new name reached the database.
        waitFor(() -> "Dragons".equals(binding.titleView.getText().toString()));
        assertEquals("Dragons", packName(packId));

        // Delete mode: a tap on a card removes that skin from the pack.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_delete_skins));
        // Delete mode rebinds the list, so the test waits for a holder at position 0 before
        // tapping it.
        waitFor(() -> screen.recyclerView.findViewHolderForAdapterPosition(0) != null);
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tapped first card, skin 1002, leaves the pack, and skin 1001 remains both on screen
        // and in the database.
        waitFor(() -> cardNames(screen).equals(List.of("skin 1001")));
        assertEquals(1, packSkins(packId).size());
        screen.getOnBackPressedDispatcher().onBackPressed();

        // The action button exports the pack; the chooser gets the pack file.
        binding.actionButton.performClick();
        // The export reports later, so the test polls the started activities until the chooser
        // appears. Its wrapped intent carries the pack file's URI as data.
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null);
        Uri file = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        // The exported pack already takes the new name Dragons and holds the one skin left.
        JSONObject skins = new JSONObject(entry(file, "skins.json"));
        assertEquals("Dragons", skins.getString("serialize_name"));
        assertEquals(1, skins.getJSONArray("skins").length());

        // Remove all skins, after the confirm.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.sync_from_pack));
        // The confirm is the latest dialog shown. The looper is idled before the button colours
        // are read, so its on-show handling has run.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        // The shown confirm recolours its buttons: remove in the warning colour, cancel in the accent.
        assertEquals(screen.getColor(R.color.feeds_refresh_4), confirm.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        assertEquals(screen.getColor(R.color.dialog_button_accent), confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getCurrentTextColor());
        // Confirming empties both the list and the pack's rows in the database.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> cardNames(screen).isEmpty());
        assertEquals(0, packSkins(packId).size());
        // The emptied list is in the Empty state, which hides the delete items from the menu.
        waitFor(() -> screen.viewModel.uploadStateLive.getValue() == ListState.Empty);
    }

    /**
     * Waits until the navigation host's primary fragment is the packs tab and that tab's first
     * page is a SelviRioFragment with a view, then returns that page's list.
     */
    private static RecyclerView packsList(UiActivity ui) throws InterruptedException {
        Fragment[] page = new Fragment[1];
        waitFor(() -> {
            Fragment host = ui.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
            Fragment tab = host.getChildFragmentManager().getPrimaryNavigationFragment();
            page[0] = tab instanceof NavFragmentSelviRio ? ((NavFragmentSelviRio) tab).page(0) : null;
            return page[0] instanceof SelviRioFragment && page[0].getView() != null;
        });
        return page[0].getView().findViewById(R.id.cosmetic_recycler);
    }

    /** The packs list's row showing the pack called name, scrolled into view, or null. */
    private static RecyclerView.ViewHolder packRow(RecyclerView list, String name) {
        // Starts at position 1, so position 0 is never matched. Each position is scrolled to and
        // the looper idled so its holder exists before it is read.
        for (int position = 1; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // The name is compared with the row's text through contentEquals, because getText
            // gives a CharSequence.
            if (row != null && name.contentEquals(((TextView) row.itemView.findViewById(R.id.pack_item_name)).getText())) {
                return row;
            }
        }
        return null;
    }

    /**
     * Reads the adapter's items rather than the views, so cards not laid out still count.
     */
    private static List<String> cardNames(NorvaTraActivity screen) {
        List<String> names = new ArrayList<>();
        for (SkinItem skin : screen.adapter.items) {
            names.add(skin.getName());
        }
        return names;
    }

    /**
     * Writes run in a transaction on App.database, and the block's Long, such as a new row id, is
     * returned.
     */
    private static long write(Function1<SQLiteConnection, Long> block) throws Exception {
        return App.backgroundExecutor.submit(() ->
                (Long) DBUtil.performBlocking(App.database, false, true, block)).get();
    }

    @SuppressWarnings("unchecked")
    private static List<SkinItem> packSkins(int packId) throws Exception {
        return App.backgroundExecutor.submit(() ->
                (List<SkinItem>) DBUtil.performBlocking(App.database, true, false, new SkinItemQueries(packId, 4))).get();
    }

    /**
     * Any failure of the read is rethrown as an IllegalStateException, so the method declares no
     * checked exception.
     */
    private static boolean liked(int packId, int webId) {
        try {
            return packSkins(packId).stream().anyMatch(s -> s.getWebId() == webId && s.getInFavs() == 1);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the stored pack name back through the pack read query.
     */
    private static String packName(int packId) throws Exception {
        SkinPackWithSkins read = (SkinPackWithSkins) App.backgroundExecutor.submit(() -> DBUtil.performBlocking(
                App.database, true, false, new NorvaTraQuery(packId, App.database.norvaTraDao(), 0))).get();
        return read.getPack().getName();
    }

    /** One file of the exported pack (cache/packs/<album>.mcpack, as the content URI names it). */
    private static String entry(Uri uri, String name) throws Exception {
        // Finds the file from the URI's last segment and returns the first entry with the given
        // name as UTF-8 text. An entry that is absent fails the test.
        File file = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "packs"), uri.getLastPathSegment());
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals(name)) return new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        throw new AssertionError(name + " missing");
    }
}
