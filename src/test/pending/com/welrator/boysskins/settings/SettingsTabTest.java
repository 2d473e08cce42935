// Not compiled yet: OtherFragment and its rows (app/other/settings/ActionClickListener, the help screens,
// app/callbacks/CallbackDispatcher) compile, but wait on favorite/MainFragment.kt,
// app/community/CommunityFragmentBase, app/insets/DispatchRunnable, activity_search/SearchActivity,
// getconsent/PrivacyActivity (with app/dispatch2/TaskDispatcher) and, for the reminder switch,
// app/dispatch/LambdaDispatcher. Passed against throwaway stand-ins of those; move it to src/test/java
// once they are in the build.
package com.welrator.boysskins.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_faq.HelpPackActivity;
import com.welrator.boysskins.activity_faq.HelpSkinActivity;
import com.welrator.boysskins.data.local.UserPreferences;
import com.welrator.boysskins.getconsent.PrivacyActivity;
import com.welrator.boysskins.ui.tabs.other.OtherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    private static UserPreferences prefs() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        return (UserPreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(app.userRepository.getPreferencesFlow(), cont));
    }

    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean show3D() { try { return prefs().getShow3D(); } catch (Exception e) { throw new RuntimeException(e); } }
    private static boolean reminders() { try { return prefs().getDailyRemindersEnabled(); } catch (Exception e) { throw new RuntimeException(e); } }

    private static void userClick(View v) {
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    @Test
    public void switchesWritePreferencesAndRowsOpenTargets() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        OtherFragment fragment = new OtherFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View root = fragment.requireView();

        assertEquals("App version: v1.0", ((TextView) root.findViewById(R.id.version_text)).getText().toString());

        SwitchCompat sound = root.findViewById(R.id.sound_switch);
        assertFalse(sound.isChecked());
        userClick(sound);
        await(SettingsTabTest::show3D);
        assertTrue(show3D());

        SwitchCompat stats = root.findViewById(R.id.vibration_switch);
        userClick(stats);
        await(() -> { try { return prefs().getShowStats(); } catch (Exception e) { return false; } });
        assertTrue(prefs().getShowStats());

        // A stored change reaches the switch (3D previews off again from elsewhere).
        App app = (App) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                app.userRepository.editPreferences(new app.preferences.PreferenceEdit(3, false), cont));
        await(() -> !sound.isChecked());
        assertFalse(sound.isChecked());

        // Reminders: without the notification permission (API 35) and outside UiActivity, the switch goes back off.
        SwitchCompat reminder = root.findViewById(R.id.third_switch);
        reminder.performClick();
        await(() -> !reminder.isChecked());
        assertFalse(reminder.isChecked());
        assertFalse(reminders());

        // With the permission: the flag is stored and the daily work is enqueued; off cancels it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        reminder.performClick();
        await(SettingsTabTest::reminders);
        assertTrue(reminders());
        List<WorkInfo> infos = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("daily_reminders_work").get();
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
        reminder.performClick();
        await(() -> !reminders());
        infos = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("daily_reminders_work").get();
        assertEquals(WorkInfo.State.CANCELLED, infos.get(0).getState());

        ShadowActivity shadow = shadowOf(activity);
        root.findViewById(R.id.rate_row).performClick();
        assertEquals(HelpSkinActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.share_row).performClick();
        assertEquals(HelpPackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.privacy_row).performClick();
        assertEquals("market://details?id=com.welrator.boysskins", shadow.getNextStartedActivity().getDataString());
        root.findViewById(R.id.terms_row).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.welrator.boysskins"));
        root.findViewById(R.id.feedback_row).performClick();
        assertEquals("https://api.skinapp.example/privacy.html", shadow.getNextStartedActivity().getDataString());
        root.findViewById(R.id.support_row).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
