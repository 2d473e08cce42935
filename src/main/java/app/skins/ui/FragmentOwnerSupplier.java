package app.skins.ui;

import androidx.lifecycle.e0_2;

import functions.Function0;

import runtime.LambdaBase;
import runtime.Preconditions;

/**
 * Supplies view-model pieces scoped to the host activity: kind 0 the store, 1 the creation extras,
 * 2 the factory. Any other kind returns the fragment. requireActivity throws once the fragment is
 * detached.
 */
public final class FragmentOwnerSupplier extends LambdaBase implements Function0 {
    public final int kind;
    public final SkinFragment owner;

    public FragmentOwnerSupplier(SkinFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                e0_2 defaultViewModelProviderFactory = this.owner.requireActivity().getDefaultViewModelProviderFactory();
                Preconditions.checkExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                return this.owner;
        }
    }
}
