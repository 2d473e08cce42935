package app.lambdas;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * work-runtime's executeAsync cancellation listener (absent from the served version): a cancelled
 * future sets the flag that the queued task reads before it runs.
 */
public final class CancelListener implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public CancelListener(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
