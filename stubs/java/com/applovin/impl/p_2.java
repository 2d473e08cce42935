// Stand-in for an AppLovin SDK internal class (not served here): d is the body of its result lambda.
// The SDK is absent, so it is never reached.
package com.applovin.impl;

import com.applovin.impl.sdk.k;

public class p_2 {
    public static void d(p_2 owner, k sdk, n_2 listener, j2_2 request, r2_2 result) {
    }
}
