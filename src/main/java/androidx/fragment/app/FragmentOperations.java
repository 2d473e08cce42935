package androidx.fragment.app;

/**
 * Kotlin sees the fragment library's SpecialEffectsController as internal; Java reaches its
 * operations, which callers only log.
 */
public final class FragmentOperations {
    private FragmentOperations() {
    }

    /** The object as a special-effects operation; anything else throws ClassCastException. */
    public static Object operation(Object operation) {
        return (SpecialEffectsController.Operation) operation;
    }
}
