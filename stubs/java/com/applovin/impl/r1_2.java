// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda body that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

public class r1_2 {
    public static void e(r1_2 target, String first, String second, Throwable error) {
    }
}
