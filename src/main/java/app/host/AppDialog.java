package app.host;

import androidx.fragment.app.DialogFragment;

/**
 * The app's dialogs' base under the name its code gives it: androidx DialogFragment, unchanged.
 */
public abstract class AppDialog extends DialogFragment {
}
