// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda bodies that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

import android.app.Activity;

public class z0_2 {
    public static void b(z0_2 target, v0_2 item, Activity activity) {
    }
}
