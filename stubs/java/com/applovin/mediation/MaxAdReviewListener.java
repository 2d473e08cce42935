// Stand-in for the AppLovin MAX ad-review listener (not served here): the called member only.
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
