// Stand-in for the AppLovin MAX ad (not served here): the called members only. No ad is ever loaded.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
