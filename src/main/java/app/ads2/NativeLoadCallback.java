/*
 * Handles loading of the rewarded interstitial kept in AdManager.nativeAd. On failure it clears
 * the slot and requests a plain rewarded ad instead. It passes on the same forceLoad flag, so
 * loadRewardedAd applies the same session-limit check as the original request.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Load callback of the rewarded interstitial ad, which AdManager keeps in its nativeAd slot.
 */
public final class NativeLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final AdManager owner;
    public final boolean forceLoad;

    public NativeLoadCallback(AdManager ts, boolean z) {
        owner = ts;
        forceLoad = z;
    }

    @Override public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdManager ts = owner;
        ts.nativeAd = null;
        ts.loadRewardedAd(forceLoad);
    }

    @Override public void onAdLoaded(RewardedInterstitialAd ad) {
        owner.nativeAd = ad ;
    }
}
