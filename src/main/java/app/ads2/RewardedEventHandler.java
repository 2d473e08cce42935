/*
 * Full-screen callback shared by two rewarded formats: kind 0 clears and reloads rewardedAd, and
 * any other kind clears and reloads nativeAd. On dismissal it publishes pendingShow, resets it,
 * clears the matching slot and reloads with the stored forceLoad flag. On showing it records the
 * time and logs an analytics event.
 */
package app.ads2;

import android.os.Bundle;

import com.welrator.boysskins.App;

import androidx.core.os.BundleKt;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Pair;

public final class RewardedEventHandler extends FullScreenContentCallback {
    public final int kind;
    public final boolean forceLoad;
    public final AdManager owner;

    public RewardedEventHandler(AdManager manager, boolean z, int i) {
        super();
        this.kind = i;
        this.owner = manager;
        this.forceLoad = z;
    }

    @Override public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                AdManager manager = owner;
                // Publishing has to come before pendingShow is reset, or every dismissal would
                // publish false.
                manager.publishAdState(manager.pendingShow);
                AdManager manager2 = owner;
                manager2.pendingShow = false;
                // Clearing the slot before reloading means a failed reload leaves it null rather
                // than still holding the ad just shown.
                manager2.rewardedAd = null;
                manager2.loadRewardedAd(forceLoad);
                return;
            default:
                AdManager manager3 = owner;
                manager3.publishAdState(manager3.pendingShow);
                AdManager manager4 = owner;
                manager4.pendingShow = false;
                manager4.nativeAd = null;
                manager4.loadRewardedInterstitialAd(forceLoad);
                return;
        }
    }

    @Override public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                // Stored in whole seconds; for example, 1,700,000,000,500 ms becomes
                // 1,700,000,000.
                long tsl = System.currentTimeMillis() / 1000;
                owner.lastAdTime = tsl;

                Bundle bundle = BundleKt.bundleOf(new Pair<>("item_name", "inter"));
                App.analytics.logEvent("show_rewarded", bundle);
                return ;
            default:
                long tsl2 = System.currentTimeMillis() / 1000;
                owner.lastAdTime = tsl2;

                Bundle bundle2 = BundleKt.bundleOf(new Pair<>("item_name", "video"));
                App.analytics.logEvent("show_rewarded", bundle2);
        }
    }
}
