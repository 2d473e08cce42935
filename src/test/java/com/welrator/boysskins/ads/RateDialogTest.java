/*
 * Shows RateDialogFragment directly over the main screen and checks its message, that the positive
 * button starts the store page, and that the negative one closes the dialog and finishes the
 * activity. Like the other ad tests, it shares one server for the class and resets the statics
 * around each test. It also clears the rating prompt's static instance after each test, so a
 * stored positive answer does not reach the next one.
 */
package com.welrator.boysskins.ads;

import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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

import app.ads.RateDialogFragment;
import app.ads2.AdSettings;
import app.consent.ConsentStatus;
import com.welrator.boysskins.net.BackendHost;
import purchases.PremiumState;
import server.BackendServer;

/** The rating dialog over the main screen (nothing in the program opens it yet: shown directly). */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    /**
     * The main screen needs the config server up before startMainScreen can see ads set up.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AdsTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AdsTestSupport.stopServer();
    }

    /**
     * Runs before and after each test, so the consent and ad statics start fresh.
     */
    @Before
    @After
    public void freshProcess() {
        AdsTestSupport.freshProcess();
    }

    /** The positive answer stays with the shared prompt instance, which outlives this test's application. */
    @After
    public void forgetPromptAnswers() {
        // Clears the library's static instance, which is not tied to the test's application, so
        // the next prompt starts unanswered.
        com.github.stkent.amplify.tracking.Amplify.instance = null;
    }

    @Test
    public void ratingDialogOpensTheStorePage() throws Exception {
        UiActivity activity = AdsTestSupport.startMainScreen();
        new RateDialogFragment().show(activity.getSupportFragmentManager(), "rate");
        // show commits the fragment transaction asynchronously, so the tag is polled.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("rate") != null);
        AlertDialog dialog = (AlertDialog) ((RateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("rate")).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.rate_dialog_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click, so the store intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        // "No, thanks" closes the dialog and the screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Finishing follows the dismissal on the looper, so the activity's finishing flag is
        // polled.
        waitFor(activity::isFinishing);
        assertFalse(dialog.isShowing());
    }
}
