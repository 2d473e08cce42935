// Stand-in for AppLovin's MaxAdPlacer (SDK not served here): the static lambda body that the
// merged dispatcher calls. No placer is ever made, as no native ad is loaded.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(MaxAdPlacer placer, int position) {
    }
}
