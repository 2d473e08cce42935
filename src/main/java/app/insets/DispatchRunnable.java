package app.insets;

import app.skins.SkinQueryFunction;

import app.favorites.data.FavoriteIds;

/* FEEDS-LATER: app classes that only fenced cases below use (the absent app.platform pieces, SkinItemQuery)
import app.platform.ComposeHostView;
import app.platform.SettleTracker;

import app.skin.db.SkinItemQuery;
*/
import app.skin.db.NorvaTraRequest;
import app.skin.db.NorvaTraSkinLoader;

import app.util.Preconditions;

/* FEEDS-LATER: app classes that only fenced cases below use (the absent app.startup, app.services, app.host pieces)
import app.startup.FontMetadataLoader;

import app.services.EmojiMetadata;
import app.services.IntentTimeoutTask;

import app.host.HostState;
import app.host.BaseFragment;
*/

/* FEEDS-LATER: Android classes that only fenced cases below use
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
*/
import android.database.sqlite.SQLiteDatabase;
/* FEEDS-LATER: Android classes that only fenced cases below use
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Choreographer;
*/
import android.view.View;
/* FEEDS-LATER: Android classes that only fenced case 0 uses
import android.view.ViewGroup;
import android.view.ViewParent;
*/
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

/* FEEDS-LATER: lifecycle-process internals (case 21) and SwipeRefreshLayout internals (case 7)
import androidx.lifecycle.A_2;
import androidx.lifecycle.q_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
*/

import kotlinx.coroutines.Job;

/* FEEDS-LATER: AppLovin SDK internals (cases 24-28, default), emoji2/core internals (case 14), material sidesheet (case 6)
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
*/
import com.google.android.material.textfield.TextInputLayout;
import com.welrator.boysskins.App;
/* FEEDS-LATER: SkinViewGLActivity (case 4)
import com.welrator.boysskins.skinrenderer.SkinViewGLActivity;
*/
import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins;
import com.welrator.boysskins.ui.tabs.skinpaks.NavFragmentSelviRio;

/* FEEDS-LATER: classes that only fenced cases below use
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
*/
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
/* FEEDS-LATER: classes that only fenced cases below use

import app.core.TypedHolder;

*/
import app.aijob.SelectionViewModel;
/* FEEDS-LATER: (continued) classes that only fenced cases below use

import app.collection.SimpleMap;

*/
import model.SkinCategory;
import model.SkinItem;
import entity.SkinPack;

import app.dispatch.LambdaDispatcher;
import androidx.room.util.DBUtil;
/* FEEDS-LATER: classes that only fenced cases below use
import app.render.RenderCallback;
import app.tasks.DeferredTask;
import app.drag.DragHelper;
import app.textfield.ClearIconDelegate;
import app.textfield.DropdownDelegate;
*/
import app.skins2.SkinDialog;
/* FEEDS-LATER: (continued) classes that only fenced cases below use

import app.physics.DurationScaleListener;
import app.physics.FrameCallbackWrapper;
import app.physics.FrameScheduler;
import app.physics.MotionState;
import app.physics.PhysicsAnimation;
import app.physics.Spring;

import app.holders.ImageResult;
import app.fonts.FontResult;
import app.tracing.TraceHelper;
import app.graphics.TypefaceHelper;
import app.storage.LazyValue;
*/
import favorite.FavoriteFragment;
import app.eldaza.SkinAdapter;
/* FEEDS-LATER: (continued) classes that only fenced cases below use
import app.packdialogs.NameDialog;
import app.bundles.DensityConverter;
*/

// Case 23 (the pack rename of EditNameDialogFragment); the same names stand in the fenced import lists above.
import android.os.Bundle;
import androidx.core.os.BundleKt;
import editname.EditNameDialogFragment;
import app.skin.db.SkinsFragment;
import kotlin.Pair;

/** Runs one of several actions on its target, chosen by the action id. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(). Each case casts target to its own type, so an id paired with a
     * target of another type fails with ClassCastException.
     */
    public final int actionId;
    public final Object target;

    public DispatchRunnable(final int actionId, final Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /** Writes the queued entries, joined by the separator, to the preferences. */
/* FEEDS-LATER: LazyValue: Firebase Messaging internals (its shared-preferences queue), as case 15
    private final void persistQueue() {
        final LazyValue store = (LazyValue) this.target;
        // Holding the queue's monitor keeps code synchronized on the same deque from changing it
        // mid-write. commit() writes synchronously while the lock is held.
        synchronized ((ArrayDeque) store.queue) {
            final SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
            final String key = (String) store.key;
            final StringBuilder builder = new StringBuilder();
            // Every entry is followed by the separator, the last one included: entries "a" and "b"
            // with "," give "a,b,". An empty queue stores an empty string.
            for (String entry : (ArrayDeque<String>) store.queue) {
                builder.append(entry);
                builder.append((String) store.separator);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }
*/

    @Override
    public final void run() {
        switch (this.actionId) {
/* FEEDS-LATER: WindowInsetsHolder (app/insets, still out of the build)
            case 0: {
                // Detaches the holder's background view. Nothing happens when its parent is not a
                // ViewGroup.
                final WindowInsetsHolder self0 = (WindowInsetsHolder) this.target;
                final View view = self0.view;
                final ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    break;
                }
                break;
            }
*/
            case 1: {
                final View view = (View) this.target;
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
                break;
            }
/* FEEDS-LATER: ComposeHostView: Compose ui internals (the semantics check of AndroidComposeView, private in the served compose ui)
            case 2: {
                final ComposeHostView self1 = (ComposeHostView) this.target;
                // Each trace section is closed in finally, so begin and end calls stay paired even
                // when the step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    self1.measureDelegate.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    self1.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps return. If either step throws, the flag stays set.
                self1.semanticsCheckPosted = false;
                break;
            }
*/
            case 3: {
                final NorvaTraRequest self2 = (NorvaTraRequest) this.target;
                // Runs only while the count from SkinQueryFunction(22) is zero. Any other count
                // skips the whole migration.
                if (((Number) DBUtil.performBlocking(App.database.norvaTraDao().database, true, false, new SkinQueryFunction(22))).intValue() != 0) {
                    break;
                }
                final SkinPack create = SkinPack.Companion.create(self2.packData);
                Preconditions.checkParameter(create, "pack");
                // The database work below must not run on the main thread. When a_2.M() holds,
                // this throws instead.
                if (android.support.v4.media.session.a_2.M()) {
                    throw new RuntimeException("This is main thread");
                }
                final NorvaTraSkinLoader norvaTraLoader = App.database.getNorvaTraLoader();
                // A result of zero or less stops here, before favorites are read or any table is
                // dropped.
                if (((Number) DBUtil.performBlocking(norvaTraLoader.database, false, true, new LambdaDispatcher(12, norvaTraLoader, create))).longValue() <= 0L) {
                    break;
                }
                try {
                    // Blocks until the favorite ids load. An ExecutionException or
                    // InterruptedException is swallowed, and both old tables stay in place.
                    final FavoriteIds favoriteIds = (FavoriteIds) App.addToFavStore.loadFavoriteIds().get();
                    if (favoriteIds != null) {
                        for (final String id : favoriteIds.getSkinIdsList()) {
                            // A non-numeric id throws NumberFormatException, which is not caught
                            // here.
                            final int skinId = Integer.parseInt(id);
                            final String category = SkinCategory.Web.getValue();
                            Preconditions.checkParameter(category, "category");
                            final SkinItem skin = App.database.skinItemDao().findSkinItem(skinId, category);
                            // Ids with no matching Web-category skin are passed over.
                            if (skin != null) {
                                android.support.v4.media.session.a_2.b(skin.getIntId(), 1);
                            }
                        }
                    }
                    final SQLiteDatabase writableDatabase = App.addToFavStore.getWritableDatabase();
                    // Tables are dropped only after every id was handled, so an earlier failure
                    // keeps the old data.
                    writableDatabase.execSQL("DROP TABLE IF EXISTS Favorite");
                    writableDatabase.execSQL("DROP TABLE IF EXISTS Selvirio");
                    return;
                } catch (ExecutionException | InterruptedException ex) {}
                break;
            }
/* FEEDS-LATER: RenderCallback (absent: the GL viewer render-ready callback; the 3D renderer is a stand-in)
            case 4: {
                ((SkinViewGLActivity) ((RenderCallback) this.target).activity).loadingView.setVisibility(8);
                break;
            }
*/
/* FEEDS-LATER: DeferredTask (absent app.tasks.DeferredTask with a static execute; app/skins3/DeferredTask.kt and favorite/DeferredTask.java have none)
            case 5: {
                DeferredTask.execute((DeferredTask) this.target);
                break;
            }
*/
/* FEEDS-LATER: SideSheetBehavior settling (material sidesheet, a later material than the served one; SettleTracker, DragHelper)
            case 6: {
                final SettleTracker self3 = (SettleTracker) this.target;
                self3.settlePosted = false;
                final SideSheetBehavior behavior = (SideSheetBehavior) self3.behavior;
                final DragHelper dragHelper = behavior.i;
                // While the drag helper still settles, settling continues toward targetState. Once
                // it stops and behavior.h is 2, targetState is applied directly.
                if (dragHelper != null && dragHelper.shouldContinueSettling()) {
                    self3.continueSettling(self3.targetState);
                } else if (behavior.h == 2) {
                    behavior.f(self3.targetState);
                }
                break;
            }
*/
/* FEEDS-LATER: SwipeRefreshLayout internals (private K and l())
            case 7: {
                final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.target;
                int[] k = SwipeRefreshLayout.K;
                swipeRefreshLayout.l();
                break;
            }
*/
            case 8: {
                final UiActivity self4 = (UiActivity) this.target;
                int q = UiActivity.REQUEST_CODE;
                self4.loadInterstitialIfReady();
                break;
            }
/* FEEDS-LATER: material textfield end-icon delegates (ClearIconDelegate, DropdownDelegate: package-private in material)
            case 9: {
                ((ClearIconDelegate) this.target).updateIconState(true);
                break;
            }
            case 10: {
                final DropdownDelegate self6 = (DropdownDelegate) this.target;
                final boolean popupShowing = self6.autoComplete.isPopupShowing();
                self6.updateIconState(popupShowing);
                // Records the popup state the icon was just updated with.
                self6.popupWasShowing = popupShowing;
                break;
            }
*/
            case 11: {
                ((TextInputLayout) this.target).getEditText().requestLayout();
                break;
            }
            case 12: {
                final SkinDialog self8 = (SkinDialog) this.target;
                self8.counterView.setText(2131951668);
                final View nameInput = self8.nameInput;
                nameInput.startAnimation(AnimationUtils.loadAnimation(nameInput.getContext(), com.welrator.boysskins.R.anim.shake));
                break;
            }
/* FEEDS-LATER: dynamicanimation internals (app.physics copy of the animation handler and spring; FrameScheduler, PhysicsAnimation, Spring)
            case 13: {
                // Advances every running spring animation by one frame. This runnable is posted
                // again at the end while animations remain.
                final FrameScheduler scheduler = (FrameScheduler) ((FrameScheduler) this.target).owner.scheduler;
                final long frameTime = SystemClock.uptimeMillis();
                final ArrayList animations = scheduler.animations;
                final long now = SystemClock.uptimeMillis();
                // Finished animations are set to null rather than removed, so indices stay valid
                // during this loop. The nulls are compacted after it.
                for (int i = 0; i < animations.size(); i++) {
                    final PhysicsAnimation animation = (PhysicsAnimation) animations.get(i);
                    if (animation != null) {
                        final SimpleMap delayedStartTimes = scheduler.delayedStartTimes;
                        final Long startTime = (Long) delayedStartTimes.get(animation);
                        // An animation with a delayed start is skipped until its start time has
                        // passed. Then the delay entry is dropped and it steps this frame.
                        if (startTime != null) {
                            if (startTime >= now) {
                                continue;
                            }
                            delayedStartTimes.remove(animation);
                        }
                        final long lastFrameTime = animation.lastFrameTime;
                        // A lastFrameTime of 0 marks the first frame. Only the time is recorded
                        // and the current value applied, with no spring step.
                        if (lastFrameTime == 0L) {
                            animation.lastFrameTime = frameTime;
                            animation.applyValue(animation.value);
                        } else {
                            animation.lastFrameTime = frameTime;
                            final float durationScale = PhysicsAnimation.getScheduler().durationScale;
                            // Elapsed time is divided by the duration scale: 16 ms at scale 0.5
                            // counts as 32 ms. A scale of 0 gives a step of Integer.MAX_VALUE ms.
                            final long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                            boolean finished;
                            // An end request jumps straight to the final position, taking any
                            // pending target first, and finishes this frame.
                            if (animation.endRequested) {
                                final float pendingPosition = animation.pendingFinalPosition;
                                // Float.MAX_VALUE in pendingFinalPosition means no pending target
                                // is set.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animation.spring.finalPosition = pendingPosition;
                                    animation.pendingFinalPosition = Float.MAX_VALUE;
                                }
                                animation.value = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0F;
                                animation.endRequested = false;
                                finished = true;
                            } else {
                                if (animation.pendingFinalPosition != Float.MAX_VALUE) {
                                    // Step half the frame towards the old target, then switch to the pending one
                                    final Spring spring = animation.spring;
                                    final double startValue = animation.value;
                                    final float startVelocity = animation.velocity;
                                    // Both halves use deltaTime / 2, so an odd delta loses 1 ms:
                                    // 33 ms gives two 16 ms steps.
                                    final long halfDelta = deltaTime / 2L;
                                    final MotionState halfState = spring.update(startValue, startVelocity, halfDelta);
                                    final Spring nextSpring = animation.spring;
                                    nextSpring.finalPosition = animation.pendingFinalPosition;
                                    animation.pendingFinalPosition = Float.MAX_VALUE;
                                    final MotionState state = nextSpring.update(halfState.value, halfState.velocity, halfDelta);
                                    animation.value = state.value;
                                    animation.velocity = state.velocity;
                                } else {
                                    final MotionState state = animation.spring.update(animation.value, animation.velocity, deltaTime);
                                    animation.value = state.value;
                                    animation.velocity = state.velocity;
                                }
                                // The value is kept within the finite float range before the rest
                                // check.
                                final float clampedValue = animation.value = Math.min(animation.value = Math.max(animation.value, -3.4028235E38F), Float.MAX_VALUE);
                                final float velocity = animation.velocity;
                                final Spring spring = animation.spring;
                                // Finishing needs both the speed below velocityThreshold and the
                                // distance to finalPosition below valueThreshold. Then the value
                                // snaps to the target.
                                if (!(Math.abs(velocity) < spring.velocityThreshold) || !(Math.abs(clampedValue - (float) spring.finalPosition) < spring.valueThreshold)) {
                                    finished = false;
                                } else {
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0F;
                                    finished = true;
                                }
                            }
                            animation.applyValue(animation.value = Math.max(animation.value = Math.min(animation.value, Float.MAX_VALUE), -3.4028235E38F));
                            if (finished) {
                                final ArrayList endListeners = animation.endListeners;
                                // Nulls the slot instead of removing it. listDirty makes the
                                // compaction below run once for the frame.
                                animation.running = false;
                                final FrameScheduler activeScheduler = PhysicsAnimation.getScheduler();
                                activeScheduler.delayedStartTimes.remove(animation);
                                final ArrayList activeAnimations = activeScheduler.animations;
                                final int index = activeAnimations.indexOf(animation);
                                if (index >= 0) {
                                    activeAnimations.set(index, null);
                                    activeScheduler.listDirty = true;
                                }
                                // Reset so that a restart is treated as a first frame again.
                                animation.lastFrameTime = 0L;
                                for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                    if (endListeners.get(listenerIndex) != null) {
                                        endListeners.get(listenerIndex).getClass();
                                        throw new ClassCastException();
                                    }
                                }
                                for (int listenerIndex = endListeners.size() - 1; listenerIndex >= 0; listenerIndex--) {
                                    if (endListeners.get(listenerIndex) == null) {
                                        endListeners.remove(listenerIndex);
                                    }
                                }
                            }
                        }
                    }
                }
                if (scheduler.listDirty) {
                    // Removing backwards keeps the remaining indices valid.
                    for (int i = animations.size() - 1; i >= 0; i--) {
                        if (animations.get(i) == null) {
                            animations.remove(i);
                        }
                    }
                    // With no animations left on API 33 and above, the duration scale listener is
                    // unregistered and its holder cleared.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        final TypedHolder listenerHolder = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) listenerHolder.first);
                        listenerHolder.first = null;
                    }
                    scheduler.listDirty = false;
                }
                // The next frame is posted only while something is still animating. An empty list
                // ends the loop.
                if (animations.size() > 0) {
                    final ImageResult frameSource = scheduler.frameSource;
                    final DispatchRunnable frameRunnable = scheduler.frameRunnable;
                    ((Choreographer) frameSource.second).postFrameCallback(new FrameCallbackWrapper(frameRunnable));
                }
                break;
            }
*/
/* FEEDS-LATER: emoji2 internals (FontMetadataLoader, the font-request metadata loader; obfuscated core TypefaceCompat I1_2, c2_2, z1_2)
            case 14: {
                final FontMetadataLoader self9 = (FontMetadataLoader) this.target;
                synchronized (self9.lock) {
                    // With a null callback there is nobody to notify, so nothing is fetched.
                    if (self9.callback == null) {
                        return;
                    }
                }
                // The labelled blocks pair every Trace.beginSection with an endSection on both the
                // success and the error path. A traceFailure first closes the open section, then
                // becomes failure.
                Throwable failure;
                loadFailed: {
                    Throwable traceFailure;
                    tracedFailure: {
                        FontResult font;
                        Context context;
                        FontResult[] fonts;
                        try {
                            font = self9.fetchFont();
                            final int resultCode = font.resultCode;
                            if (resultCode == 2) {
                                synchronized (self9.lock) {}
                            }
                            // Any result code other than 0 is reported to the callback as a
                            // failure.
                            if (resultCode != 0) {
                                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                            }
                            try {
                                Method traceMethod = TraceHelper.traceMethod;
                                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                context = self9.context;
                                fonts = new FontResult[]{font};
                                z1_2 typefaceImpl = TypefaceHelper.impl;
                                Trace.beginSection(I1_2.E("TypefaceCompat.createFromFontInfo"));
                            } catch (Throwable t) {
                                traceFailure = t;
                                break tracedFailure;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break loadFailed;
                        }
                        Typeface typeface;
                        try {
                            typeface = TypefaceHelper.impl.e(context, fonts, 0);
                        } catch (Throwable t) {
                            try {
                                Trace.endSection();
                                throw t;
                            } catch (Throwable t2) {
                                traceFailure = t2;
                                break tracedFailure;
                            }
                        }
                        EmojiMetadata metadata;
                        try {
                            Trace.endSection();
                            final MappedByteBuffer buffer = I1_2.z(self9.context, font.uri);
                            // A missing buffer or typeface is reported as "Unable to open file."
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadata = new EmojiMetadata(typeface, c2_2.z(buffer));
                            } catch (Throwable t) {
                                Method traceMethod = TraceHelper.traceMethod;
                                Trace.endSection();
                                throw t;
                            }
                            Trace.endSection();
                        } catch (Throwable t) {
                            traceFailure = t;
                            break tracedFailure;
                        }
                        try {
                            Trace.endSection();
                            // callback is read under lock here and on the failure path alike.
                            synchronized (self9.lock) {
                                final z1_2 callback = self9.callback;
                                if (callback != null) {
                                    callback.o(metadata);
                                }
                            }
                            // cleanUp runs after success and after failure delivery alike.
                            self9.cleanUp();
                            return;
                        } catch (Throwable t) {
                            failure = t;
                            break loadFailed;
                        }
                    }
                    try {
                        Method traceMethod = TraceHelper.traceMethod;
                        Trace.endSection();
                        throw traceFailure;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                synchronized (self9.lock) {
                    final z1_2 callback = self9.callback;
                    if (callback != null) {
                        callback.n(failure);
                    }
                }
                self9.cleanUp();
                return;
            }
*/
/* FEEDS-LATER: LazyValue: Firebase Messaging internals (its shared-preferences queue)
            case 15: {
                persistQueue();
                break;
            }
*/
/* FEEDS-LATER: IntentTimeoutTask: Firebase Messaging internals (service intent timeout)
            case 16: {
                final IntentTimeoutTask self10 = (IntentTimeoutTask) this.target;
                // Stops waiting on the intent: logs its action and completes the result with null.
                final Intent intent = self10.intent;
                final StringBuilder sb = new StringBuilder("Service took too long to process intent: ");
                sb.append(intent.getAction());
                sb.append(" finishing.");
                Log.w("FirebaseMessaging", sb.toString());
                self10.resultSource.trySetResult(null);
                break;
            }
*/
            case 17: {
                final FavoriteFragment self11 = (FavoriteFragment) this.target;
                // Clears the selection in both the view model and the adapter, then passes all
                // adapter items to the view model.
                self11.getFavoritesViewModel().selectedIds.clear();
                final SkinAdapter adapter = self11.adapter;
                if (adapter == null) {
                    // A missing adapter is reported as the uninitialized "adapterSaved".
                    Preconditions.throwUninitialized("adapterSaved");
                    throw null;
                }
                adapter.selected.clear();
                final SelectionViewModel viewModel = self11.getFavoritesViewModel();
                final SkinAdapter savedAdapter = self11.adapter;
                if (savedAdapter == null) {
                    Preconditions.throwUninitialized("adapterSaved");
                    throw null;
                }
                final ArrayList items = savedAdapter.items;
                viewModel.addItems(items);
                break;
            }
            case 18: {
                NavFragmentMySkins.syncFragment((NavFragmentMySkins) this.target);
                break;
            }
            case 19: {
                NavFragmentSelviRio.syncFragment((NavFragmentSelviRio) this.target);
                break;
            }
/* FEEDS-LATER: HostState, BaseFragment as androidx Fragment: fragment internals (the view lifecycle owner's saved-state restore, package-private in androidx.fragment)
            case 20: {
                final BaseFragment self12 = (BaseFragment) this.target;
                final HostState hostState = self12.hostState;
                final Bundle savedState = self12.savedState;
                // savedState is applied once and then dropped, so a second run passes null.
                hostState.stateManager.restoreState(savedState);
                self12.savedState = null;
                break;
            }
*/
/* FEEDS-LATER: ProcessLifecycleOwner internals (lifecycle-process private counters and registry, more than 5 lines to mend)
            case 21: {
                final androidx.lifecycle.N self13 = (androidx.lifecycle.N) this.target;
                final A_2 registry = self13.f;
                // ON_PAUSE goes out when b is 0. ON_STOP also needs a to be 0 and c set, and the
                // pause step is what sets c.
                if (self13.b == 0) {
                    self13.c = true;
                    registry.e(q_2.ON_PAUSE);
                }
                if (self13.a == 0 && self13.c) {
                    registry.e(q_2.ON_STOP);
                    self13.d = true;
                    break;
                }
                break;
            }
*/
            case 22: {
                final Job job = (Job) this.target;
                // A null job is allowed and does nothing.
                if (job != null) {
                    job.cancel(null);
                    break;
                }
                break;
            }
            case 23: {
                final EditNameDialogFragment self14 = (EditNameDialogFragment) this.target;
                // Does nothing if the host activity is gone or finishing, or if the trimmed name
                // is empty.
                if (self14.getHostActivity() != null && !self14.getHostActivity().isFinishing()) {
                    final String trim = self14.nameInput.getText().toString().trim();
                    if (!trim.isEmpty()) {
                        final String packName = android.support.v4.media.session.a_2.f(trim);
                        final int packKind = self14.packKind;
                        Preconditions.checkParameter(packName, "name");
                        if (android.support.v4.media.session.a_2.M()) {
                            throw new RuntimeException("This is main thread");
                        }
                        final NorvaTraSkinLoader norvaTraLoader2 = App.database.getNorvaTraLoader();
                        // The dialog reports newPackName and closes only when the result is above
                        // 0. Otherwise it stays open.
                        if (((Number) DBUtil.performBlocking(norvaTraLoader2.database, false, true, new SkinsFragment(packName, packKind, 2))).intValue() > 0) {
                            final Bundle bundle = BundleKt.bundleOf(new Pair<>("newPackName", packName));
                            self14.getParentFragmentManager().setFragmentResult("DialogEditName", bundle);
                            self14.dismissDialog();
                            return;
                        }
                    }
                    break;
                }
                break;
            }
/* FEEDS-LATER: AppLovin SDK internals (AppLovinFullscreenActivity, MessagingServiceImpl, MaxFullscreenAdImpl, impl.sdk b_2/f_2: no stand-in)
            case 24: {
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target);
                break;
            }
            case 25: {
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.target);
                break;
            }
            case 26: {
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.target);
                break;
            }
            case 27: {
                MaxFullscreenAdImpl.b_2.d((MaxFullscreenAdImpl.b_2) this.target);
                break;
            }
            case 28: {
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) this.target);
                break;
            }
            default: {
                // Every id not matched above, whatever its value, lands here.
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) this.target);
                break;
            }
*/
        }
    }
}
