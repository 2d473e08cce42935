// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda body that
// the merged dispatcher calls. The SDK is absent, so no instance is ever made.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 target) {
    }
}
