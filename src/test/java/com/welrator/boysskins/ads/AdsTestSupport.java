package com.welrator.boysskins.ads;

import com.google.android.ump.UserMessagingPlatform;
import com.welrator.boysskins.App;
import com.welrator.boysskins.data.local.UserPreferences;

import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;


import app.ads2.AdSettings;
import app.consent.ConsentStatus;
import app.requests.ConsentState;
import consent.ConsentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import purchases.PremiumState;

import static com.welrator.boysskins.streak.Screens.waitFor;

/**
 * What the ad and consent tests share: the replacement server, the main screen once ads are set up,
 * a fresh process state, waiting, the stored preferences.
 */
final class AdsTestSupport {
    private AdsTestSupport() {}

    private static BackendServer server;

    /** Starts the replacement server for a test class and points the code's hosts at it. */
    static BackendServer startServer() throws IOException {
        server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        return server;
    }

    static void stopServer() {
        BackendHost.override = null;
        server.stop();
    }

    /** Starts the main screen and waits until the ads are set up. */
    static UiActivity startMainScreen() throws InterruptedException {
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        waitFor(() -> ConsentState.getConsentStatus() == ConsentStatus.ADS_INITIALIZED && AdSettings.loadingState.getValue());
        return activity;
    }

    static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** The process-wide ad and consent state as a new process starts with it. */
    static void freshProcess() {
        AdSettings.settingsPending = true;
        AdSettings.adsLoadingState.setValue(false);
        AdSettings.interstitialInterval = 20;
        AdSettings.interstitialCounter = 0;
        AdSettings.sessionLimit = 0;
        ConsentState.setConsentStatus(ConsentStatus.REQUEST_CONSENT);
        ConsentState.adsEnabled = false;
        ConsentState.aiEnabled = false;
        ConsentManager.Companion.setAttempts(0);
        PremiumState.setBannerDisabled(false);
        UserMessagingPlatform.deviceInEea = false;
        UserMessagingPlatform.userConsents = true;
        App.updateDialogShown = true;
    }

    /** The stored DataStore preferences. */
    static UserPreferences prefs() {
        try {
            return (UserPreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(app().userRepository.getPreferencesFlow(), continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
