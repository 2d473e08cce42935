// Stand-in for an AppLovin SDK internal ad-view class (not served here): the two static lambda
// bodies that the merged dispatchers call. The SDK is absent, so no instance is ever made.
package com.applovin.impl.adview;

public class a_2 {
    public static void o(a_2 view, String first, String second) {
    }

    public static void r(a_2 view, int value) {
    }
}
