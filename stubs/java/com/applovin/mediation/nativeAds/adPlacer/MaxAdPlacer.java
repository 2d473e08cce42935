// Stand-in for the AppLovin MAX native ad placer (SDK not served here): the static lambda body that
// app/ui/scroll/ViewRunnable kind 6 and app/skins3/DeferredTask kind 1 call. No placer is ever made, as no native ad loads.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void a(MaxAdPlacer placer, int position) {
    }

    public static void b(MaxAdPlacer placer, int position, java.util.Collection<?> positions) {
    }
}
