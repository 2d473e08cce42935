package app.futures;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

/**
 * A result that arrives later from another thread: set once with set(value) or
 * setException(error), read with get() or handed to callbacks added with addCallback.
 */
public final class BitmapFuture extends CompletableFuture<Object> {
    /** Sets the result; false if it was already set or cancelled. */
    public final boolean set(Object value) {
        return complete(value);
    }

    /** Sets a failure as the result; false if it was already set or cancelled. */
    public final boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    /** Runs callback with (value, error) once the result is set, at once if it already is. */
    public final void addCallback(BiConsumer<Object, Throwable> callback) {
        whenComplete(callback);
    }
}
