/*
 * Wraps a supplier so that its get runs once and every later call returns the cached result. The
 * volatile flag and a dedicated lock let threads share that one result.
 */
package base;

import java.util.function.Supplier;

import java.io.Serializable;

@SuppressWarnings({"unchecked", "NullAway", "OptionalAssignedToNull"})
public final class MemoizedSupplier<T> implements Supplier<T>, Serializable {
    public final Supplier delegate; // immutable
    public transient volatile boolean initialized;

    public transient T value;
    public transient final Object lock = new Object();

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // If the delegate throws, initialized stays false, so the next call tries the
                    // delegate again.
                    T t = (T) delegate.get();
                    // value is written before the volatile flag. A thread that then reads
                    // initialized as true also sees value, without taking the lock.
                    value = t;
                    initialized = true;
                    //noinspection UnnecessaryLocalVariable
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return "Suppliers.memoize(" + (initialized ? ("<supplier that returned " + value + ">") : delegate) + ")";
    }
}
