/*
 * Robolectric tests that start the main screen against a local BackendServer and check how its
 * config, the consent answer, push start-up and the rating card drive the ad behaviour. One server
 * serves every test of the class, and AdsTestSupport points the app's backend host at it. Each
 * test is bracketed by freshProcess, which resets the process-wide ad and consent statics that
 * would otherwise carry over from one test to the next. Each test starts UiActivity through
 * startMainScreen, which returns only once consent has reached ADS_INITIALIZED and ads report
 * loaded. The tests then drive the feed and dialogs through tapFirstSkin, closeFirstSkin and
 * demoDialog, polling with waitFor because the app's work runs on other threads.
 */
package com.welrator.boysskins.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.stkent.amplify.prompt.DefaultLayoutPromptView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.OneSignal;
import com.welrator.boysskins.R;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads2.AdSettings;
import app.consent.ConsentStatus;
import app.device.DeviceIds;
import app.requests.ConsentState;
import app.skins2.DemoDialog;
import app.skinview.ViewSkinHost;
import purchases.PremiumState;
import server.BackendServer;

import static com.welrator.boysskins.ads.AdsTestSupport.app;
import static com.welrator.boysskins.ads.AdsTestSupport.prefs;
import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad, consent, push and rating jobs, from the start of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    /**
     * Shared by every test of the class; tests change its config through setConfig before starting
     * the screen, and read the device hashes it has seen.
     */
    private static BackendServer server;

    /**
     * Runs once before any test, so the app's first config request already reaches this server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AdsTestSupport.startServer();
    }

    /**
     * Clears the host override before the server goes down, so no later class sends requests to a
     * dead address.
     */
    @AfterClass
    public static void stopServer() {
        AdsTestSupport.stopServer();
    }

    /**
     * Runs both before and after each test, so even a failing test leaves the statics as a new
     * process would have them.
     */
    @Before
    @After
    public void freshProcess() {
        AdsTestSupport.freshProcess();
    }

    @Test
    public void serverConfigSetsTheInterstitialInterval() throws Exception {
        // With an interval of 2, every second closed skin should show an interstitial instead of
        // the default 20.
        server.setConfig("adCount", 2);
        UiActivity activity = AdsTestSupport.startMainScreen();

        assertEquals(2, AdSettings.interstitialInterval);
        // The stored count comes through DataStore asynchronously, so it is polled rather than
        // read once.
        waitFor(() -> prefs().getAdCount() == 2);
        // The server records the hashed device id of each config request; this checks that the
        // fetch identified this device.
        assertTrue(server.configHashIds().contains(DeviceIds.hashId(app())));
        FakeInterstitial ad = new FakeInterstitial();
        // Installed only once the screen is ready, so every show counted below comes from a closed
        // skin.
        app().adsManager.interstitialAd = ad;
        // Each skin closed on the main screen counts toward it.
        closeFirstSkin(activity);
        // Interval 2: the first close moves the counter from 0 to 1, which is below the interval,
        // so nothing is shown yet.
        waitFor(() -> AdSettings.interstitialCounter == 1);
        assertEquals(0, ad.shows);
        closeFirstSkin(activity);
        // The second close reaches the interval of 2, so exactly one show happens.
        waitFor(() -> ad.shows == 1);
    }

    /** Opens the first skin of the feed and comes back from its screen as it closes. */
    private static void closeFirstSkin(UiActivity activity) throws InterruptedException {
        tapFirstSkin(activity);
        // Pops the skin screen's recorded start; handing its intent back with RESULT_OK plays the
        // skin screen finishing and returning.
        Intent skin = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(skin, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void consentAnswerSwitchesDemoModeOnAndOff() throws Exception {
        // Inside the EEA with a refusal, the consent form's answer should put the app in demo
        // mode.
        UserMessagingPlatform.deviceInEea = true;
        UserMessagingPlatform.userConsents = false;
        UiActivity activity = AdsTestSupport.startMainScreen();

        // A refusal: demo mode, the demo notice, no banner, and a skin tap shows the notice again.
        DemoDialog dialog = demoDialog(activity);
        assertNotNull(dialog);
        assertTrue(PremiumState.getBannerDisabled());
        // No banner child means no ad view was added while demo mode is on.
        assertEquals(0, ((FrameBannerLayout) activity.findViewById(R.id.ban_ads_layout)).getChildCount());
        dialog.binding.closeButton.performClick();
        // The dialog is dismissed through the fragment manager, which completes later, so the test
        // polls.
        waitFor(() -> demoDialog(activity) == null);
        tapFirstSkin(activity);
        waitFor(() -> demoDialog(activity) != null);

        // The notice's button opens the consent form again; consenting ends demo mode.
        UserMessagingPlatform.userConsents = true;
        demoDialog(activity).binding.openFormButton.performClick();
        // Both conditions are awaited together: the banner is enabled again and a new notice is
        // up.
        waitFor(() -> !PremiumState.getBannerDisabled() && demoDialog(activity) != null);
        // The app is never premium, so the notice is shown after every consent answer.
        demoDialog(activity).binding.closeButton.performClick();
        waitFor(() -> demoDialog(activity) == null);
        // Once consent is given, an AdView becomes the banner container's first child.
        waitFor(() -> ((FrameBannerLayout) activity.findViewById(R.id.ban_ads_layout)).getChildAt(0) instanceof AdView);
        tapFirstSkin(activity);
        Intent skin = shadowOf(activity).getNextStartedActivityForResult().intent;
        // After consent, a tap starts the skin screen instead of bringing back the demo notice.
        assertEquals("com.welrator.boysskins.activity_skin.SingleSkinActivity", skin.getComponent().getClassName());
    }

    @Test
    public void pushStartsOnlyAfterTheConsentAnswer() throws Exception {
        // Before the screen starts, push waits for privacy consent; freshProcess leaves the user
        // outside the EEA and consenting, so startup grants it and finishes push init.
        assertTrue(OneSignal.requiresUserPrivacyConsent());
        AdsTestSupport.startMainScreen();
        assertFalse(OneSignal.requiresUserPrivacyConsent());
        assertTrue(OneSignal.isInitDone());
    }

    @Test
    public void ratingPromptShowsAndHidesAfterARating() throws Exception {
        UiActivity activity = AdsTestSupport.startMainScreen();
        // The rating card shows on a first start with no earlier rating.
        View card = activity.findViewById(R.id.appirater_card);
        assertEquals(View.VISIBLE, card.getVisibility());

        DefaultLayoutPromptView prompt = activity.findViewById(R.id.prompt_view);
        // Two positive answers are needed before the store page is started; the first alone starts
        // nothing that the test reads.
        prompt.getPositiveButton().performClick();
        prompt.getPositiveButton().performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // Advances the main looper by three seconds so that the delayed hiding of the card has run
        // before visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, card.getVisibility());

        // Rated once: the next start asks no more.
        UiActivity next = AdsTestSupport.startMainScreen();
        // A new activity reads the stored rating, so the card stays hidden from the start.
        assertEquals(View.GONE, next.findViewById(R.id.appirater_card).getVisibility());
    }

    /**
     * Returns null both when no fragment has the tag and when its binding is null, so callers
     * treat a dialog without a view as absent.
     */
    private static DemoDialog demoDialog(UiActivity activity) {
        DemoDialog dialog = (DemoDialog) activity.getSupportFragmentManager().findFragmentByTag("DemoDialog");
        return dialog != null && dialog.binding != null ? dialog : null;
    }

    private static void tapFirstSkin(UiActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The feed loads from the server asynchronously; the row's tag holds its CardViewHolder,
        // and a null skin means the row is not bound yet.
        waitFor(() -> list.getChildCount() > 0 && ((ViewSkinHost.CardViewHolder) list.getChildAt(0).getTag()).getSkin() != null);
        list.getChildAt(0).performClick();
    }

    /**
     * Counts shows and calls the shown and dismissed callbacks straight away, so the app's
     * after-dismiss work runs inside show; the app must have set a callback before show, or
     * callback is null.
     */
    private static final class FakeInterstitial extends InterstitialAd {
        int shows;
        FullScreenContentCallback callback;

        /**
         * A fixed ad unit id for the fake.
         */
        @Override public String getAdUnitId() { return "test"; }
        @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        @Override
        public void show(Activity activity) {
            shows++;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
