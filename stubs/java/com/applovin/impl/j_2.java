// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda body that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

public class j_2 {
    public static void a(j_2 target, b_2 listener, String first, String second) {
    }

    public static class b_2 {
    }
}
