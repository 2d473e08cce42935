/*
 * Stores an interstitial load result in the owning AdManager. Success replaces interstitialAd, and
 * failure sets it to null, so showInterstitial then starts a new load instead of showing.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager owner;

    public InterstitialLoadCallback(AdManager ts) {
        owner = ts;
    }

    @Override 
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.interstitialAd = null;
    }

    @Override 
    public final void onAdLoaded(InterstitialAd ad) {
        owner.interstitialAd = ad;
    }
}
