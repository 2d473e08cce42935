package com.welrator.boysskins.ui.tabs.my_skins;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.room.util.DBUtil;

import app.skin.db.SkinInsertTask;
import app.skins2.CreateTypeBottomSheet;
import app.skins2.SkinDialog;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.streak.BackendRule;
import com.welrator.boysskins.ui.UiActivity;

import favorite.MainFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import model.SkinItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The custom skins page of the My skins tab, from the app's start: a custom skin stored in Room is
 * listed, the add button opens the create sheet, and a PNG picked from the gallery is checked for
 * its size: a skin's 64x64 passes and, named in the add dialog, becomes a listed custom skin, which
 * a tap opens and a long press deletes; 10x10 is refused with the list's message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomSkinsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void listsCustomSkinsAndChecksTheGalleryPick() throws Exception {
        backend.start();
        UiActivity activity = MySkinsTab.start();
        SkinItem mine = new SkinItem();
        mine.setCategory("Custom");
        mine.setName("my skin");
        mine.setFileName("custom_1");
        mine.setTime(System.currentTimeMillis());
        App.backgroundExecutor.submit(() -> DBUtil.performBlocking(App.database, false, true,
                new SkinInsertTask(App.database.skinItemDao(), mine, 0))).get();

        // The second tab of the pager is the custom skins list.
        MainFragment page = MySkinsTab.openCustomSkins(activity);
        waitFor(() -> page.getAdapterSaved().getItemCount() == 1);
        assertEquals("my skin", page.getAdapterSaved().items.get(0).getName());

        // A skin-sized PNG passes the size check: no refusal, and the add dialog opens. A blank
        // texture reads as Alex; a one-letter name is refused with the dialog's message.
        ShadowToast.reset();
        pickFromGallery(activity, page, 64, 64);
        assertNull(ShadowToast.getLatestToast());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        SkinDialog dialog = (SkinDialog) page.getParentFragmentManager().findFragmentByTag("AddMySkinDialog");
        assertTrue(dialog.alexButton.isChecked());
        waitFor(() -> dialog.skinPreview.getDrawable() != null);
        dialog.nameInput.setText("a");
        dialog.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.skin_name_too_short), dialog.counterView.getText().toString());

        // Named, and switched to Steve, it becomes a listed custom skin with its PNG.
        dialog.steveButton.performClick();
        dialog.nameInput.setText("new  skin ");
        dialog.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> page.getAdapterSaved().getItemCount() == 2);
        SkinItem added = page.getAdapterSaved().items.get(0);
        assertEquals("new skin", added.getName());
        assertEquals("Steve", added.getModel());
        File addedPng = new File(activity.getFilesDir(), "saved_skins/" + added.getFileName() + ".png");
        assertTrue(addedPng.exists());

        // A tap on its card opens the skin's screen; a long press deletes it, with its file.
        waitFor(() -> page.recyclerView.findViewHolderForAdapterPosition(0) != null);
        View card = page.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        card.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SingleSkinActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("new skin", ((SkinItem) opened.getParcelableExtra("singleSkin")).getName());
        card.performLongClick();
        // A card bound late may read the deleted PNG again: Robolectric's open then makes it anew,
        // empty, where a device finds no file.
        waitFor(() -> page.getAdapterSaved().getItemCount() == 1 && addedPng.length() == 0);

        // Any other size is refused with the list's own message.
        pickFromGallery(activity, page, 10, 10);
        waitFor(() -> activity.getString(R.string.skin_wrong_size).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the add button and the sheet's gallery choice, and hands back a PNG of that size. */
    private static void pickFromGallery(UiActivity activity, MainFragment page, int width, int height) throws Exception {
        CreateTypeBottomSheet sheet = MySkinsTab.openCreateSheet(page);
        sheet.binding.galleryButton.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/png", pick.intent.getType());

        File png = new File(activity.getCacheDir(), "pick_" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowLooper.idleMainLooper();
    }
}
