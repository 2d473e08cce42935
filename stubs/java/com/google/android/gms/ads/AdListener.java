// Plain stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served here).
// Every callback does nothing unless overridden, as in the SDK.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
