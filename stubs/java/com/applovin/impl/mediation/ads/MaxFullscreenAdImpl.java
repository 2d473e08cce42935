// Stand-in for the AppLovin SDK's full-screen MAX ad (SDK not served here): the static lambda
// bodies that the merged dispatchers call. No MAX ad is ever loaded, so none is made.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void m(MaxFullscreenAdImpl ad) {
    }

    public static class b_2 {
        public static void d(b_2 listener) {
        }
    }
}
