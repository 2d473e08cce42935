/*
 * Supplier that returns the value given at construction on every get. Equality and hash code
 * follow that value, so two instances holding equal values compare equal, and two holding null
 * also do.
 */
package base;

import java.io.Serializable;
import java.util.Objects;
import java.util.function.Supplier;

public final class ConstantSupplier<T> implements Supplier<T>, Serializable {

    public final T instance;

    public ConstantSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier<?>) {
            ConstantSupplier<?> that = (ConstantSupplier<?>) obj;
            // Objects.equals counts two null instances as equal and calls equals only on a
            // non-null left side.
            return Objects.equals(instance, that.instance);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(instance);
    }

    @Override
    public T get() {
        return instance;
    }

    @Override
    public String toString() {
        // Shows the held value through its own toString, so a null instance prints as "null".
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
