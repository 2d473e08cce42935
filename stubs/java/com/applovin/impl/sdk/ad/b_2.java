// Stand-in for an AppLovin SDK internal class (SDK not served here), named as an argument type
// only; the SDK is absent, so no instance is made.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object x(b_2 adView, android.view.MotionEvent event, com.applovin.impl.h5_2 publisher) {
        return null;
    }
}
