package app.ads2;

import B4.b_2;

import com.google.android.gms.internal.ads.Ne;

import q4.l_2;

public final class NativeLoadCallback extends b_2 {
    public final AdManager owner;
    public final boolean forceLoad;

    public NativeLoadCallback(AdManager ts, boolean z) {
        owner = ts;
        forceLoad = z;
    }

    /**
     * On failure, falls back to a rewarded load. Passing forceLoad through keeps the same
     * session-limit bypass.
     */
    @Override public void b(l_2 loadAdError) {
        AdManager ts = owner;
        ts.nativeAd = null;
        ts.loadRewardedAd(forceLoad);
    }

    @Override public void d(Object obj) {
        Ne ad = (Ne) obj;
        owner.nativeAd = ad ;
    }
}
