/*
 * Holds process-wide ad settings as mutable statics, with defaults set once in the static
 * initializer. fetchAdSettings queues a Volley ConfigRequest at most once while settingsPending
 * stays false, handing it a new SettingsStore for the response. adsLoadingState is the writable
 * flow, and loadingState is its read-only view.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.welrator.boysskins.App;

import app.requests.ConfigRequest;
import app.settings.SettingsStore;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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
    /** False until the fetched settings have been applied (SettingsStore sets it). */
    public static final MutableStateFlow<Boolean> adsLoadingState;
    public static final StateFlow<Boolean> loadingState;
    public static boolean bannerEnabled;
    /** The daily-streak feature, as the fetched config's streak field switches it. */
    public static boolean aiEnabled;

    static {
        mode = 1;
        settingsPending = true;
        // AdManager.showInterstitial shows an ad once interstitialCounter reaches this value.
        // Starting from 0, the 20th call shows one. After publishAdState(true) sets the counter to
        // -1, it takes 21 calls.
        interstitialInterval = 20;
        showFrequency = 5;
        cooldownSeconds = 60;
        adsEnabled = true;
        adsLoadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loadingState = FlowKt.asStateFlow(adsLoadingState);
    }

    public static void fetchAdSettings(Context context) {
        // Both a live connection and a pending fetch are needed. Returning while offline leaves
        // settingsPending true, so a later call can still fetch.
        if (!App.appState.isConnected || !settingsPending) {
            return ;
        }

        // Cleared before the request is queued, so a second call returns early whether or not this
        // request succeeds.
        settingsPending = false;
        SettingsStore store = new SettingsStore(context);
        // A failed request is only logged here, and settingsPending stays false.
        Response.ErrorListener callback = error -> Log.w("AdSettings", "loadAdSettings failed", error);
        Request<String> request = new ConfigRequest(context, store, callback);
        request.setShouldCache(false);
        request.setTag("loadAdSettings");
        // 5 s timeout, 3 retries, backoff multiplier 0.2.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 0.2f));
        request.setShouldRetryServerErrors(true);
        // Drops any earlier request with this tag still in the queue before the new one is added.
        App.requestQueue.cancelAll("loadAdSettings");
        App.requestQueue.add(request);
    }
}
