package app.ads2;

import B4.b_2;

import com.google.android.gms.internal.ads.Te;

import q4.l_2;

/**
 * Keeps the owner's rewardedAd in step with the latest load: the ad on success, null on failure.
 */
public final class RewardedLoadCallback extends b_2 {
    public final AdManager owner;

    public RewardedLoadCallback(AdManager ts) {
        owner = ts;
    }

    @Override 
    public void b(l_2 loadAdError) {
        owner.rewardedAd = null;
    }

    @Override 
    public void d(Object obj) {
        Te ad = (Te) obj;
        owner.rewardedAd = ad;
    }
}
