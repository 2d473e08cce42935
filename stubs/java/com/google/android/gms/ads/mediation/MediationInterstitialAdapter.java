// Plain stand-in for com.google.android.gms.ads.mediation.MediationInterstitialAdapter (Google Mobile
// Ads SDK, not served here). No mediation happens in the stand-in; only the type is needed.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
