package app.ads;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public final class RateDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The activity is passed as payload to both listeners, and both cast it to AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        String packageName = activity.getPackageName();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2132017544);
        String title = getString(2131951674);
        builder.setTitle(title);
        builder.setIcon(2131689472);
        builder.setMessage(getString(2131951781));
        // The negative button uses ActionClickListener kind 0, which dismisses and then finishes
        // the activity.
        builder.setNegativeButton(getString(2131951709), new ActionClickListener(this, activity, 0));
        builder.setNeutralButton(getString(2131951706), null);
        builder.setPositiveButton(getString(2131951922), new RateAppClickListener(this, activity, packageName));
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new ButtonColorShowListener(dialog, activity, 0));
        return dialog;
    }
}
