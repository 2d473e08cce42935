/*
 * Bridges a coroutine Deferred to a CallbackToFutureAdapter future: when invokeOnCompletion fires,
 * the cause the job passes in decides whether the completer gets the value, a cancellation or the
 * failure.
 */
package handlers;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * A job's completion handler (kotlinx.coroutines invokeOnCompletion). Kind 7 hands a finished
 * Deferred's outcome to a future's completer: its value, its failure, or its cancellation.
 */
public final class CompletionHandler implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;
    public final Object source;

    public CompletionHandler(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (kind) {
            case 7:
            default: {
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                if (cause == null) {
                    // A null cause means normal completion, so getCompleted returns at once;
                    // called on an unfinished Deferred it would throw.
                    completer.set(((Deferred) source).getCompleted());
                } else if (cause instanceof CancellationException) {
                    // A CancellationException cause is reported as a cancelled future, not a
                    // failed one.
                    completer.setCancelled();
                } else {
                    completer.setException(cause);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
