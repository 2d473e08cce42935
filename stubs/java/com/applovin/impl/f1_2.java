// Stand-in for an AppLovin SDK internal class (SDK not served here): the static lambda bodies that
// the merged dispatchers call. The SDK is absent, so no instance is made and nothing runs.
package com.applovin.impl;

import android.app.Activity;
import android.net.Uri;

import adresults.ResultCallback;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public class f1_2 {
    public static void a(f1_2 target, List items, ResultCallback callback) {
    }

    public static void b(f1_2 target, g1_2 item, ResultCallback callback) {
    }

    public static void c(f1_2 target, com.applovin.impl.adview.a_2 view, Activity activity, Uri uri) {
    }

    public static void d(f1_2 target, AppLovinNativeAdImpl ad, Activity activity, Uri uri) {
    }
}
