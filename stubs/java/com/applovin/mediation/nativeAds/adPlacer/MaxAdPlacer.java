// Stand-in for the AppLovin MAX native ad placer (SDK not served here): the static lambda body that
// app/ui/scroll/ViewRunnable kind 6 calls. No placer is ever made, as no native ad loads.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(MaxAdPlacer placer, int position) {
    }
}
