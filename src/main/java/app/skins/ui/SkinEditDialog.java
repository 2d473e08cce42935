/*
 * Shows a dialog with a name field and cancel and save buttons. Each button gets a
 * DialogClickListener whose kind selects cancel (0) or save (1). The save listener reads
 * skinNameInput, so onCreateView must run before any click. onStart sets the window width from a
 * fixed dimension resource.
 */
package app.skins.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.SkinEditDialogBinding;
import app.host.AppDialog;

public class SkinEditDialog extends AppDialog {

    public SkinEditDialogBinding binding;
    public EditText skinNameInput;
    public AppCompatButton saveButton;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final int getTheme() {
        return 2132017152;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new app.binding.DialogAddNorvatraBinding(inflater.inflate(2131492932, null, false));
        skinNameInput = binding.nameInput;
        saveButton = binding.saveButton;
        binding.cancelButton.setOnClickListener(new DialogClickListener(this, 0));
        saveButton.setOnClickListener(new DialogClickListener(this, 1));
        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed. skinNameInput and saveButton keep pointing
        // at the old views.
        binding = null;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // When the dialog or its window is null, the width is left unchanged.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = getResources().getDimensionPixelSize(2131165352);
            window.setAttributes(attrs);
        }
    }
}
