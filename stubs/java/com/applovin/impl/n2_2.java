// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda body that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class n2_2 {
    public static void c(n2_2 target, Activity activity, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
