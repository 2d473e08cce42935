package web.feature;

/* FEEDS-LATER: imports of the fenced cases below: navigation bar, permission results, animation spec, requireEmpty.
import app.ads.NavOptionsLambda;
import app.ads.UiActivityCallbacks;
import app.host.MenuCallbacks;
import app.host.FragmentResultCallback;
import app.host.PermissionRequestRecord;
import app.skins.AnimVector;
import app.skins.AnimationSetup;
import app.skins.CollectionErrors;
import app.skins.VectorAnimationSpec;
*/
import app.startup.EmojiSpanChecker;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.fragment.app.FragmentResultListener;

/* FEEDS-LATER: imports of the fenced cases below: permission results, ads, animation spec, app set ID, consent.
import activityresult.ActivityResultListener;

import adevents.AdPayload;

import adslog.AdLog;

import animspec.SpecDelegate;

import apierrors.ServiceException;

import appcontext.ApplicationHolder;

import appset.TypefaceResult;

import android.app.Application;
*/
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Region;
/* FEEDS-LATER: imports of the fenced cases below: web message listener, ads.
import android.net.Uri;
*/
import android.os.Bundle;
/* FEEDS-LATER: (continued)
import android.os.RemoteException;
*/
import android.text.TextUtils;
/* FEEDS-LATER: imports of the fenced cases below: permission results, navigation bar, app bar insets, web message listener, ads, fling.
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
*/

import com.bumptech.glide.load.Option.CacheKeyUpdater;

/* FEEDS-LATER: imports of the fenced cases below: navigation bar, ads, app set ID, app bar insets, consent, animation spec
   (ActivityAi's import, for the create sheet's Ai case, stands again after the fence).
import checks.NullChecks;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.BD;
import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.fD;
import com.google.android.gms.internal.ads.vL;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_ai.ActivityAi;
*/
import com.welrator.boysskins.activity_ai.ActivityAi;
import com.welrator.boysskins.activity_community.CommunityActivity;
/* FEEDS-LATER: (continued)
import com.welrator.boysskins.ui.UiActivity;

import app.preferences.ConnectionHolder;

import consent.ApplicationComponent;
import consent.ConsentChecks;
import consent.ConsentComponent;
import consent.ConsentProvider;
import consent.ConsentService;
import consent.ConsentServices;
import consent.ConsentState;
*/

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/* FEEDS-LATER: imports of the fenced cases below: navigation bar, ripple color, app set ID, web message listener.
import failures.FailureFactory;

import graphics.ColorSource;
import graphics.ColorValue;

import app.core.TypedHolder;

import java.lang.reflect.InvocationHandler;
*/
import java.nio.ByteBuffer;
import java.security.MessageDigest;
/* FEEDS-LATER: imports of the fenced cases below: permission results, Glide experiments, requireEmpty, app bar insets.
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
*/
import java.util.concurrent.atomic.AtomicBoolean;

import favorite.MainFragment;
/* FEEDS-LATER: imports of the fenced cases below: ripple color, navigation bar, web message listener.

import material.ColorConfig;
import material.ColorConfigLocals;
import material.ColoredNode;
import material.ContentColorLocals;

import menu.MenuModel;
import menu.MenuSelectionCallback;

import nav.NavEntry;
import nav.NavigationController;
import nav.NavigationOptions;

import navbar.NavItemSelectedListener;

import nodes.NodeLocals;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import outcome.Completed;
import outcome.Failure;

import peers.PeerCallable;
*/

import com.bumptech.glide.load.engine.Resource;

/* FEEDS-LATER: imports of the fenced cases below: consent, animation spec.
import support.TypedCallback;
*/

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/* FEEDS-LATER: imports of the fenced cases below: web message listener, navigation bar, fling, app bar insets, ads.
import util.SupportHelpers;

import viewcompat.FlingHandler;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsHolder;

import app.aijob.StreakViewModel;

import webcompat.WebMessageData;
import webcompat.WebMessageHandler;

import wrapping.RemoteObjectWrapper;

import wrappers.BoundaryWrapper;
*/

/**
 * Each method casts target to the one type it needs, so calling a method that does not match how
 * this instance was built fails with ClassCastException. type picks the branch in provide() and
 * the kind of target in the int constructor.
 */
// The other interfaces of this class come back with their fenced cases below.
public final class DispatchAdapter implements ResourceTranscoder, CacheKeyUpdater, EmojiSpanChecker, FragmentResultListener {
    public Object target;
    public final int type;

    public DispatchAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /* FEEDS-LATER: requireEmpty: app.skins.CollectionErrors, which no file in the tree has or calls.
    // Throws as soon as the list holds any element.
    public static void requireEmpty(List list) {
        // The iterator is handed over before next() is called, so the offending element is still
        // unread.
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw CollectionErrors.unexpectedElement(iterator);
        }
    }
    */

    /**
     * getClass() is called only for its checks. It throws ClassCastException unless target is a
     * SpecDelegate, and NullPointerException if target is null.
     */
    /* FEEDS-LATER: animation spec case: Compose animation VectorizedFloatAnimationSpec and its Animations internals, more than five lines to mend.
    @Override
    public final void verifyDelegate() {
        ((SpecDelegate) this.target).getClass();
    }
    */

    /* FEEDS-LATER: consent cases (provide, onConsentInfoUpdateSuccess): UMP internals (consent component, services, state), not served.
    @Override
    public final Object provide() {
        // Type 27 builds the application component. Every other type, including unexpected ones,
        // builds a consent component.
        switch (this.type) {
            case 27:
                Application application = (Application) ((ApplicationHolder) this.target).application;
                return new ApplicationComponent(application);
            default:
                // ConsentServices.instance must be set before this runs; it is checked before the
                // component is built.
                ConsentService service = ConsentServices.instance;
                ConsentChecks.checkNotNull(service);
                return new ConsentComponent((TypedCallback) this.target, service);
        }
    }
    */

    /* FEEDS-LATER: ripple color case (colorValue): Compose material3 ripple node internals, more than five lines to mend.
    // Uses the node's own color, then the configured color, then the content color.
    @Override
    public final long colorValue() {
        ColoredNode node = (ColoredNode) this.target;
        long color = node.colorSource.colorValue();
        // A value of 16 at any level means that level gives no color, and the next one is tried.
        if (color != 16) {
            return color;
        }
        ColorConfig config = (ColorConfig) NodeLocals.read(node, ColorConfigLocals.current);
        // A missing config skips straight to the content color.
        if (config != null) {
            long configColor = config.color;
            if (configColor != 16) {
                return configColor;
            }
        }
        // The content color is read with no null check, so that local must always resolve here.
        return ((ColorValue) NodeLocals.read(node, ContentColorLocals.current)).value;
    }
    */

    /**
     * Forwards the payload to the target; it must be an AdPayload.
     */
    /* FEEDS-LATER: ad cases (d, k, setMediaScaleType): Play services ads internals (fD, yl, vL, BD, Na), not served.
    @Override
    public final void d(Object payload) {
        ((yl) this.target).x1((AdPayload) payload);
    }
    */

    /**
     * Digest input is the key bytes followed by the long's 8 big-endian bytes. For 1L that is
     * seven 0x00 bytes, then 0x01.
     */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long longValue = (Long) value;
        messageDigest.update(keyBytes);
        // The 8-byte buffer is shared by every call. It is locked and rewound to 0 so each call
        // writes at the start; without the rewind, the next putLong would overflow its capacity.
        synchronized (this.target) {
            ((ByteBuffer) this.target).position(0);
            // array() returns all 8 backing bytes, which putLong has just overwritten.
            messageDigest.update(((ByteBuffer) this.target).putLong(longValue.longValue()).array());
        }
    }

    /* FEEDS-LATER: permission-result case (onActivityResult): fragment FragmentManager private pending requests and FragmentStore, more than five lines to mend.
    @Override
    public final void onActivityResult(Object result) {
        // The result maps each permission to whether it was granted.
        Map map = (Map) result;
        MenuCallbacks callbacks = (MenuCallbacks) this.target;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] grantResults = new int[arrayList.size()];
        for (int index = 0; index < arrayList.size(); index++) {
            // true becomes 0 (PERMISSION_GRANTED) and false becomes -1 (PERMISSION_DENIED).
            grantResults[index] = ((Boolean) arrayList.get(index)).booleanValue() ? 0 : -1;
        }
        // Pending requests are answered oldest first. An empty queue means a result arrived with
        // nothing pending, which is logged and dropped.
        PermissionRequestRecord request = (PermissionRequestRecord) callbacks.pendingRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String fragmentId = request.fragmentId;
        // A request whose fragment is still present ends quietly; only a fragment that can no
        // longer be found is logged.
        if (callbacks.fragmentStore.findFragment(fragmentId) != null) {
            return;
        }
        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentId);
    }
    */

    /**
     * A null vector gets a TypedCallback(2) in place of a ConnectionHolder. Either way target
     * becomes a SpecDelegate, which the animation methods below rely on.
     */
    /* FEEDS-LATER: animation spec case: Compose animation VectorizedFloatAnimationSpec and its Animations internals, more than five lines to mend.
    public DispatchAdapter(AnimVector vector) {
        this.type = 2;
        int token = AnimationSetup.token;
        Object skin = vector != null ? new ConnectionHolder(vector) : new TypedCallback(2);
        this.target = new SpecDelegate(1, skin);
    }
    */

    @Override
    public final boolean shouldReplace(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer skinInfo) {
        // Only an exact match of the span against the target string is kept. Any other text
        // returns true.
        if (TextUtils.equals(sequence.subSequence(start, end), (String) this.target)) {
            // Keeps the low two bits and sets bit 4, e.g. flags 9 becomes (9 & 3) | 4 = 5.
            skinInfo.setExclusion(true);
            return false;
        }
        return true;
    }

    /* FEEDS-LATER: web message listener case: webkit WebMessageListenerAdapter internals (WebMessageCompat, WebMessagePortImpl, reply proxy peers), more than five lines to mend.
    @Override
    public final String[] getSupportedFeatures() {
        // Names reported to the boundary as supported by this listener.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }
    */

    /* FEEDS-LATER: animation spec case: Compose animation VectorizedFloatAnimationSpec and its Animations internals, more than five lines to mend.
    @Override
    public final AnimVector valueAtTime(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        // The animation methods only delegate, so target must be the SpecDelegate set by the
        // AnimVector constructor.
        return ((SpecDelegate) this.target).valueAtTime(time, start, end, velocity);
    }

    @Override
    public final AnimVector finalVelocity(AnimVector start, AnimVector end, AnimVector velocity) {
        return ((SpecDelegate) this.target).finalVelocity(start, end, velocity);
    }

    @Override
    public final AnimVector velocityAtTime(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return ((SpecDelegate) this.target).velocityAtTime(time, start, end, velocity);
    }
    */

    /* FEEDS-LATER: ad cases (d, k, setMediaScaleType): Play services ads internals (fD, yl, vL, BD, Na), not served.
    @Override
    public final void k(Throwable error) {
        vL callback = (yl) this.target;
        // getMessage() may be null; it is passed on as is, under the target's lock.
        String message = error.getMessage();
        synchronized (callback) {
            callback.r1(new BD(message, 6));
        }
    }
    */

    /* FEEDS-LATER: animation spec case: Compose animation VectorizedFloatAnimationSpec and its Animations internals, more than five lines to mend.
    @Override
    public final long totalDuration(AnimVector start, AnimVector end, AnimVector velocity) {
        return ((SpecDelegate) this.target).totalDuration(start, end, velocity);
    }
    */

    /* FEEDS-LATER: navigation bar case (onItemSelected, onModeChange): Material NavigationBarView private listener and UiActivity navigation inlined, more than five lines to mend.
    // Returns true only when the selection could not be handled.
    @Override
    public final boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) this.target;
        NavItemSelectedListener listener = bottomNavigationView.e;
        boolean failed = false;
        // With no listener the selection is reported as handled.
        if (listener != null) {
            UiActivity activity = ((UiActivityCallbacks) listener).activity;
            int classMarker = UiActivity.classMarker;
            NullChecks.checkParameter(menuItem, "item");
            int destinationId;
            // The notifications item navigates to the destination id held by the view model, not
            // to its own menu id.
            if (menuItem.getItemId() == R.id.menu_navigation_notifications) {
                StreakViewModel streakViewModel = activity.activityViewModel;
                if (streakViewModel == null) {
                    // A missing view model or controller throws here instead of producing a
                    // result.
                    NullChecks.throwUninitialized("activityViewModel");
                    throw null;
                }
                destinationId = streakViewModel.iconRes;
            } else {
                destinationId = menuItem.getItemId();
            }
            NavigationController controller = activity.navController;
            if (controller == null) {
                NullChecks.throwUninitialized("navController");
                throw null;
            }
            NavEntry current = controller.state.currentEntry();
            boolean handled;
            // Reselecting the current destination counts as handled, without navigating again.
            if (current != null && current.destination.id == destinationId) {
                handled = true;
            } else {
                NavigationOptions options = SupportHelpers.buildNavOptions(new NavOptionsLambda(activity, 0));
                Object result;
                // Any throwable from navigate() is caught and turned into a Failure, which then
                // marks the selection as not handled.
                try {
                    NavigationController currentController = activity.navController;
                    if (currentController == null) {
                        NullChecks.throwUninitialized("navController");
                        throw null;
                    }
                    currentController.navigate(destinationId, options);
                    result = Completed.INSTANCE;
                } catch (Throwable th) {
                    result = FailureFactory.create(th);
                }
                handled = !(result instanceof Failure);
            }
            if (!handled) {
                failed = true;
            }
        }
        return failed;
    }
    */

    /* FEEDS-LATER: app bar insets case (onApplyInsets): Material AppBarLayout private insets fields, more than five lines to mend.
    @Override
    public final WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder windowInsetsHolder) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WindowInsetsHolder windowInsetsHolder2 = null;
        // Insets are kept only when the bar fits system windows. Otherwise the stored value is
        // cleared to null.
        if (appBarLayout.getFitsSystemWindows()) {
            windowInsetsHolder2 = windowInsetsHolder;
        }
        // Layout is requested only when the stored insets change, so repeated equal dispatches
        // cost nothing.
        if (!Objects.equals(appBarLayout.g, windowInsetsHolder2)) {
            appBarLayout.g = windowInsetsHolder2;
            // Drawing stays off unless w is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.w != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned unchanged, so children still receive them.
        return windowInsetsHolder;
    }
    */

    @Override
    public final Object getResult() {
        return this;
    }

    /* FEEDS-LATER: consent cases (provide, onConsentInfoUpdateSuccess): UMP internals (consent component, services, state), not served.
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        ConsentState state = (ConsentState) this.target;
        synchronized (state.lock) {
            // Written under state.lock.
            state.infoUpdatePending = false;
        }
    }
    */

    /* FEEDS-LATER: web message listener case: webkit WebMessageListenerAdapter internals (WebMessageCompat, WebMessagePortImpl, reply proxy peers), more than five lines to mend.
    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public final void onPostMessage(WebView webView, InvocationHandler message, Uri sourceOrigin, boolean mainFrame, InvocationHandler replyProxy) {
        WebMessageData data;
        WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) SupportHelpers.castToBoundary(WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = messageBoundary.getPorts();
        BoundaryWrapper[] wrappedPorts = new BoundaryWrapper[ports.length];
        // Ports are wrapped before the payload is read, so this happens even for messages that are
        // later dropped.
        for (int index = 0; index < ports.length; index++) {
            InvocationHandler port = ports[index];
            BoundaryWrapper wrapper = new BoundaryWrapper(15, false);
            wrapper.delegate = (WebMessagePortBoundaryInterface) SupportHelpers.castToBoundary(WebMessagePortBoundaryInterface.class, port);
            wrappedPorts[index] = wrapper;
        }
        // With payload support, type 0 is read as a string and type 1 as an array buffer. Any
        // other type leaves data null, and the message is not delivered. Without payload support,
        // the plain string data is used.
        if (WebFeatures.webMessagePayload.isAvailable()) {
            WebMessagePayloadBoundaryInterface payloadBoundary = (WebMessagePayloadBoundaryInterface) SupportHelpers.castToBoundary(WebMessagePayloadBoundaryInterface.class, messageBoundary.getMessagePayload());
            int payloadType = payloadBoundary.getType();
            if (payloadType != 0) {
                if (payloadType != 1) {
                    data = null;
                } else {
                    byte[] asArrayBuffer = payloadBoundary.getAsArrayBuffer();
                    data = new WebMessageData(asArrayBuffer);
                }
            } else {
                String asString = payloadBoundary.getAsString();
                data = new WebMessageData(asString);
            }
        } else {
            String text = messageBoundary.getData();
            data = new WebMessageData(text);
        }
        if (data != null) {
            IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) SupportHelpers.castToBoundary(JsReplyProxyBoundaryInterface.class, replyProxy);
            // The handler receives the proxy's ReplyProxyAdapter peer rather than the raw boundary
            // object.
            ReplyProxyAdapter peer = (ReplyProxyAdapter) replyBoundary.getOrCreatePeer(new PeerCallable(2, replyBoundary));
            ((WebMessageHandler) this.target).onPostMessage(webView, data, sourceOrigin, mainFrame, peer);
        }
    }
    */

    /* FEEDS-LATER: fling case (fling, stopScroll, scrollFactor): core NestedScrollView DifferentialMotionFlingTarget and private scroller, more than five lines to mend.
    @Override
    public final boolean fling(float velocity) {
        // Zero velocity reports the fling as not handled and leaves any running scroll alone.
        if (velocity == 0.0f) {
            return false;
        }
        // Any running scroll is stopped before the new fling starts. The float velocity is
        // truncated toward zero, e.g. -1234.9f becomes -1234.
        stopScroll();
        ((NestedScrollView) this.target).j((int) velocity);
        return true;
    }
    */

    /* FEEDS-LATER: navigation bar case (onItemSelected, onModeChange): Material NavigationBarView private listener and UiActivity navigation inlined, more than five lines to mend.
    @Override
    public final void onModeChange(MenuModel menu) {
    }
    */

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.target;
        // A null resource yields null instead of a wrapped drawable.
        if (resource != null) {
            return LazyBitmapDrawableResource.obtain(resources, resource);
        }
        return null;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        MainFragment mainFragment = (MainFragment) this.target;
        // Only results for the "SmallBottomSheet" key are handled. Other keys, and a missing
        // "CreateType", are ignored.
        if (!requestKey.equals("SmallBottomSheet")) {
            return;
        }
        String string = bundle.getString("CreateType");
        if (string != null) {
            // Case values are the String.hashCode() of each literal, e.g. "Ai" is 65 * 31 + 105 =
            // 2120. equals() still rejects other strings with the same hash.
            switch (string.hashCode()) {
                case 2120:
                    if (string.equals("Ai")) {
                        Intent intent = new Intent(mainFragment.getContextOrNull(), ActivityAi.class);
                        Context context = mainFragment.getContextOrNull();
                        // The activity starts only while the fragment still has a context;
                        // otherwise the choice is dropped.
                        if (context != null) {
                            context.startActivity(intent);
                            return;
                        }
                        return;
                    }
                    return;
                case 523718601:
                    if (string.equals("Community")) {
                        Intent intent2 = new Intent(mainFragment.getContextOrNull(), CommunityActivity.class);
                        mainFragment.pickFileLauncher.launch(intent2);
                        return;
                    }
                    return;
                case 1468337970:
                    if (string.equals("Gallery")) {
                        // Gallery asks for a PNG through GET_CONTENT and delivers the result to
                        // pickVideoLauncher.
                        Intent intent3 = new Intent();
                        intent3.setType("image/png");
                        intent3.setAction("android.intent.action.GET_CONTENT");
                        mainFragment.pickVideoLauncher.launch(intent3);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /* FEEDS-LATER: fling case (fling, stopScroll, scrollFactor): core NestedScrollView DifferentialMotionFlingTarget and private scroller, more than five lines to mend.
    @Override
    public final float scrollFactor() {
        NestedScrollView nestedScrollView = (NestedScrollView) this.target;
        // The vertical scroll factor is returned negated.
        return -nestedScrollView.getVerticalScrollFactorCompat();
    }
    */

    /* FEEDS-LATER: app set ID case (then): Play services tasks and app set ID client, not served.
    // Retries transient app set ID failures; maps internal and timeout errors to readable exceptions.
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TypedHolder holder = (TypedHolder) this.target;
        // Successful and cancelled tasks, and failures that are not a ServiceException, are
        // returned unchanged.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ServiceException) {
                // Status codes not listed here keep the original failed task.
                switch (((ServiceException) exception).status.code) {
                    case 17:
                    case 43001:
                    case 43002:
                    case 43003:
                        // These codes start a fresh app set ID request and return its task
                        // instead.
                        task = ((TypefaceResult) holder.second).getAppSetIdInfo();
                        break;
                    case 43000:
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        break;
                    case 15:
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                        break;
                }
            }
        }
        return task;
    }
    */

    /* FEEDS-LATER: fling case (fling, stopScroll, scrollFactor): core NestedScrollView DifferentialMotionFlingTarget and private scroller, more than five lines to mend.
    @Override
    public final void stopScroll() {
        ((NestedScrollView) this.target).d.abortAnimation();
    }
    */

    /* FEEDS-LATER: ad cases (d, k, setMediaScaleType): Play services ads internals (fD, yl, vL, BD, Na), not served.
    public void setMediaScaleType(ImageView.ScaleType scaleType) {
        Na delegate = ((NativeAdView) this.target).b;
        // Nothing happens without a delegate or with a null scale type.
        if (delegate != null && scaleType != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                delegate.k0(new RemoteObjectWrapper(scaleType));
                return;
            } catch (RemoteException e) {
                AdLog.error("Unable to call setMediaViewImageScaleType on delegate", e);
                return;
            }
        }
    }
    */

    public DispatchAdapter(int type) {
        this.type = type;
        // The target depends on type: 12 gets none, 13 an empty Region, and 16 a false
        // AtomicBoolean. Every other type gets the 8-byte buffer that updateDigest uses, sized for
        // one long.
        switch (type) {
            case 12:
                this.target = null;
                return;
            case 13:
                this.target = new Region();
                return;
            case 16:
                this.target = new AtomicBoolean(false);
                return;
            default:
                this.target = ByteBuffer.allocate(8);
                return;
        }
    }

    public DispatchAdapter(int type, boolean unused) {
        // Leaves target null until it is assigned; the field is not final.
        this.type = type;
    }

    /* FEEDS-LATER: Glide experiments constructor: Glide package-private GlideExperiments.Builder.
    public DispatchAdapter(com.bumptech.glide.h_2 options) {
        this.type = 24;
        // Copies the options' map and wraps it read-only, so later changes to options.a do not
        // show through.
        this.target = Collections.unmodifiableMap(new HashMap(options.a));
    }
    */
}
