// Stand-in for the AppLovin SDK's internal listener helper (not served here): each static member is
// the body of a lambda that hands one result to the app's listener.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class t2_2 {
    public static void M(boolean fromSdk, MaxAdListener listener, String adUnitId, MaxError error) {
        listener.onAdLoadFailed(adUnitId, error);
    }

    public static void g(boolean fromSdk, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {
        listener.onNativeAdLoaded(view, ad);
    }

    public static void o(boolean fromSdk, MaxAdListener listener, MaxAd ad, MaxError error) {
        listener.onAdDisplayFailed(ad, error);
    }

    public static void f(boolean fromSdk, MaxNativeAdListener listener, String adUnitId, MaxError error) {
        listener.onNativeAdLoadFailed(adUnitId, error);
    }

    public static void L(boolean fromSdk, MaxAdExpirationListener listener, MaxAd expiredAd, MaxAd newAd) {
        listener.onExpiredAdReloaded(expiredAd, newAd);
    }

    public static void e(boolean fromSdk, MaxRewardedAdListener listener, MaxAd ad, MaxReward reward) {
        listener.onUserRewarded(ad, reward);
    }

    public static void E(com.applovin.mediation.MaxAdReviewListener listener, String creativeId, MaxAd ad) {
        listener.onCreativeIdGenerated(creativeId, ad);
    }

    public static void C(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView, com.applovin.adview.AppLovinAdViewDisplayErrorCode code) {
        listener.adFailedToDisplay(ad, adView, code);
    }
}
