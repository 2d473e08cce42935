/*
 * Tests the settings tab of UiActivity under Robolectric. Before each test, a server is started
 * from BackendRule and a test WorkManager is set up; after each test, the server is stopped.
 * openSettingsTab and await are also used by HelpAndPrivacyTest. Stored preferences are read
 * through the app's user repository on a worker thread while the main looper keeps being idled.
 * The notification permission answer is fed back by hand, as the framework would deliver it. One
 * test checks what the tab shows from stored values alone; the other flips switches, checks the
 * stored preferences and the reminder work state, and checks what each row starts.
 */
package com.welrator.boysskins.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ads2.AdSettings;
import app.requests.ConsentState;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_faq.HelpPackActivity;
import com.welrator.boysskins.activity_faq.HelpSkinActivity;
import com.welrator.boysskins.data.local.UserPreferences;
import com.welrator.boysskins.getconsent.PrivacyActivity;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import com.welrator.boysskins.streak.BackendRule;
import com.welrator.boysskins.streak.Screens;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.BackendServer;

/** The settings tab of the main screen: its switches write the preferences, its rows open their targets. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private BackendServer server;

    /**
     * The test WorkManager is set up before any UiActivity is built, so the reminder work enqueued
     * later goes to it and can be queried.
     */
    @Before
    public void startServer() throws Exception {
        server = backend.start();
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void restoreSettings() {
        // Stops the server each test got from the rule.
        server.stop();
    }

    /**
     * Selecting the settings item swaps the tab in after the call returns. Waiting until
     * third_switch exists and is shown means the tab's views are laid out and can be clicked.
     */
    static UiActivity openSettingsTab() {
        UiActivity activity = Robolectric.buildActivity(UiActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_options_layout)).setSelectedItemId(R.id.navigation_settings);
        await(() -> activity.findViewById(R.id.third_switch) != null && activity.findViewById(R.id.third_switch).isShown());
        return activity;
    }

    /**
     * Polls up to 500 rounds, each idling the main looper and then sleeping 10 ms, so about five
     * seconds plus the queued work. One last idle lets work posted during the final sleep run
     * before the check, and a false condition then fails the test. An interrupt during a sleep is
     * turned into an AssertionError.
     */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** The stored preferences after the writes in flight, read off the main thread while it runs. */
    private static UserPreferences prefs() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The blocking coroutine read runs on a pool thread, not on the main thread. That way the
        // main looper can keep being idled below, and any work the read waits on there can run.
        CompletableFuture<Object> read = CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> app.userRepository.refreshPreferences(cont));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Gives up idling after 500 rounds; join then waits without idling, and rethrows any
        // failure of the read.
        for (int i = 0; i < 500 && !read.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return (UserPreferences) read.join();
    }

    /**
     * Sets the pressed state only for the duration of the click, as a touch would.
     */
    private static void userClick(View v) {
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    /**
     * Takes the state of the last WorkInfo listed under the unique name daily_reminders_work, or
     * null when nothing was ever enqueued under it.
     */
    private static WorkInfo.State reminderWork(UiActivity activity) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("daily_reminders_work").get();
        return infos.isEmpty() ? null : infos.get(infos.size() - 1).getState();
    }

    /** The reminders switch asks UiActivity for the permission; the answer comes back through the switch's handler. */
    private static void answerPermission(UiActivity activity, boolean granted) {
        // The switch's request must be the last one made, and it must ask for POST_NOTIFICATIONS
        // first.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // Only a grant changes the app's permissions; a refusal leaves them as they were.
        if (granted) shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // As the framework answers: the request is over (Activity.dispatchRequestPermissionsResult), then the result.
        try {
            // The flag is private to Activity, so reflection is used to reach it. If the field
            // lookup fails, the test ends with an AssertionError.
            java.lang.reflect.Field current = android.app.Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            current.setAccessible(true);
            current.setBoolean(activity, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // One result is given for the one requested permission, with the same request code, as the
        // framework delivers it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void switchesAndAdRowsOpenAsStored() throws Exception {
        // An earlier run stored the 3D previews, the statistics and the config's streak switch on;
        // this run gets no config (the server is gone), so the stored values alone set the screen.
        server.stop();
        // These are set false before the store, so the await below passes only once the app sets
        // all three to true again after this point.
        AdSettings.adsLoadingState.setValue(false);
        ConsentState.enabled = false;
        ConsentState.ready = false;
        ConsentState.adsEnabled = false;
        // Stores 3D previews, statistics and the streak switch as on, all before the tab is
        // opened.
        Screens.store(preferences -> preferences.setShow3D(true).setShowStats(true).setStreakEnable(true));
        await(() -> ConsentState.enabled && ConsentState.ready && ConsentState.adsEnabled);

        UiActivity activity = openSettingsTab();
        // sound_switch shows the 3D previews value and vibration_switch the statistics value, as
        // the other test's clicks show.
        assertTrue(((SwitchCompat) activity.findViewById(R.id.sound_switch)).isChecked());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.vibration_switch)).isChecked());
        assertTrue(activity.findViewById(R.id.ads_row).isShown());
        assertTrue(activity.findViewById(R.id.consent_row).isShown());
    }

    @Test
    public void switchesWritePreferencesAndRowsOpenTargets() throws Exception {
        UiActivity activity = openSettingsTab();
        assertEquals("App version: v1.0", ((TextView) activity.findViewById(R.id.version_text)).getText().toString());

        // 3D previews and stats: a user's change is stored.
        SwitchCompat previews = activity.findViewById(R.id.sound_switch);
        // Reads the stored value, clicks, then waits for it to differ, so the check holds
        // whichever way the switch started.
        boolean show3D = prefs().getShow3D();
        userClick(previews);
        await(() -> prefs().getShow3D() != show3D);
        SwitchCompat stats = activity.findViewById(R.id.vibration_switch);
        boolean showStats = prefs().getShowStats();
        userClick(stats);
        await(() -> prefs().getShowStats() != showStats);

        // A stored change reaches the switch.
        App app = (App) RuntimeEnvironment.getApplication();
        // Writes the value from before the click back through the repository, with no click. The
        // switch must follow it back to show3D.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                app.userRepository.editPreferences(new app.preferences.PreferenceEdit(3, show3D), cont));
        await(() -> previews.isChecked() == show3D);

        // Reminders: the permission is asked; refused, the switch goes back off and nothing is stored.
        SwitchCompat reminders = activity.findViewById(R.id.third_switch);
        assertFalse(reminders.isChecked());
        reminders.performClick();
        // Idling lets the click's permission request be made before it is answered.
        shadowOf(Looper.getMainLooper()).idle();
        answerPermission(activity, false);
        // After a refusal the switch must turn itself back off, and the stored flag must stay
        // false.
        await(() -> !reminders.isChecked());
        assertFalse(prefs().getDailyRemindersEnabled());
        // Granted: the flag is stored and the daily work enqueued; off cancels it.
        reminders.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerPermission(activity, true);
        await(() -> prefs().getDailyRemindersEnabled());
        assertTrue(reminders.isChecked());
        // reminderWork reads the last entry for the name, so after turning it off the same lookup
        // sees CANCELLED.
        assertEquals(WorkInfo.State.ENQUEUED, reminderWork(activity));
        reminders.performClick();
        await(() -> !prefs().getDailyRemindersEnabled());
        assertEquals(WorkInfo.State.CANCELLED, reminderWork(activity));

        // The rows.
        ShadowActivity shadow = shadowOf(activity);
        // Cleared once, then each click below is followed by one getNextStartedActivity, which
        // pairs every intent with the row just clicked.
        shadow.clearNextStartedActivities();
        activity.findViewById(R.id.rate_row).performClick();
        assertEquals(HelpSkinActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.share_row).performClick();
        assertEquals(HelpPackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.privacy_row).performClick();
        assertEquals("market://details?id=com.welrator.boysskins", shadow.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.terms_row).performClick();
        // The intent terms_row starts carries an ACTION_SEND in EXTRA_INTENT, whose text ends with
        // the app's details link.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.welrator.boysskins"));
        activity.findViewById(R.id.feedback_row).performClick();
        // feedback_row opens the URL held in the url_privacy_policy string.
        assertEquals(activity.getString(R.string.url_privacy_policy), shadow.getNextStartedActivity().getDataString());
        activity.findViewById(R.id.support_row).performClick();
        // support_row starts PrivacyActivity, the screen HelpAndPrivacyTest builds from this same
        // row.
        assertEquals(PrivacyActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
