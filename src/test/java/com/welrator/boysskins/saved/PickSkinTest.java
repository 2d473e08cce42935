package com.welrator.boysskins.saved;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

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
import java.io.FileOutputStream;
import java.io.InputStream;

import server.BackendServer;

/**
 * The pick screen started by another app: a tapped saved skin comes back as ACTION_SEND with a
 * readable content:// PNG (TaskRunnable kind 3 copies it through SkinFileUtils.copyToGallery,
 * QuariRoTask finishes the screen).
 */
@RunWith(RobolectricTestRunner.class)
public class PickSkinTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    @Test
    public void aTappedSkinComesBackAsAReadablePng() throws Exception {
        // The rule's server must be up before UiActivity is built.
        server = backend.start();
        UiActivity ui = Robolectric.buildActivity(UiActivity.class).setup().get();
        File dir = new File(ui.getFilesDir(), "saved_skins");
        dir.mkdirs();
        // A 64x64 bitmap filled with one value, so any pixel read back can be checked against it;
        // (10, 10) lies inside it.
        Bitmap skin = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        skin.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "mine.png"))) {
            // PNG is lossless and ignores the quality argument, so the exact pixel value survives
            // the round trip.
            skin.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // saved = 1 with a saveTime makes this a saved skin; its fileName 'mine' pairs with the
        // mine.png written above.
        App.database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO skinItems (webId, time, category,"
                + " name, fileName, model, views, uploads, favorites, inFavs, saved, saveTime, favTime, hd, block)"
                + " VALUES (0, 0, 'Custom', 'Mine', 'mine', 'Steve', '0', '0', '0', 0, 1, 1, 0, 0, 0)");

        // The explicit class name aims the outside-style ACTION_PICK request at QuariRoActivity.
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/png")
                .setClassName("com.welrator.boysskins", QuariRoActivity.class.getName());
        QuariRoActivity activity = Robolectric.buildActivity(QuariRoActivity.class, pick).setup().get();
        QuariRoFragment fragment = (QuariRoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.section_content);
        RecyclerView list = fragment.getView().findViewById(R.id.cosmetic_recycler);
        // The first row may not be bound right after setup, so waitFor polls until it exists
        // before it is clicked.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The result is read only once the activity is finishing.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Intent.ACTION_SEND, result.getAction());
        assertEquals("image/png", result.getType());
        // Masking with the flag checks that the read grant is set, whatever other flags the intent
        // also carries.
        assertTrue((result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = result.getData();
        assertEquals("content", uri.getScheme());
        // Opening the URI through the content resolver checks that it resolves to readable PNG
        // data, not just that it has the right scheme.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap back = BitmapFactory.decodeStream(in);
            assertNotNull(back);
            assertEquals(0xFF336699, back.getPixel(10, 10));
        }
    }

}
