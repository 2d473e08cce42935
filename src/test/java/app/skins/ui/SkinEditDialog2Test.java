package app.skins.ui;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads2.AdSettings;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_skin.DetailScreen;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.net.BackendHost;


import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.my_skins.MySkinsTab;

import java.io.File;

import model.SkinItem;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * The edit dialog of the detail screen's menu, in the started app: a new name for a Web skin is
 * written to its row in Room, and in test mode the name goes to the server as a tag; a Custom skin's
 * edit also keeps the model chosen with the toggles and redraws its preview.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinEditDialog2Test {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    @After
    public void restoreSettings() {
        AdSettings.testMode = false;
    }

    @Test
    public void renameIsStoredAndSentAsTag() throws Exception {
        SingleSkinActivity a = openFirstSkin();
        SkinItem item = a.skinItem;
        waitFor(() -> storedName(item) != null);
        AdSettings.testMode = true;

        assertTrue(shadowOf(a).clickMenuItem(R.id.action_settings));
        ShadowLooper.idleMainLooper();
        SkinEditDialog2 dialog = (SkinEditDialog2) a.getSupportFragmentManager().findFragmentByTag("EditDialog");
        assertEquals(item.getName(), dialog.nameField.getText().toString());

        dialog.nameField.setText("  Red   Knight ");
        dialog.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("EditDialog"));
        assertEquals("Red Knight", storedName(item));
        waitFor(() -> server.skin(item.getWebIdInt()).tags.contains("Red Knight"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customSkinKeepsTheChosenModel() throws Exception {
        backend.start();
        UiActivity activity = MySkinsTab.start();
        SingleSkinActivity a = MySkinsTab.openCustomSkin(activity, "custom_edit", "mine", "Steve");
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_settings));
        ShadowLooper.idleMainLooper();
        SkinEditDialog2 dialog = (SkinEditDialog2) a.getSupportFragmentManager().findFragmentByTag("EditDialog");

        // The toggle labelled Slim (the binding's classicToggle) chooses Alex.
        dialog.classicToggle.performClick();
        dialog.nameField.setText("slim one");
        dialog.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("EditDialog"));
        SkinItem row = App.backgroundExecutor.submit(() -> App.database.skinItemDao().findSkinItem(0, "Custom")).get();
        assertEquals("Alex", row.getModel());
        assertEquals("slim one", row.getName());
        assertTrue(new File(a.getFilesDir(), "saved_skins/custom_edit_preview.png").exists());
    }

    /** A Custom skin whose PNG is gone: Save fails and the dialog stays, the screen not frozen. */
    @Test(timeout = 40_000)
    public void customSkinWithoutItsFileKeepsTheDialogOpen() throws Exception {
        backend.start();
        UiActivity activity = MySkinsTab.start();
        SingleSkinActivity a = MySkinsTab.openCustomSkin(activity, "custom_gone", "gone", "Steve");
        assertTrue(new File(a.getFilesDir(), "saved_skins/custom_gone.png").delete());
        assertTrue(shadowOf(a).clickMenuItem(R.id.action_settings));
        ShadowLooper.idleMainLooper();
        SkinEditDialog2 dialog = (SkinEditDialog2) a.getSupportFragmentManager().findFragmentByTag("EditDialog");

        // The click waits for the save; before the timeout interrupts it, it must have its answer.
        long start = System.currentTimeMillis();
        dialog.saveButton.performClick();
        assertTrue(System.currentTimeMillis() - start < 30_000);
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
    }

    private static String storedName(SkinItem item) {
        try {
            return App.backgroundExecutor.submit(() -> {
                SkinItem row = App.database.skinItemDao().findSkinItem(item.getWebIdInt(), item.getCategory());
                return row == null ? null : row.getName();
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private SingleSkinActivity openFirstSkin() throws Exception {
        server = backend.start();
        return DetailScreen.openFirstSkin(server);
    }
}
