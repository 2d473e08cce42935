package app.host;

import androidx.fragment.app.Fragment;

/**
 * The app's fragments' base: androidx Fragment, whose resume and pause the screens take through
 * onResume2 and onPause2 (after the fragment's own), as the app's code names them. called is the
 * flag those hooks set, as the fragment's own super-call check does.
 */
public abstract class BaseFragment extends Fragment {
    public boolean called;

    @Override
    public void onResume() {
        super.onResume();
        onResume2();
    }

    @Override
    public void onPause() {
        super.onPause();
        onPause2();
    }

    public void onResume2() {
    }

    public void onPause2() {
    }

    /** The host activity; throws when the fragment is not attached. */
    public final androidx.fragment.app.FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    /** The owner of the fragment's current view (throws when there is no view). */
    public final androidx.lifecycle.LifecycleOwner getViewOwner() {
        return getViewLifecycleOwner();
    }
}
