// Stand-in for the AppLovin MAX ad-expiration listener (not served here).
package com.applovin.mediation;

public interface MaxAdExpirationListener {
    void onExpiredAdReloaded(MaxAd expiredAd, MaxAd newAd);
}
