package app.community;

import androidx.fragment.app.Fragment;

import myskins.ViewModelProducer;

/**
 * The community list's view-model suppliers: kind 0 the host activity's store, 1 its creation
 * extras, 2 its factory (the filter's CounterViewModel is the activity's); any other kind the
 * fragment itself (the owner of its PageViewModel).
 */
public final class SkinFragment extends ViewModelProducer {
    public SkinFragment(Fragment fragment, int kind) {
        super(fragment, kind);
    }

    @Override
    public Object invoke() {
        return kind > 2 ? fragment : super.invoke();
    }
}
