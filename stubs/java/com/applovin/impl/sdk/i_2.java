// Stand-in for an AppLovin SDK internal class (not served here) with its inner class a: the static
// lambda body that the merged dispatcher calls. The SDK is absent, so no instance is ever made.
package com.applovin.impl.sdk;

public class i_2 {
    public static class a_2 {
    }

    public static void b(a_2 target, int value) {
    }
}
