package app.bridge;

/* FEEDS-LATER: appcompat menu internals of another appcompat version (n: the B1.m0_2 runnable of CascadingMenuPopup)
import B1.m0_2;
*/

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import androidx.room.util.DBUtil;

import app.skin.db.SkinInsertTask;

import androidx.fragment.app.FragmentResultListener;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/* FEEDS-LATER: d: the line budget of this pass (6 changed lines: Volley's ErrorListener, kotlinx CancellableContinuation, ResultKt)
import c9.h_2;
*/

/* FEEDS-LATER: ad SDK internals, not served
import com.google.android.gms.internal.ads.A9;
import com.google.android.gms.internal.ads.D9;
import com.google.android.gms.internal.ads.FO;
import com.google.android.gms.internal.ads.F_2;
import com.google.android.gms.internal.ads.Gw;
import com.google.android.gms.internal.ads.Uc;
import com.google.android.gms.internal.ads.hA;
*/
import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
/* FEEDS-LATER: OneSignal SDK internals (s1_2, its prefs), not served
import com.onesignal.s1_2;
*/

import app.skins2.SaveSkinDialog;

/* FEEDS-LATER: interfaces not identified yet (h4.b_2, o3.c_2, w5.b_2, x1.a_2, app.ui.i0_2)
import h4.b_2;
*/

import app.requests.SkinCallback;
import app.requests.SkinListCallback;

/* FEEDS-LATER: appcompat menu internals of another appcompat version (private fields of ActionMenuView, Toolbar, ToolbarActionBar, CascadingMenuPopup; the B1.m0_2 runnable): more than ~5 changed lines
import j.G_2;
*/

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/* FEEDS-LATER: ad SDK internals, not served (k5: measurement consent and logging)
import k5.S_2;
import k5.e0_2;
import k5.l0_2;
import k5.v0_2;
*/

import model.SkinItem;

/* FEEDS-LATER: d: the line budget of this pass (6 changed lines: Volley's ErrorListener, kotlinx CancellableContinuation, ResultKt)
import n3.l_2;
*/
import com.android.volley.VolleyError;

/* FEEDS-LATER: interfaces not identified yet (h4.b_2, o3.c_2, w5.b_2, x1.a_2, app.ui.i0_2)
import o3.c_2;
*/

/* FEEDS-LATER: appcompat menu internals of another appcompat version (private fields of ActionMenuView, Toolbar, ToolbarActionBar, CascadingMenuPopup; the B1.m0_2 runnable): more than ~5 changed lines
import p.d_2;
import p.i_2;
import p.m_2;
*/

/* FEEDS-LATER: appcompat menu internals of another appcompat version (private fields of ActionMenuView, Toolbar, ToolbarActionBar, CascadingMenuPopup; the B1.m0_2 runnable): more than ~5 changed lines; app.ui.i0_2 not identified
import app.ui.H0_2;
import app.ui.i0_2;
import app.ui.l1_2;
*/

/* FEEDS-LATER: Play services internals (v4.e_2 telemetry, c and h) and ad SDK internals (w4.s_2, i), not served; Tink's EngineFactory policy interface (v6.n_2, o)
import v4.e_2;

import v6.n_2;

import w4.s_2;
*/

/**
 * One object serves many callback roles. Each method casts target to the type its role needs, so
 * calling a method on an instance built for another role throws ClassCastException. kind picks the
 * branch in m, q, toString and the one-argument constructor.
 */
// Roles left out until their cases come in (see the FEEDS-LATER fences): n3.l_2 (Volley ErrorListener, d),
// i_2 and app.ui.H0_2 (appcompat menu callbacks), app.host.T_2 (fragment result, s), t8.a_2, Gw, v6.n_2,
// and h4.b_2, o3.c_2, w5.b_2, x1.a_2, app.ui.i0_2 (not identified).
public final class MultiDispatcher implements SkinCallback, SkinListCallback, FragmentResultListener {
    public final int kind;
    public final Object target;

    public MultiDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError() {
        ((Continuation) target).resumeWith(Unit.INSTANCE);
    }

    @Override
    public void onError(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ((Function0) target).invoke();
    }

    /**
     * startTime must come from System.currentTimeMillis(), because elapsed is wall-clock
     * milliseconds.
     */
    /* FEEDS-LATER: Play services internals (v4.e_2 telemetry), not served
    @Override
    public void c(int code, String message, long startTime) {
        long elapsed = System.currentTimeMillis() - startTime;
        ((e_2) target).h.e(code, elapsed, null, null, message);
    }
    */

    /**
     * A null client, which happens when no provider matched the uri, makes this a no-op. Otherwise
     * the client is closed once, via close() or else release().
     */
    public void close() {
        try {
            ContentProviderClient client = (ContentProviderClient) this.target;
            if (client != null) {
                if (client instanceof AutoCloseable) {
                    ((AutoCloseable) client).close();
                    return;
                }
                /* FEEDS-LATER: ad SDK internals, not served (FO: the ExecutorService close helper)
                if (client instanceof ExecutorService) {
                    FO.x((ExecutorService) client);
                    return;
                }
                */
                client.release();
            }
        } catch (Throwable thrown) {
            // Checked exceptions from close() are rethrown unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /* FEEDS-LATER: the line budget of this pass (6 changed lines: Volley's ErrorListener, kotlinx CancellableContinuation, ResultKt)
    @Override
    public void d(p_2 error) {
        h_2 continuation = (h_2) this.target;
        k.b(error);
        continuation.resumeWith(y6.b_2.g(error));
    }
    */

    @Override
    public void onLoaded(SkinItem skinItem) {
        // Must run off the main thread. The check throws before anything is saved.
        if (android.support.v4.media.session.a_2.M()) {
            throw new RuntimeException("This is main thread");
        }
        DBUtil.performBlocking(App.database.skinItemDao().database, false, true, new SkinInsertTask(App.database.skinItemDao(), skinItem, 0));
        ((Continuation) target).resumeWith(Unit.INSTANCE);
    }

    /* FEEDS-LATER: appcompat menu internals of another appcompat version (private fields of ActionMenuView, Toolbar, ToolbarActionBar, CascadingMenuPopup; the B1.m0_2 runnable): more than ~5 changed lines
    @Override
    public void f(p.k menu, MenuItem item) {
        ((p.e_2) target).f.removeCallbacksAndMessages(menu);
    }
    */

    /**
     * level is 1-based. Levels 2 and 5 split on primary before secondary. Level 4 and any level
     * outside 1 to 5 fall through to the default channel.
     */
    /* FEEDS-LATER: ad SDK internals, not served (k5: measurement logging)
    public void g(int level, String message, List args, boolean primary, boolean secondary) {
        R3.c_2 component = (e0_2) this.target;
        int levelIndex = level - 1;
        Uc channel;
        if (levelIndex != 0) {
            if (levelIndex != 1) {
                if (levelIndex != 3) {
                    if (levelIndex != 4) {
                        S_2 logger = ((l0_2) component.a).f;
                        l0_2.l(logger);
                        channel = logger.l;
                    } else if (primary) {
                        S_2 logger = ((l0_2) component.a).f;
                        l0_2.l(logger);
                        channel = logger.j;
                    } else if (!secondary) {
                        S_2 logger = ((l0_2) component.a).f;
                        l0_2.l(logger);
                        channel = logger.k;
                    } else {
                        S_2 logger = ((l0_2) component.a).f;
                        l0_2.l(logger);
                        channel = logger.i;
                    }
                } else {
                    S_2 logger = ((l0_2) component.a).f;
                    l0_2.l(logger);
                    channel = logger.n;
                }
            } else if (primary) {
                S_2 logger = ((l0_2) component.a).f;
                l0_2.l(logger);
                channel = logger.g;
            } else if (!secondary) {
                S_2 logger = ((l0_2) component.a).f;
                l0_2.l(logger);
                channel = logger.h;
            } else {
                S_2 logger = ((l0_2) component.a).f;
                l0_2.l(logger);
                channel = logger.f;
            }
        } else {
            S_2 logger = ((l0_2) component.a).f;
            l0_2.l(logger);
            channel = logger.m;
        }
        // Pick the overload by how many arguments were passed
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.d(message);
                    return;
                }
                channel.g(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            // The two-argument overload takes the message last, unlike the other overloads.
            channel.f(args.get(0), args.get(1), message);
            return;
        }
        channel.e(args.get(0), message);
    }
    */

    /* FEEDS-LATER: datatransport internals (t8.a_2, B8.a_2 providers), not served
    @Override
    public Object get_2() {
        String packageName = ((Context) ((B8.a_2) target).get_2()).getPackageName();
        if (packageName == null) {
            // This provider must not return null, so a null package name fails here instead of
            // propagating.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }
    */

    /* FEEDS-LATER: Play services internals (v4.e_2 telemetry), not served
    @Override
    public void h(int code, long startTime) {
        long elapsed = System.currentTimeMillis() - startTime;
        ((e_2) target).h.b(code, elapsed);
    }
    */

    /* FEEDS-LATER: ad SDK internals, not served
    public void i(hA event) {
        F_2 overlay = (F_2) this.target;
        String sessionId = event.b;
        int code = event.a;
        // The session id is recorded only when it is non-empty and the flag reads false. It
        // happens before the code switch, so every event code can set it.
        if (!TextUtils.isEmpty(sessionId)) {
            A9 flag = D9.Lc;
            if (!(Boolean) s_2.e.c.a(flag)) {
                overlay.b = sessionId;
            }
        }
        switch (code) {
            case 8152:
                overlay.d("onLMDOverlayOpened", new HashMap<>());
                return;
            case 8153:
                overlay.d("onLMDOverlayClicked", new HashMap<>());
                return;
            case 8155:
                overlay.d("onLMDOverlayClose", new HashMap<>());
                return;
            // Clears all overlay state. No callback is reported for this code.
            case 8157:
                overlay.b = null;
                overlay.c = null;
                overlay.a = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                {
                    HashMap map = new HashMap<>();
                    // The numeric code is passed to the callback as a string under "error". Codes
                    // not listed here are ignored.
                    map.put("error", String.valueOf(code));
                    overlay.d("onLMDOverlayFailedToOpen", map);
                    return;
                }
            default:
                return;
        }
    }
    */

    /**
     * selectionArgs fill the single placeholder in the fixed selection. A missing client or a
     * RemoteException yields null rather than an exception.
     */
    public Cursor j(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /* FEEDS-LATER: OneSignal SDK internals (s1_2, its prefs), not served
    @Override
    public String k() {
        String prefsName = s1_2.a;
        return s1_2.e(prefsName, "PREFS_OS_LANGUAGE", "en");
    }
    */

    /**
     * Mapping: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, and 30 gives INITIALIZATION.
     * Any other value stores UNSET rather than skipping the put.
     */
    /* FEEDS-LATER: ad SDK internals, not served (k5: measurement consent)
    public void l(v0_2 type, int value) {
        k5.h_2 source;
        if (value != -30) {
            if (value != -20) {
                if (value == -10) {
                    source = k5.h_2.MANIFEST;
                } else if (value != 0) {
                    source = value != 30 ? k5.h_2.UNSET : k5.h_2.INITIALIZATION;
                } else {
                    source = k5.h_2.API;
                }
            } else {
                source = k5.h_2.API;
            }
        } else {
            source = k5.h_2.TCF;
        }
        ((EnumMap) target).put(type, source);
    }
    */

    /**
     * kind 3 never handles items. Otherwise the first listener returning true wins, and the
     * fallback listener is asked only if none did.
     */
    /* FEEDS-LATER: appcompat menu internals of another appcompat version (private fields of ActionMenuView, Toolbar, ToolbarActionBar, CascadingMenuPopup; the B1.m0_2 runnable): more than ~5 changed lines
    @Override
    public boolean m(p.k menu, MenuItem item) {
        switch (kind) {
            case 3:
                return false;
            default:
                {
                    q.n_2 listener = ((ActionMenuView) this.target).A;
                    boolean handled = false;
                    if (listener != null) {
                        Toolbar toolbar = (Toolbar) ((j.w_2) listener).b;
                        Iterator iterator = ((CopyOnWriteArrayList) toolbar.G.c).iterator();
                        boolean selected;
                        while (true) {
                            if (!iterator.hasNext()) {
                                l1_2 itemListener = toolbar.I;
                                selected = itemListener != null ? ((j.F_2) itemListener).a.c.onMenuItemSelected(0, item) : false;
                                break;
                            }
                            if (((V7.n_2) iterator.next()).h(item)) {
                                selected = true;
                                break;
                            }
                        }
                        if (selected) {
                            handled = true;
                        }
                        return handled;
                    }
                    return handled;
                }
        }
    }
    */

    /**
     * Menu infos are matched by reference, not equals. A menu that is not listed posts nothing,
     * but pending callbacks are still cleared first.
     */
    /* FEEDS-LATER: appcompat menu internals of another appcompat version (private fields of ActionMenuView, Toolbar, ToolbarActionBar, CascadingMenuPopup; the B1.m0_2 runnable): more than ~5 changed lines
    @Override
    public void n(p.k menu, m_2 menuItem) {
        p.e_2 popup = (p.e_2) this.target;
        Handler handler = popup.f;
        d_2 emptyInfo = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList infos = popup.h;
        int size = infos.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((d_2) infos.get(index)).b) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // When the menu is the last entry, null is passed as the next info.
        d_2 nextInfo = index < infos.size() ? (d_2) infos.get(index) : emptyInfo;
        // The menu is the callback token, so f() can cancel this delayed post by passing the same
        // menu.
        handler.postAtTime(new m0_2(this, nextInfo, menuItem, menu, 16, false), menu, SystemClock.uptimeMillis() + 200L);
    }
    */

    /**
     * Providers are tried in the fixed order of this array. Absent ones are skipped, and the first
     * provider whose lookup succeeds wins.
     */
    /* FEEDS-LATER: the line budget of this pass; a copy of Tink's EngineFactory Android policy, whose interface is package-private in the served tink-android 1.15.0
    @Override
    public Object o(String algorithm) throws GeneralSecurityException {
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList list = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                list.add(provider);
            }
        }
        int size = list.size();
        Exception firstError = null;
        while (index < size) {
            Object entry = list.get(index);
            index++;
            Provider provider = (Provider) entry;
            try {
                return ((v6.p_2) target).a(algorithm, provider);
            } catch (Exception e) {
                // Only the first failure is kept as the cause. If no listed provider is installed,
                // the cause is null.
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstError);
    }
    */

    @Override
    public void onWebIdsLoaded(ArrayList list) {
        ((Function0) target).invoke();
    }

    /* FEEDS-LATER: appcompat menu internals of another appcompat version (private fields of ActionMenuView, Toolbar, ToolbarActionBar, CascadingMenuPopup; the B1.m0_2 runnable): more than ~5 changed lines
    @Override
    public void q(p.k menu) {
        switch (kind) {
            case 3:
                {
                    G_2 actionBar = (G_2) this.target;
                    Window.Callback callback = actionBar.c;
                    // If the menu check returns true, the panel is closed. Otherwise it is opened,
                    // and only if preparation succeeds.
                    if (actionBar.b.a.o()) {
                        callback.onPanelClosed(108, menu);
                    } else if (callback.onPreparePanel(0, null, menu)) {
                        callback.onMenuOpened(108, menu);
                    }
                    return;
                }
            default:
                {
                    i_2 callback = ((ActionMenuView) this.target).v;
                    if (callback != null) {
                        callback.q(menu);
                    }
                    return;
                }
        }
    }
    */

    /* FEEDS-LATER: ad SDK internals, not served (k5: measurement consent)
    public void r(v0_2 type, k5.h_2 source) {
        ((EnumMap) target).put(type, source);
    }
    */

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        SingleSkinActivity activity = (SingleSkinActivity) this.target;
        // The share dialog is shown only when the result is marked accepted. Any other result is
        // ignored.
        if (result.getBoolean("accepted")) {
            SkinItem skinItem = activity.skinItem;
            Bundle args = new Bundle();
            args.putParcelable("skinItem", skinItem);
            SaveSkinDialog dialog = new SaveSkinDialog();
            dialog.setArguments(args);
            dialog.setCancelable(false);
            dialog.show(activity.getSupportFragmentManager(), "ShareSkinDialog");
        }
    }

    /**
     * For kind 5, this is "1" plus one code per v0_2 constant, in declaration order. Types with no
     * entry count as UNSET, so the length is always 1 plus the number of constants.
     */
    @Override
    public String toString() {
        switch (kind) {
            /* FEEDS-LATER: ad SDK internals, not served (k5: measurement consent)
            case 5:
                {
                    StringBuilder builder = new StringBuilder("1");
                    for (v0_2 type : v0_2.values()) {
                        k5.h_2 source = (k5.h_2) ((EnumMap) target).get(type);
                        if (source == null) {
                            source = k5.h_2.UNSET;
                        }
                        builder.append(source.a);
                    }
                    return builder.toString();
                }
            */
            default:
                return super.toString();
        }
    }

    /* FEEDS-LATER: ad SDK internals, not served (k5: measurement consent); kind 25's z3.n_2 not identified
    public MultiDispatcher(int kind) {
        this.kind = kind;
        // Every kind except 25 gets an empty EnumMap, which is the state toString's kind 5 branch
        // expects.
        switch (kind) {
            case 25:
                target = new z3.n_2(500L, 0);
                return;
            default:
                target = new EnumMap<>(v0_2.class);
                return;
        }
    }
    */

    public File get() {
        return (File) target;
    }

    /* FEEDS-LATER: ad SDK internals, not served (k5: measurement consent)
    public MultiDispatcher(EnumMap map) {
        kind = 5;
        // The entries are copied into a fresh map, so later changes to the caller's map do not
        // affect this instance.
        EnumMap copy = new EnumMap<>(v0_2.class);
        target = copy;
        copy.putAll(map);
    }
    */

    public MultiDispatcher(Context context, Uri uri) {
        kind = 21;
        // The client may be null. close() and j() both allow for that.
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
