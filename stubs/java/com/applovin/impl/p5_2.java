// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda bodies that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

public class p5_2 {
    public static void e(p5_2 target, d5_2 item, c5_2.a_2 callback) {
    }
}
