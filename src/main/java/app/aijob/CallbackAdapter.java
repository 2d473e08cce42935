/*
 * Adapts one target object to several callback interfaces, and kind chooses what accept casts the
 * target to. accept passes its value to a ProfileRefreshHandler for kind 0 and to a Function1 for
 * any other kind. apply treats the target as an AiJobViewModel and starts a JobErrorTask in that
 * view model's scope. create passes the target EventListener and the call to Util.a, and
 * attachCompleter hooks a CompletionHandler onto the target Job. Every method casts target, so an
 * instance works only for the methods that match the object it was built with.
 */
package app.aijob;

import androidx.lifecycle.ViewModelKt;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;

import java.util.function.Consumer;
import java.util.function.Function;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import handlers.CompletionHandler;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Consumer, Function, EventListener.Factory, Resolver {
    public final Object target;
    public final int kind;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Only kind 0 is special-cased; every other kind value, including negatives, takes the
        // Function1 path.
        switch (kind) {
            case 0:
                ((ProfileRefreshHandler) target).invoke(value);
                break;
            default:
                ((Function1) target).invoke(value);
        }
    }

    // Reached through apply, as the future's exceptionally function.
    public void onError(Throwable error) {
        AiJobViewModel viewModel = (AiJobViewModel) target;
        // The task runs in the view model's scope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobErrorTask(viewModel, error, null, 1));
    }

    @Override
    public Object apply(Object error) {
        onError((Throwable) error);
        // As a future's exceptionally function, this null becomes the recovered future's value
        // after a failure.
        return null;
    }

    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) target, call);
    }

    @Override
    public Object attachCompleter(Completer completer) {
        Job scope = (Job) target;
        // The completer is resolved when the job finishes, and the returned string serves only as
        // the future's debug label.
        scope.invokeOnCompletion(new CompletionHandler(7, completer, scope));
        return "Deferred.asListenableFuture";
    }
}
