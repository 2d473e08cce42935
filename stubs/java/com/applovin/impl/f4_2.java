// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda bodies that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class f4_2 {
    public static void d(f4_2 target, String name, Runnable next) {
    }

    public static void f(f4_2 target, View view, List items) {
    }
}
