package app.ads;

import com.welrator.boysskins.App;
import com.welrator.boysskins.ui.UiActivity;

import java.util.List;

import kotlin.Unit;
import ai.ui.SkinAdapter;
import app.aijob.StreakViewModel;
import app.futures.BitmapFuture;
import app.preferences.JobSnapshot;
import app.preferences.PreferencesCallbackCoroutine;
import app.preferences.UserPreferencesRepository;
import app.requests.AiApi;
import app.skinlist.SkinListFragment;
import app.skins.SkinQueryFunction;
import app.skins3.BaseSkinsFragment;

import androidx.room.util.DBUtil;
import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-argument suspend lambda whose kind decides both the payload type and the body. create keeps
 * the kind and payload.
 */
public final class SuspendTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object payload;

    public SuspendTaskLambda(Object payload, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return new SuspendTaskLambda((UiActivity) payload, completion, 0);
            case 1:
                return new SuspendTaskLambda((BaseSkinsFragment) payload, completion, 1);
            case 2:
                return new SuspendTaskLambda((SkinListFragment) payload, completion, 2);
            case 3:
                return new SuspendTaskLambda((WorkSpec) payload, completion, 3);
            default:
                return new SuspendTaskLambda((JobSnapshot) payload, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int kind = this.kind;
        return switch (kind) {
            // Kinds 0, 1 and 4 return whatever invokeSuspend returns; kinds 2 and 3 always return
            // unit.
            case 0 -> ((SuspendTaskLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((SuspendTaskLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2 -> {
                SuspendTaskLambda suspendTaskLambda = (SuspendTaskLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                suspendTaskLambda.invokeSuspend(unit);
                yield unit;
            }
            case 3 -> {
                SuspendTaskLambda suspendTaskLambda2 = (SuspendTaskLambda) create((ConstraintsState) value, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                suspendTaskLambda2.invokeSuspend(unit2);
                yield unit2;
            }
            default -> ((SuspendTaskLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                StreakViewModel streakViewModel = ((UiActivity) payload).activityViewModel;
                if (streakViewModel != null) {
                    UserPreferencesRepository userPreferencesRepository = streakViewModel.dataStore;
                    userPreferencesRepository.getClass();
                    BitmapFuture bitmapFuture = new BitmapFuture();
                    // Completes the future from a coroutine launched in the repository's scope.
                    BuildersKt.launch(userPreferencesRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferencesCallbackCoroutine(userPreferencesRepository, bitmapFuture, 1));
                    // get() blocks this thread until the future is completed, then returns its
                    // value.
                    return bitmapFuture.get();
                }
                Intrinsics.throwUninitializedPropertyAccessException("activityViewModel");
                throw null;
            }
            case 1: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BaseSkinsFragment skinsFragment = (BaseSkinsFragment) payload;
                // Without a binding nothing reloads and needsReload stays set.
                if (skinsFragment.hasBinding()) {
                    skinsFragment.needsReload = false;
                    skinsFragment.reloadSkins(0, false);
                }
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The query result replaces the adapter's whole list; a null adapter throws.
                List list = (List) DBUtil.performBlocking(App.database.skinItemDao().database, true, false, new SkinQueryFunction(14));
                SkinAdapter skinAdapter = ((SkinListFragment) payload).adapter;
                if (skinAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "items");
                    skinAdapter.items = list;
                    skinAdapter.notifyItemRangeChanged(0, list.size());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 3: {
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Logs under ConstraintTrackingWorker's tag, with the payload's string form in the message.
                String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");
                Logger.get().debug(tag, "Constraints changed for " + ((WorkSpec) payload));
                return unit;
            }
            default: {
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                JobSnapshot jobSnapshot = (JobSnapshot) payload;
                // Blocks until the status for jobId arrives, then returns it.
                return AiApi.fetchAiJobStatus(jobSnapshot.jobId).get();
            }
        }
    }
}
