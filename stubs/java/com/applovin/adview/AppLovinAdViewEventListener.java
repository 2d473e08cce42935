// Stand-in for the AppLovin SDK's AppLovinAdViewEventListener (SDK not served here), with the one
// member that the merged dispatchers call.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinAdViewEventListener {
    void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code);
}
