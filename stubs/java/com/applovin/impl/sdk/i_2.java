// Stand-in for an AppLovin SDK internal class and its nested a (SDK not served here): the static
// lambda body that app/ui/scroll/ViewRunnable kind 5 calls. No instance is ever made.
package com.applovin.impl.sdk;

public class i_2 {
    public static void b(a_2 target, int value) {
    }

    public static class a_2 {
    }
}
