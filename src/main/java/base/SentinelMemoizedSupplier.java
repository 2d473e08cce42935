/*
 * Memoizing supplier that uses the delegate field itself as the "done" marker. Once the value is
 * stored, the delegate is swapped for a shared sentinel, so one volatile field does the work of a
 * flag and also drops the original delegate.
 */
package base;

import java.util.function.Supplier;


@SuppressWarnings({"unchecked", "OptionalAssignedToNull"})
public final class SentinelMemoizedSupplier<T> implements Supplier<T> {
    // Shared sentinel for every instance. Calling it directly throws IllegalStateException, but
    // get never calls it once it is in place.
    public static final Supplier UNSET = () -> { throw new IllegalStateException(); };
    public final Object lock = new Object();

    // Replaced by UNSET once the value has been computed.
    public volatile Supplier<T> delegate;
    public T value;

    public SentinelMemoizedSupplier(Supplier delegate) {
        this.delegate = (Supplier<T>) delegate;
    }

    @Override
    public T get() {
        // Double-checked locking on the delegate reference.
        if (delegate != UNSET) {
            synchronized (lock) {
                if (delegate != UNSET) {
                    T t = delegate.get();
                    value = t;

                    // value is written before this volatile write, so a reader that sees UNSET
                    // also sees value. Replacing the delegate also releases the original supplier.
                    delegate = (Supplier<T>) UNSET;
                    //noinspection UnnecessaryLocalVariable
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        // The volatile field is read once into a local, so the comparison and the printed supplier
        // refer to the same object.
        Supplier<T> d = delegate;
        return "Suppliers.memoize(" + (d == UNSET ? "<supplier that returned " + value + ">" : d) + ")";
    }
}
