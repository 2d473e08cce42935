/*
 * Tests the daily streak against a loopback server whose clock can be shifted. Each test resets
 * shared state, starts the server and marks consent as answered. The first test checks the first
 * run's reward screen and a claim, then reads the server's used_today count through a direct
 * heartbeat. The second test simulates later process starts: it shifts the server clock, replaces
 * the App instance and builds UiActivity again. A start on day 2 continues the streak, and a start
 * on day 4 resets it after the missed day 3. The third test gives the server a key the app does
 * not send and checks that the error toast appears and no streak is shown.
 */
package com.welrator.boysskins.streak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStoreImpl;

import app.ads2.AdSettings;
import app.consent.ConsentStatus;
import app.device.DeviceIds;
import app.requests.ConsentState;

import com.welrator.boysskins.App;
import com.welrator.boysskins.net.BackendHost;
import com.welrator.boysskins.ui.UiActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.UUID;

import server.BackendServer;

/**
 * Daily streak: the first run's heartbeat, the reward screen with the server's streak, a claim;
 * later starts' heartbeats on the days after.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyStreakTest {
    /**
     * A new server for each test, so the streak state on the server starts empty.
     */
    private BackendServer server;
    /**
     * Replaced by startAgainOnDay on each simulated restart, and torn down in stop() if it was
     * built.
     */
    private ActivityController<UiActivity> ui;

    @Before
    public void startServer() throws Exception {
        // Resets statics such as App.isFirstRun before the server starts, so this run counts as a
        // first run.
        Screens.resetSharedState();
        server = new BackendServer().start();
        BackendHost.override = server.baseUrl();
        // Consent answered and ads started before: the start goes straight to the main screen.
        ConsentState.setConsentStatus(ConsentStatus.ADS_INITIALIZED);
    }

    @After
    public void stop() throws Exception {
        // Pause, stop and destroy run in lifecycle order before the statics are reset and the
        // server is stopped.
        if (ui != null) ui.pause().stop().destroy();
        Screens.resetSharedState();
        BackendHost.override = null;
        server.stop();
    }

    @Test
    public void firstRunShowsTheServersStreakAndClaimingUsesTodaysReward() throws Exception {
        // setup runs the activity through create, start and resume, so the first run's heartbeat
        // goes out.
        ui = Robolectric.buildActivity(UiActivity.class).setup();

        // The first run's heartbeat starts a streak on the server; the reward screen shows it.
        Screens.awaitText("1 day streak");
        assertTrue(Screens.texts().contains("You have 1 rewards to claim"));
        // A stored date greater than 0 shows the app recorded the heartbeat locally.
        assertTrue(Screens.preferences().getLastStreakHeartbeatDate() > 0);

        Screens.click("Claim rewards");
        Screens.awaitText("No rewards to claim yet");
        assertTrue(Screens.texts().contains("Continue"));
        // Claiming the single reward adds exactly one free AI generation.
        assertEquals(1, Screens.preferences().getFreeAiGenerations());
        // The server counted the reward as used today.
        assertEquals(1, heartbeat().getInt("used_today"));
    }

    @Test
    public void laterStartsCountTheStreakOnAndAMissedDayResetsIt() throws Exception {
        AdSettings.settingsPending = true;
        ui = Robolectric.buildActivity(UiActivity.class).setup();
        Screens.awaitText("1 day streak");
        // The first start's config turns the streak on for the later starts.
        Screens.await("the streak setting", Screens::streakEnabled);

        // Day 2 shifts the server clock forward by one day.
        startAgainOnDay(2);
        Screens.awaitText("2 days streak");
        Screens.click("Claim rewards");
        Screens.awaitText("No rewards to claim yet");

        // Day 4 shifts the clock forward by three days, so day 3 is skipped and the streak must
        // restart at 1.
        startAgainOnDay(4);
        Screens.awaitText("1 day streak");
        Screens.click("Claim rewards");
        Screens.awaitText("No rewards to claim yet");
        // 2 comes from the day-2 claim and 1 from the day-4 claim. The first start's reward is
        // never claimed in this test.
        assertEquals(2 + 1, Screens.preferences().getFreeAiGenerations());
    }

    @Test
    public void aRefusedHeartbeatShowsItsErrorAndNoStreak() throws Exception {
        // The server expects a key that differs from the one the app sends, so it refuses the
        // heartbeat.
        server.streakKey = "another key";
        ui = Robolectric.buildActivity(UiActivity.class).setup();

        // The toast appears asynchronously after the failed request, so the test polls for it.
        Screens.await("the error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("AuthFailureError"));
        assertFalse(Screens.texts().contains("Daily rewards"));
        // 0 means no heartbeat date was stored.
        assertEquals(0, Screens.preferences().getLastStreakHeartbeatDate());
    }

    /**
     * Another start of the install, on the server's day {@code day}: the last process ends (its screen
     * and its hold on the preferences file), a new App starts as the application, then UiActivity.
     */
    private void startAgainOnDay(int day) throws Exception {
        // The old activity is destroyed before its App is replaced.
        ui.pause().stop().destroy();
        App last = (App) RuntimeEnvironment.getApplication();
        ((DataStoreImpl<?>) last.userRepository.getDataStore()).getStorageConnection$datastore_core_release().close();
        // Puts the statics back to the values a new process starts with, App.isFirstRun among
        // them.
        Screens.resetSharedState();
        AdSettings.settingsPending = true;
        // The offset is day - 1 days from now, so day 2 gives +1 day and day 4 gives +3 days.
        server.setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(day - 1)));
        App app = new App();
        // The framework's attach is private, so reflection calls it to give the new App the old
        // base context.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ClassParameter.from(Context.class, last.getBaseContext()));
        // The base context's package info is made to report the new App as its application.
        ReflectionHelpers.setField(ReflectionHelpers.getField(last.getBaseContext(), "mPackageInfo"), "mApplication", app);
        // From here on, RuntimeEnvironment.getApplication() returns the new App, which
        // Screens.preferences reads.
        RuntimeEnvironment.application = app;
        // onCreate runs only after attach, in the order the framework uses.
        app.onCreate();
        ui = Robolectric.buildActivity(UiActivity.class).setup();
    }

    /** A heartbeat for this device sent straight to the server, as another start would send it. */
    private JSONObject heartbeat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server's own streakKey and this device's hashed id make the server accept the
        // heartbeat and count it for the same creator.
        JSONObject body = new JSONObject()
                .put("client_event_id", UUID.randomUUID().toString())
                .put("client_tz", TimeZone.getDefault().getID())
                .put("creator_id", DeviceIds.hashId(app))
                .put("app_name", "Boys")
                .put("install_date", 1L)
                .put("key", server.streakKey);
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/streak/heartbeat").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // A status of 200 is checked before reading the body.
        assertEquals(200, http.getResponseCode());
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token.
            JSONObject answer = new JSONObject(in.useDelimiter("\\A").next());
            assertNotNull(answer);
            return answer;
        }
    }
}
