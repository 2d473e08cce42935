/*
 * Keeps AdManager.rewardedAd in step with the latest rewarded load: the loaded ad on success, null
 * on failure, with no retry from here.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager owner;

    public RewardedLoadCallback(AdManager ts) {
        owner = ts;
    }

    @Override 
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.rewardedAd = null;
    }

    @Override 
    public void onAdLoaded(RewardedAd ad) {
        owner.rewardedAd = ad;
    }
}
