// Stand-in for the AppLovin SDK's full-screen MAX ad (SDK not served here): the static lambda
// bodies that the merged dispatchers call. No MAX ad is ever loaded, so none is made.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void m(MaxFullscreenAdImpl ad) {
    }

    public static void p(MaxFullscreenAdImpl ad, android.app.Activity activity, android.content.Context context, com.applovin.impl.i_2 item) {
    }

    public static void d(MaxFullscreenAdImpl ad, String first, String second, android.app.Activity activity) {
    }

    public static class b_2 {
        public static void d(b_2 listener) {
        }

        public static void c(b_2 listener, com.applovin.impl.c3_2 item, com.applovin.mediation.MaxAd ad) {
        }

        public static void b(b_2 listener, String adUnitId, com.applovin.mediation.MaxError error) {
        }
    }
}
