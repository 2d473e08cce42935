/*
 * Exercises the save sheet from a detail screen opened on the backend's first skin. The gallery
 * button writes the PNG under saved_skins and inserts a MediaStore entry. The pack button adds and
 * then removes a link row in norvaTraSkins, and a full pack refuses with a toast. The helpers
 * query Room on new single-thread executors, and each wait goes through waitFor.
 */
package app.skins.ui;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.MediaStore;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_skin.DetailScreen;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.streak.Screens;

import model.SkinItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Executors;

import server.BackendServer;

/** The save sheet, opened by the detail screen's download button. */
@RunWith(RobolectricTestRunner.class)
public class SaveSheetTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    @Test
    public void savesToTheGalleryAndIntoThePack() throws Exception {
        server = backend.start();
        SingleSkinActivity a = DetailScreen.openFirstSkin(server);
        SkinItem item = a.skinItem;
        a.downloadButton.performClick();
        // Idling the looper lets the show transaction commit, so the sheet can be found by its
        // tag.
        ShadowLooper.idleMainLooper();
        SaveSkinDialogFragment sheet = (SaveSkinDialogFragment) a.getSupportFragmentManager().findFragmentByTag("BottomDialogSaveSkin");
        sheet.binding.btnGallery.performClick();
        // saved answers null until the skin's row exists and reports isSaved, so this waits for
        // the whole save.
        waitFor(() -> saved(item) != null);
        // The sheet sees the finished save through its Room flow: its gallery button now removes.
        waitFor(() -> sheet.getItemViewModel().applyEnabled.get());
        // The stored file's name comes from SkinFileUtils, with .png appended.
        String fileName = app.skins.storage.SkinFileUtils.getSkinFileName(item);
        assertTrue(new File(new File(a.getFilesDir(), "saved_skins"), fileName + ".png").isFile());
        // The gallery copy goes through MediaStore into Pictures/SkinsGallery(studio).
        ContentValues gallery = shadowOf(a.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(fileName + ".png", gallery.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("Pictures/SkinsGallery(studio)", gallery.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));

        // Into the selected pack (the first one, made at the first start): a link in norvaTraSkins.
        sheet.binding.btnPack.performClick();
        // Exactly one link means the pack button inserted a single row for pack 1.
        waitFor(() -> links(item) == 1);
        // A skin already in the pack is taken out by the same button.
        waitFor(() -> Boolean.TRUE.equals(sheet.getItemViewModel().isSavedState.getValue()));
        sheet.binding.btnPack.performClick();
        // Both conditions are awaited together, so the full-pack step does not start before the
        // removal is seen.
        waitFor(() -> links(item) == 0 && Boolean.FALSE.equals(sheet.getItemViewModel().isSavedState.getValue()));
        // A full pack (200 skins) refuses with the count and adds nothing.
        sheet.getItemViewModel().skinCount = 200;
        // skinCount is written directly on the view model, so the click reads 200 as the pack's
        // current count.
        sheet.binding.btnPack.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("(200/200)"));
        // The count stays 0, so the refusal came before any insert.
        assertEquals(0, links(item));
    }

    private static int links(SkinItem item) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                // Counts link rows for pack id 1 with raw SQL on the readable database;
                // try-with-resources closes the cursor after the one value is read.
                try (Cursor c = App.database.getOpenHelper().getReadableDatabase().query(
                        "SELECT count(*) FROM norvaTraSkins WHERE norvaTraId = 1 AND skinId = ?", new Object[] {item.getIntId()})) {
                    c.moveToFirst();
                    return c.getInt(0);
                }
            }).get();
        } catch (Exception e) {
            // Any failure of the query or the future is rethrown unchecked, so the lambdas given
            // to waitFor need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static SkinItem saved(SkinItem item) {
        try {
            SkinItem row = Executors.newSingleThreadExecutor().submit(
                    () -> App.database.skinItemDao().findSkinItem(item.getWebIdInt(), item.getCategory())).get();
            // A row that exists but is not saved counts as null, so waitFor keeps polling.
            return row != null && row.isSaved() ? row : null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
