package base;

import java.io.Serializable;

/**
 * Library code: the copy of Guava's com.google.common.base.Optional that Present extends. Guava's
 * own class cannot be extended from outside its package, so this holds the two members Present
 * implements.
 */
public abstract class Optional<T> implements Serializable {
    public abstract boolean isPresent();

    public abstract T get();
}
