/*
 * Builds the alert shown after storage permission has been refused: a title and description asking
 * for permissions, and a single confirm button whose click goes to an ActionClickListener bound to
 * this fragment, the activity and the value 2.
 */
package app.skin.callbacks;

import app.host.AppDialog;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActionClickListener;
import app.ads.ButtonColorShowListener;

import android.app.Dialog;
import android.os.Bundle;

import com.welrator.boysskins.R;

public final class ConfirmDialogFragment extends AppDialog {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final AppCompatActivity activity = (AppCompatActivity) requireActivity();
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2132017544);
        final String title = getString(R.string.permissions_required);
        builder.setTitle(title);
        builder.setMessage(getString(R.string.permissions_required_desc));
        builder.setPositiveButton(getString(R.string.confirm), new ActionClickListener(this, activity, 2));
        final AlertDialog dialog = builder.create();
        // Set before returning so it runs once the dialog is displayed, when AlertDialog has
        // created its buttons.
        dialog.setOnShowListener(new ButtonColorShowListener(dialog, activity, 5));
        return dialog;
    }
}
