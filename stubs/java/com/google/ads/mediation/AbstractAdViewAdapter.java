// Plain stand-in for com.google.ads.mediation.AbstractAdViewAdapter (Google Mobile Ads SDK's AdMob
// mediation adapter, not served here). The stand-in mediates nothing; only the type is needed.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
