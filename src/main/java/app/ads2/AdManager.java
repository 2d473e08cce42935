package app.ads2;

import A4.l_2;

import R4.z_2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import c9.x_2;

import com.google.android.gms.internal.ads.D9;
import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.Fc;
import com.google.android.gms.internal.ads.Ne;
import com.google.android.gms.internal.ads.S9;
import com.google.android.gms.internal.ads.Te;
import com.google.android.gms.internal.ads.da;
import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.nb;
import com.welrator.boysskins.App;

import app.callbacks.ValueCallback;
import app.config.AppUtils;
import app.preferences.PreferencesCallbackCoroutine;
import app.preferences.UpdateIntervalCoroutine;
import app.preferences.UserPreferencesRepository;
import app.skins.AdManagerCallback;
import app.tasks.CooldownCoroutine;

import java.util.HashSet;

import k5.I0;

import app.ui.X_2;

import q4.o_2;

import w4.E0_2;
import w4.H_2;
import w4.M0_2;
import w4.N0_2;
import w4.b1_2;
import w4.k;
import w4.r_2;
import w4.s_2;

import z8.q_2;

/**
 * One slot per ad format. Load callbacks fill or clear the slots; event handlers clear and reload
 * them after display.
 */
public final class AdManager implements o_2 {
    public final Context appContext;
    public final UserPreferencesRepository dataStore;
    /**
     * -1 marks the session limit reached; non-forced rewarded loads are skipped while it holds.
     */
    public int showCount;
    public long lastAdTime;
    public long cooldownUntil;
    public boolean adsEnabled = true;
    public final e9.e_2 events;
    public final f9.d_2 eventFlow;
    public Dd appOpenAd;
    public Te rewardedAd;
    public dc interstitialAd;
    public Ne nativeAd;
    public boolean pendingShow;

    public AdManager(Context context) {
        // The application context is kept, so no Activity is retained. It must be an App for the
        // next cast.
        Context it = context.getApplicationContext();
        appContext = it;

        UserPreferencesRepository dataStore = ((App) appContext).dataStore;
        this.dataStore = dataStore;

        q_2 future = new q_2();
        // The preference read runs on the repository scope; its result arrives through the
        // callback registered on future.
        x_2.v(dataStore.scope, null, null, new PreferencesCallbackCoroutine(dataStore, future, null, 0), 3);
        AdManagerCallback callback = new AdManagerCallback(18, this);
        future.j(new ValueCallback(21, callback));

        e9.e_2 sl = X4.a_2.a(-1, 6, null);
        events = sl;
        eventFlow = new f9.d_2(sl);
    }

    public final void loadNativeAd() {
        // Debug builds make no request; any app-open ad is released and cleared.
        if (AppUtils.isDebug) {
            Dd it = appOpenAd;
            if (it != null) {
                it.e();
            }
            appOpenAd = null;
        } else {
            X_2 builder = new X_2();
            HashSet<String> hs = (HashSet<String>) builder.g;
            hs.add("B3EEABB8EE11C2BE770B684D95219ECB");
            E0_2 adRequest = new E0_2(builder);

            Context context = appContext;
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
        }
    }

    public final void loadInterstitialAd() {
        // Debug builds clear the slot instead of requesting.
        if (AppUtils.isDebug) {
            interstitialAd = null;
        } else {
            q4.f_2 requestOptions = new q4.f_2(3);
            q4.g_2 request = new q4.g_2(requestOptions);
            InterstitialLoadCallback callback = new InterstitialLoadCallback(this);
            B4.a_2.a(appContext, "YOUR_INTERSTITIAL_AD_UNIT_ID", request, callback);
        }
    }

    @Override 
    public final void c(S9 impression) {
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
            x_2.v(repository.scope, null, null, new CooldownCoroutine(repository, time, null), 3);
        }

        // The count is persisted even after the reset, so the stored value is -1 during the
        // cooldown.
        UserPreferencesRepository repository2 = dataStore;
        int count = showCount;
        x_2.v(repository2.scope, null, null, new UpdateIntervalCoroutine(repository2, count, null, 1), 3);
    }

    public final void loadRewardedAd(boolean forceLoad) {
        if (AppUtils.isDebug) {
            rewardedAd = null;
        } else

        if (forceLoad || (AdSettings.sessionLimit > 0 && showCount != -1)) {
            q4.f_2 options = new q4.f_2(3);
            q4.g_2 request = new q4.g_2(options);
            RewardedLoadCallback callback = new RewardedLoadCallback(this);
            Te.a(appContext, "YOUR_REWARDED_AD_UNIT_ID", request, callback);
        }
    }

    public final void loadRewardedInterstitialAd(boolean forceLoad) {
        if (AppUtils.isDebug) {
            nativeAd = null;
        } else
        
        if (forceLoad || (AdSettings.sessionLimit > 0 && showCount != -1)) {
            q4.f_2 options = new q4.f_2(3);
            q4.g_2 request = new q4.g_2(options);
            NativeLoadCallback callback = new NativeLoadCallback(this, forceLoad);
            Ne.a(appContext, "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID", request, callback);
        }
    }

    public final void publishAdState(boolean z) {
        // true restarts interstitial counting from -1, so one extra call is needed before the next
        // show.
        if (z) AdSettings.interstitialCounter = -1;
        events.h(z);
    }

    public final void showInterstitial(Activity activity, boolean z) {
        // A finishing activity does not advance the counter either.
        if (activity.isFinishing()) return ;

        // Pre-increment: with interval 20 and the counter at 0, the 20th call shows. z forces a
        // show regardless.
        if (++AdSettings.interstitialCounter >= AdSettings.interstitialInterval || z) {
            dc interstitialAd = this.interstitialAd;
            // No ad ready: a load starts and this show is skipped. The counter stays at or above
            // the threshold, so the next call retries.
            if (interstitialAd == null) {
                loadInterstitialAd();
                return ;
            }

            // The handler is attached before showing, so the open event resets the counter and
            // preloads the next ad.
            interstitialAd.b(new AdEventHandler(this, 0));
            interstitialAd.c(activity);
        }
    }
}
