// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda bodies that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

public class k7_2 {
    public static void b(com.applovin.impl.sdk.k sdk, String name, com.applovin.impl.sdk.ad.b_2 ad) {
    }
}
