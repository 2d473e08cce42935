package myskins;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the My skins pager's activity-scoped view model (the inlined
 * `by activityViewModels()`): kind 0 the activity's ViewModelStore, 1 its default creation extras,
 * 2 its default factory. The community list's suppliers (app.community.SkinFragment) extend it.
 */
public class ViewModelProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public ViewModelProducer(Fragment fragment, int kind) {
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
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
