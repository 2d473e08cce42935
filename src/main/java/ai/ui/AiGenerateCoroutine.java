package ai.ui;

import C8.z_2;

import android.content.Context;
import android.os.Bundle;

import app.aijob.AiJobViewModel;

import c9.v_2;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_ai.ActivityAi;

/**
 * Starts a generation job for prompt. AiClickListener uses kind 0 for free generation and kind 1
 * after an ad; the kinds differ only in the last startGeneration argument.
 */
public final class AiGenerateCoroutine extends I8.j_2 implements Q8.e_2 {
    public final int kind;
    public final ActivityAi activity;
    public final String prompt;

    public AiGenerateCoroutine(ActivityAi activity, String string, G8.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.prompt = string;
    }

    @Override
    public final G8.c_2 create(Object object, G8.c_2 continuation) {
        // create keeps kind 0 and maps any other kind to 1, so the flag passed to startGeneration
        // survives the copy.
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
        v_2 scope = (v_2) object;
        G8.c_2 continuation = (G8.c_2) object2;
        switch (kind) {
            default: {
                // The body has no suspension point, so invoke runs it at once and returns unit.
                AiGenerateCoroutine coroutine = (AiGenerateCoroutine) this.create(scope, continuation);
                z_2 unit = z_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 0: {
                AiGenerateCoroutine coroutine = (AiGenerateCoroutine) this.create(scope, continuation);
                z_2 unit = z_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int kind = this.kind;
        z_2 unit = z_2.a;
        String prompt = this.prompt;
        ActivityAi activity = this.activity;
        switch (kind) {
            case 0: {
                H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
                y6.b_2.c0(object);
                // Both kinds log the same "ai_start" event, so analytics cannot tell free starts
                // from ad-backed ones.
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "ai_start");
                App.analytics.logEvent(bundle, "ai_generation");
                AiJobViewModel viewModel = activity.getViewModel();
                Context applicationContext = activity.getApplicationContext();
                R8.k.d(applicationContext, "getApplicationContext(...)");
                // The application context is passed, so the view model is never handed the
                // activity itself.
                viewModel.startGeneration(applicationContext, prompt, true);
                break;
            }
            default: {
                H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
                y6.b_2.c0(object);
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "ai_start");
                App.analytics.logEvent(bundle, "ai_generation");
                AiJobViewModel viewModel = activity.getViewModel();
                Context applicationContext = activity.getApplicationContext();
                R8.k.d(applicationContext, "getApplicationContext(...)");
                viewModel.startGeneration(applicationContext, prompt, false);
            }
        }
        return unit;
    }
}
