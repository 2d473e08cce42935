package app.ads2;

import android.content.Context;

import com.applovin.impl.sdk.ad.f_2;
import com.welrator.boysskins.App;

import app.requests.ConfigRequest;
import app.settings.SettingsStore;

import f9.K_2;
import f9.O_2;
import f9.Y_2;

import n3.d_2;
import n3.k;

/**
 * Process-wide mutable settings read by AdManager and the event handlers.
 */
public abstract class AdSettings {
    public static int sessionLimit;
    public static int cooldownSeconds;
    public static boolean adsEnabled;
    public static int showFrequency;
    public static int interstitialInterval;
    public static int rewardedCounter;
    public static int interstitialCounter;
    public static boolean rewardedEnabled;
    public static boolean testMode;
    public static int mode;
    public static boolean settingsPending;
    public static boolean adsDisabled;
    public static final Y_2 adsLoadingState;
    public static final K_2 loadingState;
    public static boolean bannerEnabled;

    static {
        // Defaults hold until fetched settings arrive. sessionLimit starts at 0, which blocks
        // non-forced rewarded and nativeAd loads.
        mode = 1;
        settingsPending = true;
        interstitialInterval = 20;
        showFrequency = 5;
        cooldownSeconds = 60;
        adsEnabled = true;
        adsLoadingState = O_2.b(Boolean.FALSE);
        loadingState = new K_2(adsLoadingState);
    }

    public static void fetchAdSettings(Context context) {
        // Runs only once the app is ready and settings are still pending, so at most once per
        // process.
        if (!App.appState.ready || !settingsPending) {
            return ;
        }

        // Cleared before sending, so a failed request is not retried from here.
        settingsPending = false;
        SettingsStore store = new SettingsStore(context);
        f_2 callback = new f_2(12);
        k request = new ConfigRequest(context, store, callback);
        request.i = false;
        request.o = "loadAdSettings";
        request.m = new d_2(5000, 0.2f, 3);
        request.l = true;
        App.requestQueue.b("loadAdSettings");
        App.requestQueue.a(request);
    }
}
