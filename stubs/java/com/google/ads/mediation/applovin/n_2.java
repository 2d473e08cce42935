// Stand-in for the AdMob AppLovin adapter's app-open ad (not served here): c is its MAX ad, and it
// listens to that ad.
package com.google.ads.mediation.applovin;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAppOpenAd;

public abstract class n_2 implements MaxAdListener {
    public MaxAppOpenAd c;
}
