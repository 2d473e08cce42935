package app.aijob;

import androidx.lifecycle.W_2;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;

import consumers.Consumer;
import consumers.ErrorConsumer;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import futures.FutureCompleter;
import futures.FutureResolver;

import handlers.CompletionHandler;

import results.ResultCallback;

/**
 * One adapter type serves several callback roles. Only accept() looks at kind. The other methods
 * cast target to a fixed type, so target must match the interface the adapter is used through.
 */
public final class CallbackAdapter implements Consumer, ErrorConsumer, EventListener.Factory, FutureResolver {
    public final Object target;
    public final int kind;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Kind 0 expects a ProfileRefreshHandler target, and any other kind expects a
        // ResultCallback. A mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                ((ProfileRefreshHandler) target).invoke(value);
                break;
            default:
                ((ResultCallback) target).invoke(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        // The error is handled in a coroutine launched in the view model's scope, not on the
        // calling thread.
        AiJobViewModel viewModel = (AiJobViewModel) target;
        CoroutineBuilders.launch(W_2.i(viewModel), null, null, new JobErrorTask(viewModel, error, null, 1), 3);
    }

    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) target, call);
    }

    @Override
    public Object attachFuture(FutureCompleter completer) {
        CoroutineScope scope = (CoroutineScope) target;
        scope.invokeOnCompletion(new CompletionHandler(7, completer, scope));
        // Returns a fixed label string, not the future itself.
        return "Deferred.asListenableFuture";
    }
}
