/*
 * Robolectric tests of the config's AI switch as seen from the main screen: whether the toolbar's
 * studio item shows and opens the AI studio, and what a config with the switch off cancels. A
 * BackendRule gives each test its own server. Each test keeps its ActivityController in a field,
 * so the After method can take the screen through pause, stop and destroy before resetting the
 * shared statics with freshProcess.
 */
package com.welrator.boysskins.ads;

import static com.welrator.boysskins.ads.AdsTestSupport.app;
import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.Window;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.requests.ConsentState;
import app.ui.reminder.ReminderScheduler;

import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_ai.ActivityAi;
import com.welrator.boysskins.streak.BackendRule;
import com.welrator.boysskins.streak.Screens;
import com.welrator.boysskins.ui.UiActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/** The config's AI switch on the main screen: the feeds' studio item, and what turning it off ends. */
@RunWith(RobolectricTestRunner.class)
public class AiSwitchTest {
    /**
     * Each test starts its own server through this rule and may change that server's config before
     * the screen is built.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;
    /**
     * Kept so closeTheScreen can destroy the screen that this test built.
     */
    private ActivityController<UiActivity> ui;

    @Before
    public void freshProcess() {
        AdsTestSupport.freshProcess();
    }

    /** The screen goes, so that its config collector does not answer the next test's config. */
    @After
    public void closeTheScreen() {
        // Null when a test failed before building the screen; destroying comes before the reset,
        // so a live collector cannot write state after it.
        if (ui != null) ui.pause().stop().destroy();
        AdsTestSupport.freshProcess();
    }

    @Test
    public void withAiOnTheItemOpensTheStudioOnceATap() throws Exception {
        server = backend.start();
        ui = Robolectric.buildActivity(UiActivity.class).setup();
        UiActivity activity = ui.get();
        // The menu is filled in asynchronously, so the item can be missing or hidden at first.
        waitFor(() -> studioItem(activity) != null && studioItem(activity).isVisible());
        assertEquals(activity.getString(R.string.ai_studio), studioItem(activity).getTitle().toString());
        // The request's start value opened nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Selects the item the way the options menu would, through the activity's own handler.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, studioItem(activity));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ActivityAi.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back on the main screen, nothing opens it again.
        ui.pause().stop().restart().start().resume();
        // Runs anything that resume posted, so a new start would be recorded before the check.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aConfigThatTurnsAiOffHidesTheItemAndCancelsTheReminders() throws Exception {
        server = backend.start();
        // The streak switch off is the config that turns AI off; the test expects
        // ConsentState.adsEnabled to follow it to false.
        server.setConfig("streak", false);
        // Must come before scheduling, so the reminder is queued on the test WorkManager and its
        // state can be queried.
        WorkManagerTestInitHelper.initializeTestWorkManager(app());
        // An earlier run had AI on and the daily reminder scheduled.
        Screens.store(preferences -> preferences.setStreakEnable(true));
        ReminderScheduler.INSTANCE.scheduleDailyWork(app());
        // Waits until adsEnabled is true before the screen starts, so the later false value can
        // only come from the new config.
        waitFor(() -> ConsentState.adsEnabled);

        ui = Robolectric.buildActivity(UiActivity.class).setup();
        // The screen's handling of the config should cancel the unique daily reminder work.
        waitFor(() -> reminderWork() == WorkInfo.State.CANCELLED);
        assertFalse(ConsentState.adsEnabled);
        waitFor(() -> !studioItem(ui.get()).isVisible());
    }

    private static MenuItem studioItem(UiActivity activity) {
        // The studio item lives in the toolbar's menu.
        return activity.toolbar.getMenu().findItem(R.id.action_top_by_type_streak);
    }

    private static WorkInfo.State reminderWork() {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(app()).getWorkInfosForUniqueWork("daily_reminders_work").get();
            // The last entry is taken as the current state; null when nothing was ever scheduled,
            // so waitFor keeps polling.
            return infos.isEmpty() ? null : infos.get(infos.size() - 1).getState();
        } catch (Exception e) {
            // Wraps the checked exceptions of the future's get as a test failure.
            throw new AssertionError(e);
        }
    }
}
