/*
 * Tests the daily reminder end to end on Robolectric. Each test gets fresh shared state, a
 * loopback server, consent already answered, the notification permission, the androidx start-up
 * provider and a test WorkManager. The test turns the reminder on from the dialog and checks that
 * unique work is enqueued for 11:00 the next day. It then fetches the config, sends the app to the
 * background and forces the work's delay. Finally it checks the posted notification, that a fresh
 * reminder work replaces the one that ran, and that bringing the app to the front removes the
 * notification.
 */
package com.welrator.boysskins.streak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.ads2.AdSettings;
import app.consent.ConsentStatus;
import app.requests.ConsentState;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

import server.BackendServer;

/** Daily reminder: turned on from the reminder dialog, run by WorkManager, posted, dismissed. */
@RunWith(RobolectricTestRunner.class)
public class DailyReminderTest {
    /**
     * Started anew for each test in start() and stopped in stop().
     */
    private BackendServer server;
    /**
     * Set only inside the test, so stop() checks it for null in case the test failed before
     * building the activity.
     */
    private ActivityController<UiActivity> ui;

    @Before
    public void start() throws Exception {
        // Runs before anything else, so statics left by an earlier test in the same class loader
        // cannot affect this one's start.
        Screens.resetSharedState();
        server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        // With consent answered and ads started, the start goes straight to the main screen.
        ConsentState.setConsentStatus(ConsentStatus.ADS_INITIALIZED);
        App app = (App) RuntimeEnvironment.getApplication();
        // Lets notifications be posted on API levels that require the POST_NOTIFICATIONS runtime
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The manifest's start-up provider, which Robolectric does not create itself (process
        // lifecycle, WorkManager); WorkManager is then replaced by its test form.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.welrator.boysskins.androidx-startup");
        // Must come after the provider, because it replaces the WorkManager that the provider's
        // start-up may have set up.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
    }

    @After
    public void stop() throws Exception {
        // Pause, stop and destroy run in lifecycle order.
        if (ui != null) ui.pause().stop().destroy();
        // Then the statics are reset, BackendHost is pointed back and the server is stopped.
        Screens.resetSharedState();
        BackendHost.override = null;
        server.stop();
    }

    @Test
    public void turnedOnTheReminderIsPostedAtElevenAndGoesWhenTheAppComesBack() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        ui = Robolectric.buildActivity(UiActivity.class).setup();

        // Closing the first run's streak screen offers the daily reminder.
        Screens.awaitText("Daily rewards");
        Screens.click("Close");
        Screens.awaitText("Daily reminders");
        Screens.click("Turn on");
        // Scheduling happens asynchronously after the click, so the test polls until an ENQUEUED
        // work exists.
        Screens.await("the reminder's work", () -> reminderWork(app) != null);
        // The expected time is always 11:00 of the next calendar day, even if it is before 11:00
        // now. For example, a run at 09:00 on the 5th expects 11:00 on the 6th.
        Calendar elevenTomorrow = Calendar.getInstance();
        elevenTomorrow.set(Calendar.HOUR_OF_DAY, 11);
        elevenTomorrow.set(Calendar.MINUTE, 0);
        elevenTomorrow.set(Calendar.SECOND, 0);
        elevenTomorrow.set(Calendar.MILLISECOND, 0);
        elevenTomorrow.add(Calendar.DAY_OF_MONTH, 1);
        WorkInfo work = reminderWork(app);
        // A 60 000 ms tolerance allows up to one minute of drift between the app's computation and
        // this one.
        assertEquals(elevenTomorrow.getTimeInMillis(), work.getNextScheduleTimeMillis(), 60_000);
        assertTrue(Screens.preferences().getDailyRemindersEnabled());

        // The server's config turns the streak on; the app goes to the background; 11:00 comes.
        AdSettings.settingsPending = true;
        AdSettings.fetchAdSettings(app);
        Screens.await("the streak setting", Screens::streakEnabled);
        // Pause and stop only, without destroy, so the same controller can bring the activity back
        // later.
        ui.pause().stop();
        // Waits until the app reports it is no longer in the foreground before the work runs.
        Screens.await("the app in the background", () -> !app.getInForeground());
        // Makes the test driver treat the delay as met, so the enqueued work runs now instead of
        // at 11:00.
        WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(work.getId());

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The test looks up the notification by the id 1001.
        Screens.await("the reminder", () -> shadowOf(notifications).getNotification(1001) != null);
        Notification reminder = shadowOf(notifications).getNotification(1001);
        assertEquals("daily_reminders_channel", reminder.getChannelId());
        assertEquals(app.getString(R.string.daily_reminders_title), reminder.extras.getString(Notification.EXTRA_TITLE));
        // The PendingIntent's saved intent shows which activity the notification opens.
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(UiActivity.class.getName(), open.getComponent().getClassName());
        // The worker scheduled the next day's reminder.
        Screens.await("the next reminder", () -> reminderWork(app) != null && !reminderWork(app).getId().equals(work.getId()));

        // Back in front, the app takes the reminder away.
        ui.restart().start().resume();
        Screens.await("the reminder taken away", () -> shadowOf(notifications).getNotification(1001) == null);
        // Removing the notification leaves the next day's work enqueued.
        assertNotNull(reminderWork(app));
    }

    /**
     * Returns the first ENQUEUED work of the unique name, or null if there is none; get() blocks
     * until WorkManager answers. Checked exceptions become an AssertionError, so the await lambdas
     * can call this method.
     */
    private static WorkInfo reminderWork(App app) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_reminders_work").get();
            for (WorkInfo info : infos) if (info.getState() == WorkInfo.State.ENQUEUED) return info;
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
