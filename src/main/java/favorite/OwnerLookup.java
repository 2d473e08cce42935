/*
 * Answers the lookups a lazy activity-scoped view model needs for FavoriteFragment. Kind 0 gives
 * the host activity's ViewModelStore, 1 its default creation extras, 2 its default factory, and
 * any other kind the fragment itself. Kinds 0 to 2 call requireActivity, so they throw
 * IllegalStateException while the fragment is detached.
 */
package favorite;

import androidx.lifecycle.ViewModelProvider;

import functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerLookup extends Lambda implements Function0 {

    public final int          kind;
    public final FavoriteFragment owner;

    public OwnerLookup(FavoriteFragment fragment22, int i) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.kind  = i;
        this.owner = fragment22;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            default:
                // Any kind above 2 returns the owning fragment unchanged.
                return this.owner;
        }
    }
}
