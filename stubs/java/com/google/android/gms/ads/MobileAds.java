// Plain stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK, not served here).
// initialize answers on the main thread, as the SDK does once it has started: initialised, no
// adapters. No ad is ever shown.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static volatile boolean initialized;

    private MobileAds() {}

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(InitializationStatus.NO_ADAPTERS));
        }
    }

    public static InitializationStatus getInitializationStatus() {
        return initialized ? InitializationStatus.NO_ADAPTERS : null;
    }

    public static String getVersion() { return "0.0.0-standin"; }

    private static volatile RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
