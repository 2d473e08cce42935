package standins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.github.stkent.amplify.feedback.GooglePlayStoreFeedbackCollector;
import com.github.stkent.amplify.feedback.IFeedbackCollector;
import com.github.stkent.amplify.prompt.DefaultLayoutPromptView;
import com.github.stkent.amplify.tracking.Amplify;
import com.github.stkent.amplify.tracking.PromptInteractionEvent;
import com.github.stkent.amplify.tracking.interfaces.IEvent;
import com.github.stkent.amplify.tracking.rules.MaximumCountRule;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The stand-ins need no app code, so a plain Application runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fullScreenLoadsAnswerNoFill() {
        LoadAdError[] error = new LoadAdError[1];
        InterstitialAd.load(app, "unit", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                error[0] = loadAdError;
            }
        });
        assertNull(error[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, error[0].getCode());
    }

    @Test
    public void bannerShowsPlaceholderAndInitAnswersAtOnce() {
        boolean[] initialised = new boolean[1];
        MobileAds.initialize(app, status -> initialised[0] = status.getAdapterStatusMap().isEmpty());
        assertTrue(initialised[0]);

        AdView adView = new AdView(app);
        adView.setAdUnitId("unit");
        adView.setAdSize(AdSize.BANNER);
        boolean[] loaded = new boolean[1];
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded[0] = true;
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded[0]);
        assertEquals(1, adView.getChildCount());
    }

    @Test
    public void consentNotRequiredByDefault() {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(app);
        boolean[] updated = new boolean[1];
        info.requestConsentInfoUpdate(null, new ConsentRequestParameters.Builder().build(),
                () -> updated[0] = true, error -> {});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updated[0]);
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, info.getConsentStatus());
        assertTrue(info.canRequestAds());
    }

    @Test
    public void oneSignalWaitsForConsent() {
        OneSignal.setRequiresUserPrivacyConsent(true);
        OneSignal.initWithContext(app);
        OneSignal.setAppId("app");
        assertFalse(OneSignal.isInitDone());
        OneSignal.provideUserConsent(true);
        assertTrue(OneSignal.isInitDone());
        assertTrue(app.getSharedPreferences("OneSignal", 0).getBoolean("ONESIGNAL_USER_PROVIDED_CONSENT", false));
    }

    @Test
    public void amplifyPromptsUntilPositiveFeedbackThenStops() {
        Amplify amplify = new Amplify(app);
        amplify.primaryActions = new IFeedbackCollector[]{new GooglePlayStoreFeedbackCollector()};
        amplify.addTotalEventCountRule(PromptInteractionEvent.USER_GAVE_POSITIVE_FEEDBACK, new MaximumCountRule());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultLayoutPromptView view = new DefaultLayoutPromptView(activity);
        List<IEvent> events = new ArrayList<>();
        view.addPromptEventListener(events::add);

        amplify.promptIfReady(view);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Enjoying the app?", view.getQuestionText().toString());
        view.getPositiveButton().performClick();
        view.getPositiveButton().performClick();
        assertTrue(events.contains(PromptInteractionEvent.USER_GAVE_POSITIVE_FEEDBACK));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(started.getDataString().startsWith("market://details?id="));

        // The maximum count (1) is reached, so the prompt no longer shows.
        assertFalse(amplify.shouldPrompt());
        DefaultLayoutPromptView second = new DefaultLayoutPromptView(activity);
        List<IEvent> secondEvents = new ArrayList<>();
        second.addPromptEventListener(secondEvents::add);
        amplify.promptIfReady(second);
        assertTrue(secondEvents.isEmpty());
    }

    @Test
    public void crashHandlerRecordsCrashAndCooldownBlocksPrompt() {
        Amplify amplify = new Amplify(app);
        amplify.setLastCrashTimeCooldownDays(3);
        assertTrue(amplify.shouldPrompt());
        Throwable[] passedOn = new Throwable[1];
        new com.github.stkent.amplify.tracking.AmplifyExceptionHandler(amplify.triggers, (t, e) -> passedOn[0] = e)
                .uncaughtException(Thread.currentThread(), new RuntimeException("boom"));
        assertNotNull(passedOn[0]);
        assertFalse(amplify.shouldPrompt());
    }
}
