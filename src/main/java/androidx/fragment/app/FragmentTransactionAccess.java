package androidx.fragment.app;

/**
 * A fragment transaction reached through its package-private add operation (doAddOp with an
 * explicit op command, as BackStackRecord does) and commit variants.
 */
public final class FragmentTransactionAccess {
    private final FragmentTransaction transaction;

    public FragmentTransactionAccess(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /** opcmd 1 is an add. */
    public void add(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.doAddOp(containerViewId, fragment, tag, opcmd);
    }

    public int commit(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
