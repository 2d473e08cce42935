package app.skins.ui;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ads2.AdSettings;
import app.requests.ConsentState;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_skin.DetailScreen;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.data.local.UserPreferences;
import com.welrator.boysskins.net.BackendHost;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import server.BackendServer;

/** The detail screen's share button, before the upload rules are accepted: the rules dialog. */
@RunWith(RobolectricTestRunner.class)
public class UploadRulesDialogTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    @Test
    public void shareAsksForTheRulesAndRecordsTheirAcceptance() throws Exception {
        SingleSkinActivity a = openFirstSkin();
        // The server's config allows uploads.
        waitFor(() -> AdSettings.adsDisabled);
        // A fresh install has not accepted the rules: the stored answer reaches the share dialog's
        // gate (ConsentState.personalizedAds) at the start.
        waitFor(() -> !ConsentState.personalizedAds);
        a.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        UploadRulesDialog rules = (UploadRulesDialog) a.getSupportFragmentManager().findFragmentByTag("UploadRulesDialog");
        assertNotNull(rules);
        assertTrue(rules.getDialog().isShowing());

        // Confirming without the box ticked is refused: the dialog stays.
        rules.binding.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(rules.isAdded());
        assertFalse(accepted());

        // Ticked: the acceptance is stored and the dialog closes with its result.
        rules.binding.acceptToggle.setChecked(true);
        rules.binding.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(a.getSupportFragmentManager().findFragmentByTag("UploadRulesDialog"));
        waitFor(UploadRulesDialogTest::accepted);
        // The share dialog follows, and from now on the share button opens it at once.
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("ShareSkinDialog"));
        waitFor(() -> ConsentState.personalizedAds);
    }

    private static boolean accepted() {
        try {
            App app = (App) org.robolectric.RuntimeEnvironment.getApplication();
            UserPreferences prefs = (UserPreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> FlowKt.first(app.userRepository.getPreferencesFlow(), cont));
            return prefs.getUploadRulesAccepted();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private SingleSkinActivity openFirstSkin() throws Exception {
        server = backend.start();
        return DetailScreen.openFirstSkin(server);
    }
}
