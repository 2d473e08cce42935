package app.host;

import androidx.fragment.app.FragmentResultListener;

/**
 * androidx FragmentResultListener, under the name the skin screen's result callbacks implement it by.
 */
public interface DialogResultListener extends FragmentResultListener {
}
