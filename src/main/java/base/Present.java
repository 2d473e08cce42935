/*
 * Non-empty Optional that holds one reference. isPresent is always true and get returns that
 * reference. Two instances are equal when their references are equal by equals.
 */
package base;

/**
 * Implementation of an {@link Optional} containing a reference.
 */
public final class Present<T> extends Optional<T> {
    public final T reference;

    public Present(T reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public T get() {
        return reference;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Present) {
            Present<?> other = (Present<?>) object;
            // Compares with the held reference's own equals, not by identity.
            return reference.equals(other.reference);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A fixed constant is added to the reference's hash, and int overflow simply wraps around.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + reference + ")";
    }
}
