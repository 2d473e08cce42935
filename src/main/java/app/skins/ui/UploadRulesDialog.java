package app.skins.ui;

import app.binding.FragmentUploadRulesBinding;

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

/**
 * Dialog showing the upload rules. The confirm button and cancel both report the choice through
 * sendResult.
 */
public class UploadRulesDialog extends a2.n_2 {

    public FragmentUploadRulesBinding binding;

    @Override
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (FragmentUploadRulesBinding) L1.f_2.b(inflater, R.layout.fragment_upload_rules,null, false);
        CompoundButton toggle = binding.acceptToggle;

        f9.Y_2 consentFlow = ConsentState.stateFlow;
        // Pre-checked only when personalizedAds is set; otherwise the layout default stands.
        if (ConsentState.personalizedAds) {
            toggle.setChecked(true);
        }

        binding.confirmButton.setOnClickListener(new SkinClickListener(3, this, toggle));

        return binding.f;
    }

    @Override
    public void J() {
        super.J();
        binding = null;
    }

    @Override
    public void Q() {
        super.Q();
        Dialog dialog = this.h0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = v().getDimensionPixelSize(R.dimen.permission_min_width);
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public int f0() {
        return R.style.Theme_Bws;
    }

    public void sendResult(boolean accepted) {
        // When A() is false or N() is true, the dialog just closes and no result is sent.
        if (!A() || u().N()) {
            d0();
        } else {
            // The boolean is stored under "accepted" and handed to Z with "UploadRulesDialog".
            Bundle bundle = new Bundle();
            bundle.putBoolean("accepted", accepted);
            u().Z(bundle, "UploadRulesDialog");
            d0();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling always reports false.
        sendResult(false);
    }
}
