/*
 * Returns, on each invoke, one value tied to the fragment's host activity, chosen by kind. Kind 0
 * gives the activity's ViewModelStore, kind 1 its default creation extras and kind 2 its default
 * factory. Any other kind returns the fragment itself. Kinds 0 to 2 call requireActivity, so they
 * need the fragment to be attached.
 */
package app.skins.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import functions.Function0;

import kotlin.jvm.internal.Lambda;
import runtime.Preconditions;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Fragment owner;

    public FragmentOwnerSupplier(Fragment fragment, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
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
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.requireActivity().getDefaultViewModelProviderFactory();
                Preconditions.checkExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                return this.owner;
        }
    }
}
