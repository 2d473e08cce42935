/*
 * Checks the settings tab's consent row: a user who first refused enters demo mode, then opens the
 * form again from the row and consents, which ends demo mode. The form's answers come from the
 * static UserMessagingPlatform flags, which are switched between the two answers. The server is
 * shared by the class, and the statics are reset around each test.
 */
package com.welrator.boysskins.ads;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.UserMessagingPlatform;
import com.welrator.boysskins.R;
import com.welrator.boysskins.ui.UiActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AdSettings;
import app.consent.ConsentStatus;
import com.welrator.boysskins.net.BackendHost;
import purchases.PremiumState;
import server.BackendServer;

/** The consent form opened from the settings tab, from the start of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsConsentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AdsTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AdsTestSupport.stopServer();
    }

    @Before
    @After
    public void freshProcess() {
        AdsTestSupport.freshProcess();
    }

    @Test
    public void consentRowOfTheSettingsTabAsksAgainAndEndsDemoMode() throws Exception {
        // Inside the EEA with a refusal, the first consent answer disables the banner.
        UserMessagingPlatform.deviceInEea = true;
        UserMessagingPlatform.userConsents = false;
        // The ads rows of the tab show while the server's config has the streak switch on
        // (ConsentState.adsEnabled).
        UiActivity activity = AdsTestSupport.startMainScreen();
        // A disabled banner is the sign that demo mode began.
        waitFor(PremiumState::getBannerDisabled);

        ((BottomNavigationView) activity.findViewById(R.id.nav_options_layout)).setSelectedItemId(R.id.navigation_settings);
        // The tab's view is created after the selection, so the row may not exist or show yet.
        waitFor(() -> activity.findViewById(R.id.reset_row) != null && activity.findViewById(R.id.reset_row).isShown());
        // Switched before the tap, so the form that the row opens gets a consent.
        UserMessagingPlatform.userConsents = true;
        activity.findViewById(R.id.reset_row).performClick();
        // A consent through the settings row enables the banner again.
        waitFor(() -> !PremiumState.getBannerDisabled());
    }
}
