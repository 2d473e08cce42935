package app.ads2;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.welrator.boysskins.App;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * kind 0 and 1 act on an AdManager held in target; any other kind forwards to the mediation
 * listener held in target, on behalf of adapter (the AdMob adapter's interstitial callback).
 */
public final class AdEventHandler extends FullScreenContentCallback {
    public final int kind;
    public final Object target;
    public final AbstractAdViewAdapter adapter;

    /**
     * Always kind 2, so target is later cast to MediationInterstitialListener in the default
     * branches.
     */
    public AdEventHandler(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationListener) {
        super();
        this.kind = 2;
        this.target = (Object) mediationListener;
        this.adapter = abstractAdViewAdapter;
    }

    /**
     * kind 1 publishes true, which also resets interstitialCounter to -1.
     */
    @Override public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                return;
            case 1:
                AdManager ts = (AdManager) target;
                ts.publishAdState(true);
                return ;
            default:
                /* FEEDS-LATER: the ads SDK's mediation wrapper internals, not served; the public mediation listener below gets the same call.
                iu adListenerWrapper = (iu) target;
                z_2.d("#008 Must be called on the main UI thread.");
                l_2.c("Adapter called onAdClosed.");
                // RemoteException is logged and swallowed, so this callback never throws.
                try {
                    ((Mc) adListenerWrapper.b).d();
                    return;
                } catch (RemoteException e) {
                    l_2.k("#007 Could not call remote method.", e);

                    return;
                }
                */
                MediationInterstitialListener adListenerWrapper = (MediationInterstitialListener) target;
                adListenerWrapper.onAdClosed(adapter);
                    return;
        }
    }

    /**
     * Each branch resets its counter and preloads the next interstitial before logging the show.
     */
    @Override public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                AdSettings.interstitialCounter = 0;
                AdManager ts = (AdManager) target;
                ts.loadInterstitialAd();

                Bundle bundle = new Bundle();
                bundle.putString("item_name", "normal");
                App.analytics.logEvent("show_inter", bundle);
                return ;
            // Resets rewardedCounter but still reloads an interstitial; logged as onSave.
            case 1:
                AdSettings.rewardedCounter = 0;
                AdManager ts2 = (AdManager) target;
                ts2.loadInterstitialAd();

                Bundle bundle2 = new Bundle();
                bundle2.putString("item_name", "onSave");
                App.analytics.logEvent("show_inter", bundle2);
                return ;
            default:
                /* FEEDS-LATER: the ads SDK's mediation wrapper internals, not served; the public mediation listener below gets the same call.
                iu adListenerWrapper = (iu) target;
                z_2.d("#008 Must be called on the main UI thread.");
                l_2.c("Adapter called onAdOpened.");
                try {
                    ((Mc) adListenerWrapper.b).C1();
                    return;
                } catch (RemoteException e) {
                    l_2.k("#007 Could not call remote method.", e);

                    return;
                }
                */
                MediationInterstitialListener adListenerWrapper = (MediationInterstitialListener) target;
                adListenerWrapper.onAdOpened(adapter);
                    return;
        }
    }

    /**
     * Only kind 1 reacts to errors. Publishing false leaves interstitialCounter untouched.
     */
    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
            case 2:
                return;
            case 1:
                AdManager ts = (AdManager) target;
                ts.publishAdState(false);
                return ;
        }
    }

    public AdEventHandler(AdManager ts, int i) {
        super();
        this.kind = i;
        this.target = (Object) ts;
        this.adapter = null;
    }
}
