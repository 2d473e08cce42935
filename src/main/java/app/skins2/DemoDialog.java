/*
 * Shows a two-button dialog whose clicks are handled by DemoClickListener instances that hold a
 * reference back to this fragment. The listener reads and replaces the toast field, so a newer
 * offline toast cancels the older one. It also posts the open-form result to the parent fragment
 * manager. The binding lives from onCreateView to onDestroyView, and onStart then fixes the window
 * width.
 */
package app.skins2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import app.host.AppDialog;

import app.binding.DemoDialogBinding;

/**
 * Two-button dialog. The open-form button maps to DemoClickListener mode 0 and the close button
 * to mode 1.
 */
public class DemoDialog extends AppDialog {
    public DemoDialogBinding binding;
    public Toast toast;

    // dialog theme style
    @Override
    public final int getTheme() {
        return 2132017152;
    }


    // inflates the layout and wires the buttons
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and attachToRoot false, because the dialog fragment attaches the
        // returned root view itself.
        DemoDialogBinding demoDialogBinding = new DemoDialogBinding(layoutInflater.inflate(2131492934, null, false));
        this.binding = demoDialogBinding;
        demoDialogBinding.openFormButton.setOnClickListener(new DemoClickListener(this, 0));
        this.binding.closeButton.setOnClickListener(new DemoClickListener(this, 1));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so that no view references outlive the view; binding is non-null
        // only between onCreateView and onDestroyView.
        this.binding = null;
    }

    // sizes the dialog window
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = getResources().getDimensionPixelSize(2131165352);
                window.setAttributes(attributes);
            }
        }
    }
}
