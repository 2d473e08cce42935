package com.welrator.boysskins.ai;

import static com.welrator.boysskins.ai.AiJobTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.aijob.AiJobViewModel;
import app.aijob.JobUiState;
import app.aijob.SelectedModel;
import app.preferences.UserPreferencesRepository;
import app.skins2.SkinDialog;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_ai.ActivityAi;
import com.welrator.boysskins.streak.BackendRule;
import com.welrator.boysskins.streak.Screens;
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.my_skins.MySkinsTab;

import favorite.MainFragment;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * The AI skin studio from the app's start: today's streak reward gives one free generation; the
 * custom skins' create sheet opens the studio, which refuses an empty prompt and fills the field
 * from a tapped prompt idea; a prompt's job is cancelled on the server without spending the free
 * use, the next one gives the server's variants and spends it, and a chosen variant saved through
 * the add dialog is listed among the custom skins; with no free use left, Generate asks for the
 * rewarded ad (the stand-in has none).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiStudioTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void promptGivesVariantsOneIsSavedThenTheRewardedAdIsAskedFor() throws Exception {
        BackendServer server = backend.start();
        server.aiQueueMillis = 60_000;
        server.aiMinInterval = 0;
        server.aiUpdateInterval = 1;
        UiActivity ui = MySkinsTab.start();
        Screens.awaitText("Claim rewards");
        Screens.click("Claim rewards");

        // The create sheet's AI choice opens the studio.
        MainFragment page = MySkinsTab.openCustomSkins(ui);
        MySkinsTab.openCreateSheet(page).binding.aiButton.performClick();
        idle();
        Intent opened = shadowOf(ui).getNextStartedActivity();
        assertEquals(ActivityAi.class.getName(), opened.getComponent().getClassName());
        ActivityAi studio = Robolectric.buildActivity(ActivityAi.class, opened).setup().get();
        AiJobViewModel vm = studio.getViewModel();
        String free = studio.getString(R.string.ai_generate) + "\nFree: 1";
        waitFor(() -> free.equals(studio.btnGenerate.getText().toString()));

        // An empty prompt: Generate is switched off, and a tap starts nothing.
        studio.promptField.setText("   ");
        assertFalse(studio.btnGenerate.isEnabled());
        studio.btnGenerate.performClick();
        idle();
        assertEquals(0, generateCalls(server));

        // A prompt idea fills the field; a typed prompt replaces it.
        waitFor(() -> studio.rvPrompts.findViewHolderForAdapterPosition(1) != null);
        studio.rvPrompts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(studio.getResources().getStringArray(R.array.ai_prompts)[0], studio.promptField.getText().toString());

        // A free job, cancelled while queued (once it is kept in the preferences): the server
        // cancels it, the stored job is forgotten, the free use stays.
        UserPreferencesRepository repo = ((App) studio.getApplication()).userRepository;
        studio.promptField.setText("a red knight");
        assertTrue(studio.btnGenerate.isEnabled());
        studio.btnGenerate.performClick();
        waitFor(() -> vm.jobId != null && AiJobTest.storedJob(repo) != null);
        studio.getBinding().btnCancel.performClick();
        assertEquals(JobUiState.Empty, vm.getUiState().getValue());
        waitFor(() -> server.requestLog().stream().anyMatch(r -> r.contains("/cancel/")));
        waitFor(() -> AiJobTest.storedJob(repo) == null);
        assertEquals(free, studio.btnGenerate.getText().toString());

        // Again, with a quick server: the variants come and the free use is spent.
        server.aiQueueMillis = 0;
        server.aiRunMillis = 0;
        studio.btnGenerate.performClick();
        waitFor(() -> vm.getUiState().getValue() == JobUiState.Result && studio.adapterVariants.getItemCount() == BackendServer.AI_VARIANTS);
        String watchAd = studio.getString(R.string.ai_generate) + "\n" + studio.getString(R.string.ai_watch_ad);
        waitFor(() -> watchAd.equals(studio.btnGenerate.getText().toString()));

        // The second variant is chosen and saved as a custom skin through the add dialog.
        waitFor(() -> studio.rvVariants.findViewHolderForAdapterPosition(1) != null);
        studio.rvVariants.findViewHolderForAdapterPosition(1).itemView.performClick();
        SelectedModel chosen = vm.getJobResult().getValue();
        assertTrue(chosen.bitmap.sameAs(((ai.ui.VariantItem) studio.adapterVariants.items.get(1)).model));
        studio.getBinding().btnSelect.performClick();
        idle();
        SkinDialog dialog = (SkinDialog) studio.getSupportFragmentManager().findFragmentByTag("AddMySkinDialog");
        dialog.nameInput.setText("ai knight");
        dialog.submitButton.performClick();
        waitFor(() -> page.getAdapterSaved().getItemCount() == 1);
        assertEquals("ai knight", page.getAdapterSaved().items.get(0).getName());

        // Back to the prompt: with no free use left, Generate asks for the rewarded ad first; the
        // stand-in has none to show, so no job starts and the studio says so.
        studio.getBinding().btnCancel.performClick();
        ShadowToast.reset();
        studio.btnGenerate.performClick();
        idle();
        assertEquals(studio.getString(R.string.ai_no_ads), ShadowToast.getTextOfLatestToast());
        assertTrue(App.analytics.getLoggedEvents().stream().anyMatch(e -> e.name.equals("ai_no_ads")));
        assertEquals(2, generateCalls(server));
    }

    private static long generateCalls(BackendServer server) {
        return server.requestLog().stream().filter(r -> r.contains("ai_v2?generate")).count();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
