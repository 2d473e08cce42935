/*
 * Supplies the lookups a lazy activity-scoped view model needs for MainFragment. Kind 0 returns
 * the host activity's ViewModelStore, 1 its default creation extras, 2 its default factory, and
 * any other kind the fragment itself. requireActivity throws IllegalStateException when the
 * fragment is not attached.
 */
package favorite;

import androidx.lifecycle.ViewModelProvider;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelLookup extends Lambda implements Function0 {

    public final int        kind;
    public final MainFragment owner;

    public ViewModelLookup(MainFragment mainFragment, int i) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.kind  = i;
        this.owner = mainFragment;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory factory = this.owner.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
            default:
                // Every kind above 2 returns the owning fragment.
                return this.owner;
        }
    }
}
