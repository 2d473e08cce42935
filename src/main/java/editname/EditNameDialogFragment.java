package editname;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;

import app.binding.SkinEditDialogBinding;
import app.insets.DispatchRunnable;

/**
 * Renames a pack (the one-pack screen's "rename" item, tag "DialogEditName"). Arguments:
 * "packName", the name shown for editing, and "packId", the selviRio row. Save runs
 * DispatchRunnable 23 on the background executor: it refuses an empty name (the dialog stays
 * open), writes the new name and, when a row changed, posts the fragment result "DialogEditName"
 * with "newPackName" and closes the dialog.
 */
public class EditNameDialogFragment extends DialogFragment {
    public EditText nameInput;
    /** The id of the pack being renamed. */
    public int packKind = 1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SkinEditDialogBinding binding = SkinEditDialogBinding.inflate(inflater, container, false);
        ((TextView) binding.getRoot().findViewById(R.id.pack_dialog_title)).setText(R.string.pack_rename);
        nameInput = binding.nameInput;
        Bundle args = getArguments();
        if (args != null) {
            packKind = args.getInt("packId", 1);
            if (savedInstanceState == null) {
                nameInput.setText(args.getString("packName"));
            }
        }
        binding.cancelButton.setOnClickListener(v -> dismissDialog());
        binding.saveButton.setOnClickListener(v -> App.backgroundExecutor.execute(new DispatchRunnable(23, this)));
        return binding.getRoot();
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** Closes the dialog on the main thread; the rename calls this from the background. */
    public void dismissDialog() {
        mainHandler.post(() -> {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        });
    }
}
