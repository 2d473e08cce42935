/*
 * Asks the user to accept the upload rules and reports the answer to the parent fragment manager.
 * The accept toggle starts checked when ConsentState.personalizedAds is set, and the confirm
 * button's SkinClickListener in mode 3 receives this dialog and the toggle. sendResult puts the
 * boolean under "accepted" with request key "UploadRulesDialog", then dismisses.
 */
package app.skins.ui;

import app.binding.FragmentUploadRulesBinding;
import app.host.AppDialog;
import kotlinx.coroutines.flow.StateFlow;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.welrator.boysskins.R;

import app.requests.ConsentState;
import ai.ui.SkinClickListener;

public class UploadRulesDialog extends AppDialog {

    public FragmentUploadRulesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = new FragmentUploadRulesBinding(inflater.inflate(R.layout.fragment_upload_rules,null, false));
        CompoundButton toggle = binding.acceptToggle;

        StateFlow consentFlow = ConsentState.consentStatusReader;
        if (ConsentState.personalizedAds) {
            toggle.setChecked(true);
        }

        binding.confirmButton.setOnClickListener(new SkinClickListener(3, this, toggle));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Same fixed width as the skin edit dialog, applied once the window exists in
                // onStart.
                attributes.width = getResources().getDimensionPixelSize(R.dimen.permission_min_width);
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.Theme_Bws;
    }

    public void sendResult(boolean accepted) {
        // isAdded is tested first because getParentFragmentManager throws when the fragment is not
        // attached; when detached or after state is saved, the dialog only dismisses and no result
        // is set.
        if (!isAdded() || getParentFragmentManager().isStateSaved()) {
            dismiss();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("accepted", accepted);
            getParentFragmentManager().setFragmentResult("UploadRulesDialog", bundle);
            dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling, for example with back, is reported the same as declining.
        sendResult(false);
    }
}
