package app.ads2;

import B4.a_2;
import B4.b_2;

import com.google.android.gms.internal.ads.dc;

import q4.l_2;

/**
 * Fills the owner's interstitial slot on success and clears it on failure.
 */
public final class InterstitialLoadCallback extends b_2 {
    public final AdManager owner;

    public InterstitialLoadCallback(AdManager ts) {
        owner = ts;
    }

    @Override 
    public final void b(l_2 loadAdError) {
        owner.interstitialAd = null;
    }

    @Override 
    public final void d(Object obj) {
        a_2 ad = (a_2) obj;
        // The cast assumes the loaded ad is always a dc.
        owner.interstitialAd = (dc) ad;
    }
}
