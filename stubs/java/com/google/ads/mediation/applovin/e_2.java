// Stand-in for the AdMob AppLovin adapter's initialization listener (not served here).
package com.google.ads.mediation.applovin;

public interface e_2 {
    void onInitializeSuccess();
}
