/*
 * Checks AdManager's two limits by putting fake ad objects where loaded ads would be. The
 * interstitial test swaps in FakeInterstitial, which reports showed and dismissed right away, and
 * counts its shows over repeated showInterstitial calls. The rewarded test plays FakeRewarded with
 * a RewardedEventHandler as its callback and the manager as reward listener until the session
 * limit is hit. It then reads the stored count and cooldown through prefs() and through a newly
 * built AdManager.
 */
package com.welrator.boysskins.ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AdManager;
import app.ads2.AdSettings;
import app.ads2.RewardedEventHandler;

import static com.welrator.boysskins.ads.AdsTestSupport.app;
import static com.welrator.boysskins.ads.AdsTestSupport.prefs;
import static com.welrator.boysskins.streak.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The interstitial interval and the rewarded-ad session limit, as AdManager keeps them. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    /**
     * Runs before each test, since both tests change static AdSettings fields and the app's shared
     * manager.
     */
    @Before
    public void freshProcess() {
        AdsTestSupport.freshProcess();
    }

    @Test
    public void interstitialShowsOnEveryNthCall() throws Exception {
        // With an interval of 3, calls one and two show nothing and call three shows the ad.
        AdSettings.interstitialInterval = 3;
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdManager manager = app().adsManager;
        FakeInterstitial ad = new FakeInterstitial();
        // A fake ad is placed directly, so no real ad load is needed.
        manager.interstitialAd = ad;

        manager.showInterstitial(activity, false);
        manager.showInterstitial(activity, false);
        assertEquals(0, ad.shows);
        manager.showInterstitial(activity, false);
        assertEquals(1, ad.shows);
        // The show restarts the count: the next show is three calls away again.
        assertEquals(0, AdSettings.interstitialCounter);
        // Put back before more calls, so only the counter decides whether the ad shows.
        manager.interstitialAd = ad;
        // After the reset, these two calls bring the counter to 2, below the interval, so the show
        // count stays 1.
        manager.showInterstitial(activity, false);
        manager.showInterstitial(activity, false);
        assertEquals(1, ad.shows);
    }

    @Test
    public void rewardedAdsStopAtTheSessionLimitForAnHour() throws Exception {
        // Two rewarded ads per session reach the limit within the loop below.
        AdSettings.sessionLimit = 2;
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdManager manager = app().adsManager;

        for (int i = 0; i < 2; i++) {
            // As the skin and AI screens show a rewarded ad the user asked for.
            manager.setAdRequested(true);
            RewardedAd ad = new FakeRewarded();
            ad.setFullScreenContentCallback(new RewardedEventHandler(manager, false, 0));
            // The manager itself serves as the reward listener that receives the earned reward.
            ad.show(activity, manager);
            // Each count is stored before the next ad, as minutes pass between two ads.
            int shown = manager.showCount;
            // The stored count is written off the main thread, so the test polls for it.
            waitFor(() -> prefs().getVideoAdCount() == shown);
        }

        // After the second ad the count reads -1, which marks the limit as reached.
        assertEquals(-1, manager.showCount);
        long cooldown = manager.cooldownUntil - System.currentTimeMillis();
        // The cooldown is one hour, 3,600,000 ms. The lower bound allows up to ten seconds to pass
        // between setting it and reading it here.
        assertTrue(cooldown > 3590_000 && cooldown <= 3600_000);
        long until = manager.cooldownUntil;
        // The cooldown end is also persisted, which is what a restart reads back.
        waitFor(() -> prefs().getNextVideoTime() == until);

        // The next start reads the limit back while the hour lasts.
        AdManager restarted = new AdManager(app());
        // The new manager reads the stored cooldown asynchronously, hence the wait.
        waitFor(() -> restarted.cooldownUntil == until);
        assertEquals(-1, restarted.showCount);
    }

    /**
     * Counts shows and calls the showed and dismissed callbacks at once, which are what the
     * manager reacts to.
     */
    private static final class FakeInterstitial extends InterstitialAd {
        int shows;
        FullScreenContentCallback callback;

        @Override public String getAdUnitId() { return "test"; }
        @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        @Override
        public void show(Activity activity) {
            shows++;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    /**
     * Calls showed, then the reward, then dismissed, all in order inside one show call.
     */
    private static final class FakeRewarded extends RewardedAd {
        FullScreenContentCallback callback;

        @Override public String getAdUnitId() { return "test"; }
        @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            callback.onAdShowedFullScreenContent();
            // Grants the SDK's default reward item to the listener.
            listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
            callback.onAdDismissedFullScreenContent();
        }
    }
}
