package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.welrator.boysskins.App;

import app.callbacks.ValueCallback;
import app.config.AppUtils;
import app.preferences.PreferencesCallbackCoroutine;
import app.preferences.UpdateIntervalCoroutine;
import app.preferences.UserPreferencesRepository;
import app.skins.AdManagerCallback;
import app.tasks.CooldownCoroutine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One slot per ad format. Load callbacks fill or clear the slots; event handlers clear and reload
 * them after display.
 */
public final class AdManager implements OnUserEarnedRewardListener {
    public final Context appContext;
    public final UserPreferencesRepository dataStore;
    /**
     * -1 marks the session limit reached; non-forced rewarded loads are skipped while it holds.
     */
    public int showCount;
    public long lastAdTime;
    public long cooldownUntil;
    public boolean adsEnabled = true;
    public final Channel<Boolean> events;
    public final Flow<Boolean> eventFlow;
    /** The loaded native ad (shown on the skin detail screen), despite the name. */
    public NativeAd appOpenAd;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    /** The loaded rewarded interstitial ad, despite the name. */
    public RewardedInterstitialAd nativeAd;
    public boolean pendingShow;

    public AdManager(Context context) {
        // The application context is kept, so no Activity is retained. It must be an App for the
        // next cast.
        Context it = context.getApplicationContext();
        appContext = it;

        UserPreferencesRepository dataStore = ((App) appContext).dataStore;
        this.dataStore = dataStore;

        CompletableFuture<Object> future = new CompletableFuture<>();
        // The preference read runs on the repository scope; its result arrives through the
        // callback registered on future.
        BuildersKt.launch(dataStore.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferencesCallbackCoroutine(dataStore, future, 0));
        AdManagerCallback callback = new AdManagerCallback(18, this);
        future.thenAccept(new ValueCallback(21, callback));

        // A conflated channel keeps only the latest state until a collector takes it.
        Channel<Boolean> sl = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
        events = sl;
        eventFlow = FlowKt.receiveAsFlow(sl);
    }

    public final void loadNativeAd() {
        // Debug builds make no request; any app-open ad is released and cleared.
        if (AppUtils.isDebug) {
            NativeAd it = appOpenAd;
            if (it != null) {
                it.destroy();
            }
            appOpenAd = null;
        } else {
            /* FEEDS-LATER: the ads SDK's request builder internals, not served; the public request configuration below names the same test device.
            X_2 builder = new X_2();
            HashSet<String> hs = (HashSet<String>) builder.g;
            hs.add("B3EEABB8EE11C2BE770B684D95219ECB");
            E0_2 adRequest = new E0_2(builder);
            */
            // The test device gets test ads only.
            List<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
            AdRequest adRequest = new AdRequest.Builder().build();

            Context context = appContext;
            /* FEEDS-LATER: the ads SDK's native loader internals, not served; the public AdLoader below builds and loads the same request.
            z_2.i(context, "context cannot be null");
            w4.o_2 adBuilder = r_2.g.b;
            Fc adapterFactory = new Fc();
            H_2 loaderHandle = (H_2) new k(adBuilder, context, "YOUR_NATIVE_AD_UNIT_ID", adapterFactory).d(false, context);

            ValueCallback val = new ValueCallback(22, this);
            // A listener registration failure is only logged; the loader is still built.
            try {
                loaderHandle.t0(new nb(1, val));
            } catch (RemoteException remoteException) {
                l_2.i("Failed to add google native ad listener", remoteException);
            }

            q4.e_2 loader;
            try {
                loader = new q4.e_2(context, loaderHandle.a());
            } catch (RemoteException remoteException2) {
                l_2.f("Failed to build AdLoader.", remoteException2);
                N0_2 errorDelegate = new N0_2();
                loader = new q4.e_2(context, new M0_2(errorDelegate));
            }

            Context loaderContext = loader.a;
            D9.a(loaderContext);
            // Loads on a background executor only when both flags are on; otherwise the load runs
            // on the calling thread.
            if (((Boolean) da.c.u()).booleanValue() && ((Boolean) s_2.e.c.a(D9.vc)).booleanValue()) {
                A4.c_2.b.execute(new I0(10, loader, adRequest));
            } else {
                try {
                    loader.b.V(b1_2.a(loaderContext, adRequest));
                } catch (RemoteException e2) {
                    l_2.f("Failed to load ad.", e2);
                }
            }
            */
            // The loaded ad goes to the appOpenAd slot.
            ValueCallback val = new ValueCallback(22, this);
            AdLoader loader = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID").forNativeAd(val).build();
            loader.loadAd(adRequest);
        }
    }

    public final void loadInterstitialAd() {
        // Debug builds clear the slot instead of requesting.
        if (AppUtils.isDebug) {
            interstitialAd = null;
        } else {
            AdRequest.Builder requestOptions = new AdRequest.Builder();
            AdRequest request = requestOptions.build();
            InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
            InterstitialAd.load(appContext, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, callback);
        }
    }

    @Override 
    public final void onUserEarnedReward(RewardItem impression) {
        // Set even when ads are disabled, so the next dismissal publishes true.
        pendingShow = true;
        if (!adsEnabled) return ;

        // With sessionLimit 3, the third impression sets showCount to -1 and starts a one-hour
        // cooldown. A limit of 0 triggers on the first.
        if (++showCount >= AdSettings.sessionLimit) {
            showCount = -1;
            // 3600 * 1000 is one hour in milliseconds. It fits in an int and is widened when added
            // to the long time.
            cooldownUntil = System.currentTimeMillis() + 3600 * 1000;

            UserPreferencesRepository repository = dataStore;
            long time = cooldownUntil;
            BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CooldownCoroutine(repository, time));
        }

        // The count is persisted even after the reset, so the stored value is -1 during the
        // cooldown.
        UserPreferencesRepository repository2 = dataStore;
        int count = showCount;
        BuildersKt.launch(repository2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateIntervalCoroutine(repository2, count, 1));
    }

    public final void loadRewardedAd(boolean forceLoad) {
        if (AppUtils.isDebug) {
            rewardedAd = null;
        } else

        if (forceLoad || (AdSettings.sessionLimit > 0 && showCount != -1)) {
            AdRequest.Builder options = new AdRequest.Builder();
            AdRequest request = options.build();
            RewardedLoadCallback callback = new RewardedLoadCallback(this);
            RewardedAd.load(appContext, "YOUR_REWARDED_AD_UNIT_ID", request, callback);
        }
    }

    public final void loadRewardedInterstitialAd(boolean forceLoad) {
        if (AppUtils.isDebug) {
            nativeAd = null;
        } else
        
        if (forceLoad || (AdSettings.sessionLimit > 0 && showCount != -1)) {
            AdRequest.Builder options = new AdRequest.Builder();
            AdRequest request = options.build();
            NativeLoadCallback callback = new NativeLoadCallback(this, forceLoad);
            RewardedInterstitialAd.load(appContext, "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID", request, callback);
        }
    }

    /** showCount, cooldownUntil and dataStore, under the names the main screen reads them by. */
    public final int getLoadState() {
        return showCount;
    }

    public final void setLoadState(int state) {
        showCount = state;
    }

    public final long getRetryAt() {
        return cooldownUntil;
    }

    public final UserPreferencesRepository getRepository() {
        return dataStore;
    }

    /**
     * publishAdState, loadInterstitialAd and showInterstitial, under the names the skin screen's
     * dialogs and the main screen call them by.
     */
    public final void setAdFlag(boolean z) {
        publishAdState(z);
    }

    public final void loadInterstitial() {
        loadInterstitialAd();
    }

    public final void show(Activity activity, boolean z) {
        showInterstitial(activity, z);
    }

    public final void publishAdState(boolean z) {
        // true restarts interstitial counting from -1, so one extra call is needed before the next
        // show.
        if (z) AdSettings.interstitialCounter = -1;
        // offer is trySend in the form Java can call; a conflated channel always takes the value.
        events.offer(z);
    }

    public final void showInterstitial(Activity activity, boolean z) {
        // A finishing activity does not advance the counter either.
        if (activity.isFinishing()) return ;

        // Pre-increment: with interval 20 and the counter at 0, the 20th call shows. z forces a
        // show regardless.
        if (++AdSettings.interstitialCounter >= AdSettings.interstitialInterval || z) {
            InterstitialAd interstitialAd = this.interstitialAd;
            // No ad ready: a load starts and this show is skipped. The counter stays at or above
            // the threshold, so the next call retries.
            if (interstitialAd == null) {
                loadInterstitialAd();
                return ;
            }

            // The handler is attached before showing, so the open event resets the counter and
            // preloads the next ad.
            interstitialAd.setFullScreenContentCallback(new AdEventHandler(this, 0));
            interstitialAd.show(activity);
        }
    }
    /**
     * Marks whether the user asked for the rewarded ad now showing: only then does an earned
     * reward count towards the session limit (see onUserEarnedReward).
     */
    public final void setAdRequested(boolean requested) {
        adsEnabled = requested;
    }

    /** The interstitial stands in when no rewarded ad is ready; force shows it at once. */
    public final void showFallbackAd(Activity activity, boolean force) {
        showInterstitial(activity, force);
    }

    /**
     * Requests every ad a rewarded step can use: the rewarded interstitial (which falls back to a
     * rewarded ad when it gets none), bypassing the session limit, and the interstitial.
     */
    public final void loadAds() {
        loadRewardedInterstitialAd(true);
        loadInterstitialAd();
    }
}
