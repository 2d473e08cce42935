/*
 * Coroutine body that the generate click in AiClickListener launches: it logs an "ai_generation"
 * analytics event and then asks the activity's view model to start generation with the trimmed
 * prompt. The kind set at construction only decides the final boolean passed to startGeneration:
 * kind 0 passes true and any other kind passes false. AiClickListener uses kind 0 on the
 * free-count path and kind 1 after an ad was shown. create copies the activity and prompt into a
 * fresh instance, invoke runs that copy's body at once, and the body has no suspension point.
 */
package ai.ui;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;

import app.aijob.AiJobViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_ai.ActivityAi;

public final class AiGenerateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ActivityAi activity;
    public final String prompt;

    /**
     * Arity 2 matches the Function2 shape of a coroutine block; the click handler passes a null
     * continuation, and create later supplies the real one.
     */
    public AiGenerateCoroutine(ActivityAi activity, String string, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.prompt = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Only zero and non-zero kinds are told apart: every non-zero kind is normalised to 1 in
        // the copy, so a kind of 5 becomes 1 and still passes false.
        switch (kind) {
            default: {
                String string = this.prompt;
                AiGenerateCoroutine aiGenerateCoroutine = new AiGenerateCoroutine(this.activity, string, continuation, 1);
                return aiGenerateCoroutine;
            }
            case 0: {
                String string = this.prompt;
                AiGenerateCoroutine aiGenerateCoroutine = new AiGenerateCoroutine(this.activity, string, continuation, 0);
                return aiGenerateCoroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (kind) {
            default: {
                // invoke always builds a fresh instance through create and runs its body directly
                // with Unit, returning Unit whatever the kind.
                AiGenerateCoroutine coroutine = (AiGenerateCoroutine) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 0: {
                AiGenerateCoroutine coroutine = (AiGenerateCoroutine) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String prompt = this.prompt;
        ActivityAi activity = this.activity;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried by the resumed value before any event is logged.
                ResultKt.throwOnFailure(object);
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "ai_start");
                App.analytics.logEvent("ai_generation", bundle);
                AiJobViewModel viewModel = activity.getViewModel();
                Context applicationContext = activity.getApplicationContext();
                // Throws at once if the platform returns a null application context, before the
                // view model is called.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                viewModel.startGeneration(applicationContext, prompt, true);
                break;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "ai_start");
                App.analytics.logEvent("ai_generation", bundle);
                AiJobViewModel viewModel = activity.getViewModel();
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Same steps as kind 0; the false flag here is the only difference.
                viewModel.startGeneration(applicationContext, prompt, false);
            }
        }
        return unit;
    }
}
