// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda bodies that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public static void e(b_2 target, d_2 request, AppLovinPostbackListener listener) {
    }
}
