/*
 * Handles fragment results for the single-skin screen. In mode 0, a save-sheet result with
 * callback 1 tries a rewarded interstitial, then a rewarded ad, then falls back to a counter-gated
 * interstitial, all through the activity's AdManager; callback 2 asks the activity to show an ad
 * after 250 ms. Other modes set the current skin's block value to 1, save it through the view
 * model and queue a task on the background executor.
 */
package app.skin.callbacks;

import app.host.DialogResultListener;

import android.os.Bundle;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;

import app.ads2.AdManager;
import app.ads2.AdSettings;
import app.ads2.AdEventHandler;
import app.ads2.RewardedEventHandler;

public final class SkinDialogResultCallback implements DialogResultListener {

    public final int mode;

    public final SingleSkinActivity activity;

    public SkinDialogResultCallback(SingleSkinActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        switch (mode) {
            case 0:/* LISTEN FOR DIALOG RESULTS */
                // Other keys are ignored; this string matches the tag SkinClickListener uses when
                // showing the save sheet.
                if (key.equals("BottomDialogSaveSkin")) {
                    SingleSkinActivity ctx = activity;
                    final int ad = bundle.getInt("callback");
                    if (ad == 1) {
                        final AdManager manager = ctx.adHolder;
                        manager.getClass();
                        // Nothing runs once the activity is finishing, since a full-screen ad
                        // needs a live activity to show on.
                        if (!ctx.isFinishing()) {
                            manager.adsEnabled = true;
                            final long av = AdSettings.cooldownSeconds;
                            // lastAdTime plus cooldownSeconds is compared with the current epoch
                            // second. For example, a last ad at 1000 with a 60 s cooldown allows a
                            // new one only once now exceeds 1060.
                            final long tmr = (long) manager.lastAdTime + (long) av;
                            final long now = System.currentTimeMillis() / 1000L;
                            final boolean ok = tmr < now;
                            // canShow is false when the session limit is zero or negative or
                            // showCount is -1; otherwise it is the cooldown result.
                            final boolean canShow = AdSettings.sessionLimit <= 0 ? false :
                                    manager.showCount == -1 ? false : ok;
                            final RewardedInterstitialAd n = manager.nativeAd;
                            final RewardedAd r;
                            // The rewarded interstitial takes priority over the plain rewarded ad.
                            // Their handlers differ only in the last argument, 1 for the
                            // interstitial kind and 0 for the rewarded ad, and the manager is
                            // passed as the reward listener to show().
                            if (canShow && n != null) {
                                if (n != null && !ctx.isFinishing()) {
                                    final RewardedEventHandler handler = new RewardedEventHandler(manager, false, 1);
                                    n.setFullScreenContentCallback(handler);
                                    n.show(ctx, manager);
                                }
                            } else if (canShow && (r = manager.rewardedAd) != null) {
                                if (r != null && !ctx.isFinishing()) {
                                    final RewardedEventHandler handler = new RewardedEventHandler(manager, false, 0);
                                    r.setFullScreenContentCallback(handler);
                                    r.show(ctx, manager);
                                }
                            } else {
                                // Reached when no rewarded ad is shown. The static counter is
                                // incremented first, so with showFrequency 3 the first two passes
                                // only make sure an interstitial is loading, and from the third
                                // pass on a loaded one is shown.
                                final int count = ++AdSettings.rewardedCounter;
                                final int freq = AdSettings.showFrequency;
                                if (count < freq) {
                                    manager.setAdFlag(false);
                                    if (manager.interstitialAd == null) {
                                        // no interstitial is loaded, so load one
                                        manager.loadInterstitial();
                                    }
                                } else {
                                    final InterstitialAd interstitial = manager.interstitialAd;
                                    if (interstitial == null) {
                                        manager.setAdFlag(false);
                                        manager.loadInterstitial();
                                    } else {
                                        final AdEventHandler adEventHandler = new AdEventHandler(manager, 1);
                                        interstitial.setFullScreenContentCallback(adEventHandler);
                                        interstitial.show(ctx);
                                    }
                                }
                                // Only when canShow was true but neither rewarded ad was loaded is
                                // the ad-requested flag also cleared.
                                if (canShow) {
                                    manager.setAdRequested(false);
                                }
                            }
                        }
                    } else if (ad == 2) {
                        ctx.showAdWithDelay(250L);
                    }
                }
                break;
            default:
                final SingleSkinActivity ctx2 = activity;
                ctx2.skinItem.setBlock(1);
                ctx2.viewModel.updateSkin(ctx2.skinItem);
                App.backgroundExecutor.execute(new com.applovin.impl.sdk.network.f_2(10, this));
        }
    }
}
