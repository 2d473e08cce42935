package app.ads2;

import A4.l_2;

import C4.r_2;

import R4.z_2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.iu;
import com.welrator.boysskins.App;

import q4.a_2;
import q4.u_2;

/**
 * kind 0 and 1 act on an AdManager held in target; any other kind forwards to the mediation
 * wrapper held in target.
 */
public final class AdEventHandler extends u_2 {
    public final int kind;
    public final Object target;

    /**
     * Always kind 2, so target is later cast to iu in the default branches.
     */
    public AdEventHandler(AbstractAdViewAdapter abstractAdViewAdapter, r_2 mediationListener) {
        super();
        this.kind = 2;
        this.target = (Object) mediationListener;
    }

    /**
     * kind 1 publishes true, which also resets interstitialCounter to -1.
     */
    @Override public void a() {
        switch (kind) {
            case 0:
                return;
            case 1:
                AdManager ts = (AdManager) target;
                ts.publishAdState(true);
                return ;
            default:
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
        }
    }

    /**
     * Each branch resets its counter and preloads the next interstitial before logging the show.
     */
    @Override public final void e() {
        switch (kind) {
            case 0:
                AdSettings.interstitialCounter = 0;
                AdManager ts = (AdManager) target;
                ts.loadInterstitialAd();

                Bundle bundle = new Bundle();
                bundle.putString("item_name", "normal");
                App.analytics.a(bundle, "show_inter");
                return ;
            // Resets rewardedCounter but still reloads an interstitial; logged as onSave.
            case 1:
                AdSettings.rewardedCounter = 0;
                AdManager ts2 = (AdManager) target;
                ts2.loadInterstitialAd();

                Bundle bundle2 = new Bundle();
                bundle2.putString("item_name", "onSave");
                App.analytics.a(bundle2, "show_inter");
                return ;
            default:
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
        }
    }

    /**
     * Only kind 1 reacts to errors. Publishing false leaves interstitialCounter untouched.
     */
    @Override public void c(a_2 adError) {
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
    }
}
