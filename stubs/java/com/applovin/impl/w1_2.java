// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda bodies that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

public class w1_2 {
    public static void f(w1_2 target, b_2 item, s4 request) {
    }
}
