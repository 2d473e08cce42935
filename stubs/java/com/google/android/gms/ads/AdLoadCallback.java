// Plain stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads SDK, not served
// here): base of the full-screen load callbacks. The stand-in loads always end in onAdFailedToLoad
// with "no fill".
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
