package app.lambdas;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * work-runtime's executeAsync task (absent from the served version): unless cancelled first, runs
 * the block on the executor and completes the future with its result or its failure.
 */
public final class TaskRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 block;
    public final int kind;

    public TaskRunnable(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Function0 block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
