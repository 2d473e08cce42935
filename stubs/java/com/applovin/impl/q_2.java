// Stand-in for an AppLovin SDK internal class (not served here): c is the body of its result lambda.
// The SDK is absent, so it is never reached.
package com.applovin.impl;

import com.applovin.impl.sdk.k;

import java.util.List;

public class q_2 {
    public static void c(q_2 owner, List list, k sdk, j2_2 request, r2_2 result) {
    }
}
