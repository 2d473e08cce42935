/*
 * Drives a custom skin's share dialog against the backend replacement and checks three things: how
 * the dialog validates a name, what upload the server receives, and what the local database keeps
 * afterwards. Each test starts the server, opens a custom skin from the My skins tab, and gets the
 * dialog through openShareDialog. customSkin, webIdOf, blockOf and uploadsRemembered read the
 * database on App.backgroundExecutor through DBUtil.performBlocking. waitFor polls for results
 * that arrive from other threads.
 */
package app.skins2;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.util.DBUtil;

import app.ads2.AdSettings;
import app.requests.ConsentState;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.streak.BackendRule;
import com.welrator.boysskins.streak.Screens;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.my_skins.MySkinsTab;

import java.util.List;

import model.SkinItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * The share/upload dialog from the app's start: a custom skin opened from the My skins tab is
 * shared; the dialog shows its texture and front view, refuses a one-character name and uploads it
 * under its cleaned name; the server lists the upload and the skin keeps the new web id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareDialogTest {
    /**
     * The rule holds the backend replacement; each test calls start on it to get the running
     * server.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void uploadsACustomSkinUnderItsName() throws Exception {
        BackendServer server = backend.start();
        UiActivity activity = MySkinsTab.start();
        // The arguments are the file name, the shown name and the model: webIdOf later finds the
        // skin by "custom_share", the dialog starts with "mine", and the upload carries "Steve".
        SingleSkinActivity detail = MySkinsTab.openCustomSkin(activity, "custom_share", "mine", "Steve");

        SaveSkinDialog dialog = openShareDialog(detail);
        // The preview is filled after the dialog appears, so the test waits for it before reading
        // the name field.
        waitFor(() -> dialog.previewImage.getDrawable() != null);
        assertEquals("mine", dialog.nameEditText.getText().toString());

        dialog.nameEditText.setText("a");
        dialog.saveButton.performClick();
        // A one-character name is refused in the dialog's status text rather than sent.
        waitFor(() -> detail.getString(R.string.skin_name_too_short).contentEquals(dialog.statusText.getText()));
        assertTrue(server.uploads().isEmpty());

        // Cleared so the later toast check can only match a toast raised by this upload.
        ShadowToast.reset();
        // Has a double space and a trailing space; the server receives "my upload", so the name is
        // collapsed and trimmed before sending.
        dialog.nameEditText.setText("my  upload ");
        dialog.saveButton.performClick();
        // Waits for exactly one upload, which shows the refused attempt sent nothing.
        waitFor(() -> server.uploads().size() == 1);
        BackendServer.Upload upload = server.uploads().get(0);
        assertEquals("my upload", upload.skinName);
        assertEquals("Steve", upload.modelType);
        waitFor(() -> detail.getString(R.string.upload_done).equals(ShadowToast.getTextOfLatestToast()));
        // A successful upload dismisses the dialog.
        assertFalse(dialog.isAdded());
        // The skin keeps its new web id, and the upload is remembered.
        waitFor(() -> webIdOf("custom_share") == upload.webId);
        waitFor(() -> uploadsRemembered(upload.webId) == 1);
    }

    /**
     * Counts rows in the uploads table that have this web id and the cleaned name "my upload". It
     * runs on the app's background executor and blocks on the future.
     */
    private static long uploadsRemembered(int webId) {
        try {
            // By the two flags, the block runs on a read-only connection outside a transaction.
            return App.backgroundExecutor.submit(() -> (Long) DBUtil.performBlocking(App.database, true, false, connection -> {
                // COUNT(*) always yields a single row, so one step lands on it and column 0 holds
                // the count.
                androidx.sqlite.SQLiteStatement st = connection.prepare("SELECT COUNT(*) FROM uploads WHERE webId = ? AND skinName = ?");
                try {
                    st.bindLong(1, webId);
                    st.bindText(2, "my upload");
                    st.step();
                    return st.getLong(0);
                } finally {
                    st.close();
                }
            })).get();
        } catch (Exception e) {
            // Wraps any failure, including a wrapped SQL error, so that a failed read fails the
            // test.
            throw new AssertionError(e);
        }
    }

    /** A name the server blocks: its refusal line, the upload switched off, the skin marked blocked. */
    @Test
    public void aBlockedNameIsRefusedAndTheSkinMarked() throws Exception {
        BackendServer server = backend.start();
        // The sent name "my badword skin" contains this word.
        server.blockWord("badword");
        UiActivity activity = MySkinsTab.start();
        SingleSkinActivity detail = MySkinsTab.openCustomSkin(activity, "custom_blocked", "mine", "Steve");
        SaveSkinDialog dialog = openShareDialog(detail);

        dialog.nameEditText.setText("my badword skin");
        dialog.saveButton.performClick();
        waitFor(() -> detail.getString(R.string.upload_blocked).contentEquals(dialog.statusText.getText()));
        // Both the disabled save button and the in-memory skin's block flag of 1 are awaited.
        waitFor(() -> !dialog.saveButton.isEnabled() && detail.skinItem.getBlock() == 1);
        assertTrue(server.uploads().isEmpty());
        // The block is also written to the skin's database row.
        waitFor(() -> blockOf("custom_blocked") == 1);
    }

    /** The server gone: the no-connection toast, and the dialog stays open for another try. */
    @Test
    public void aLostConnectionShowsItsToastAndKeepsTheDialog() throws Exception {
        BackendServer server = backend.start();
        UiActivity activity = MySkinsTab.start();
        SingleSkinActivity detail = MySkinsTab.openCustomSkin(activity, "custom_offline", "mine", "Steve");
        SaveSkinDialog dialog = openShareDialog(detail);

        // Stopped after the dialog is open, so only the upload request meets the missing server.
        server.stop();
        dialog.nameEditText.setText("offline skin");
        dialog.saveButton.performClick();
        waitFor(() -> detail.getString(R.string.no_internet_connection).equals(ShadowToast.getTextOfLatestToast()));
        // Waits for loading to end before checking that the dialog is still shown.
        waitFor(() -> !dialog.viewModel.isLoading.get());
        assertTrue(dialog.isAdded());
        // A web id of 0 means the failed attempt assigned no web id.
        assertEquals(0, webIdOf("custom_offline"));
    }

    /**
     * Once the server's config allows uploads, with the upload rules accepted in an earlier run: the
     * skin screen's share button, and its dialog with the texture shown.
     */
    private static SaveSkinDialog openShareDialog(SingleSkinActivity detail) throws InterruptedException {
        // Waits for two flags the app sets during start-up before the share button is used.
        waitFor(() -> AdSettings.adsDisabled);
        // Stores the rules as accepted, so the share button goes straight to the dialog.
        Screens.store(preferences -> preferences.setUploadRulesAccepted(true));
        waitFor(() -> ConsentState.personalizedAds);
        detail.binding.actionButton.performClick();
        // Runs the pending fragment transaction, so the tag lookup below finds the dialog.
        ShadowLooper.idleMainLooper();
        SaveSkinDialog dialog = (SaveSkinDialog) detail.getSupportFragmentManager().findFragmentByTag("ShareSkinDialog");
        // The dialog is returned only once its texture has loaded.
        waitFor(() -> dialog.resultImage.getDrawable() != null);
        return dialog;
    }

    private static int blockOf(String fileName) {
        // Reads the stored block flag of the row found by file name.
        return (int) customSkin(fileName).getBlock();
    }

    private static int webIdOf(String fileName) {
        return (int) customSkin(fileName).getWebId();
    }

    /**
     * Loads the rows that SkinQueryFunction(17) returns and picks the one whose file name matches.
     * It throws if no row matches, so a missing skin fails the test instead of returning null.
     */
    private static SkinItem customSkin(String fileName) {
        List<SkinItem> custom;
        try {
            custom = App.backgroundExecutor.submit(() ->
                    (List<SkinItem>) DBUtil.performBlocking(App.database, true, false,
                            new app.skins.SkinQueryFunction(17))).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        for (SkinItem item : custom) {
            if (fileName.equals(item.getFileName())) {
                return item;
            }
        }
        throw new AssertionError("no custom skin " + fileName);
    }
}
