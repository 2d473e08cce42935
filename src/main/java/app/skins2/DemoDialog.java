package app.skins2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import app.binding.DemoDialogBinding;

/**
 * Two-button dialog. Button v maps to DemoClickListener mode 0 and button u to mode 1.
 */
public class DemoDialog extends a2.n_2 {
    public DemoDialogBinding binding;
    public Toast toast;

    // dialog theme style
    @Override
    public final int f0() {
        // Same theme style value as SkinDialog.
        return 2132017152;
    }


    // inflates the layout and wires the buttons
    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DemoDialogBinding demoDialogBinding = (DemoDialogBinding) L1.f_2.b(layoutInflater, 2131492934, null, false);
        this.binding = demoDialogBinding;
        demoDialogBinding.v.setOnClickListener(new DemoClickListener(this, 0));
        this.binding.u.setOnClickListener(new DemoClickListener(this, 1));
        return this.binding.f;
    }

    @Override
    public final void J() {
        super.J();
        // Only the binding is dropped. The toast field keeps its last toast, so a later tap can
        // still cancel it.
        this.binding = null;
    }

    // sizes the dialog window
    @Override
    public final void Q() {
        super.Q();
        Dialog dialog = this.h0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Uses the same width dimension resource as SkinDialog, so both dialogs open at
                // the same width.
                attributes.width = v().getDimensionPixelSize(2131165352);
                window.setAttributes(attributes);
            }
        }
    }
}
