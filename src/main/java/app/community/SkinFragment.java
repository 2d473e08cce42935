package app.community;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The community list's view-model suppliers: kind 0 the host activity's store, 1 its creation
 * extras, 2 its factory (the filter's CounterViewModel is the activity's); any other kind the
 * fragment itself (the owner of its PageViewModel).
 */
public final class SkinFragment implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public SkinFragment(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
