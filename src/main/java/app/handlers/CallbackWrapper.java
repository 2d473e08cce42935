package app.handlers;

import android.os.Handler;
import android.os.Looper;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Hands the result of a BitmapFuture to target on the main thread. Kind 9 passes the value on
 * success only; kind 10 passes the error, or null on success, so target learns the write has
 * finished.
 */
public final class CallbackWrapper implements BiConsumer<Object, Throwable> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final int kind;
    public final Object target;

    public CallbackWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value, Throwable error) {
        Consumer<Object> consumer = (Consumer<Object>) target;
        if (kind == 9) {
            if (error == null) MAIN.post(() -> consumer.accept(value));
        } else {
            MAIN.post(() -> consumer.accept(error));
        }
    }
}
