package app.skins2;

import app.binding.DialogAddMySkinBinding;
import app.binding.DialogAddMySkinBindingImpl;

import R8.v_2;

import V6.r_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;

import app.aijob.ToggleViewModel;
import app.skinutils.SkinBitmapUtils;

/**
 * Dialog for naming and adding a skin. It reads the "bitmap" and "showPreview" arguments.
 */
public class SkinDialog extends a2.n_2 {
    public Bitmap skinBitmap;
    public boolean showPreview;
    /**
     * Limit in grapheme clusters, enforced by LengthLimitWatcher mode 0.
     */
    public final int maxLength = 20;
    public ToggleViewModel viewModel;
    public String lastText;
    public final Handler mainHandler = X2.b_2.c(Looper.getMainLooper());
    public DialogAddMySkinBinding binding;
    public ToggleButton alexButton;
    public ToggleButton steveButton;
    public EditText nameInput;
    public TextView counterView;
    public ImageView skinPreview;
    public ImageButton closeButton;
    public AppCompatButton submitButton;

    // dialog theme style
    @Override
    public final int f0() {
        return 2132017152;
    }

    // reads the arguments and obtains the view model
    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        if (this.f != null) {
            skinBitmap = this.f.getParcelable("bitmap");
            showPreview = this.f.getBoolean("showPreview");
        }
        g0_2 store = h();
        e0_2 factory = d();
        g2.e_2 extras = e();
        R8.k.e(factory, "factory");
        r_2 provider = new r_2(store, factory, extras);
        R8.e_2 modelClass = v_2.a(ToggleViewModel.class);
        String qualifiedName = modelClass.b();
        // The key has the same form as ViewModelProvider's default key. Any lookup of
        // ToggleViewModel through the same store therefore gets the same instance.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (ToggleViewModel) provider.D(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        Context context = s();
        if (context != null) {
            ToggleViewModel toggleViewModel = this.viewModel;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so true is passed for right-to-left
            // locales.
            toggleViewModel.limiter.d(context.getApplicationContext().getResources().getConfiguration().getLayoutDirection() == 1);
        }
    }

    // inflates the layout and wires the views
    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DialogAddMySkinBindingImpl dialogAddMySkinBindingImpl = (DialogAddMySkinBindingImpl) L1.f_2.b(layoutInflater, 2131492931, null, false);
        this.binding = dialogAddMySkinBindingImpl;
        ToggleViewModel toggleViewModel = this.viewModel;
        dialogAddMySkinBindingImpl.C = toggleViewModel;
        synchronized (dialogAddMySkinBindingImpl) {
            dialogAddMySkinBindingImpl.D |= 8;
        }
        dialogAddMySkinBindingImpl.c(26);
        dialogAddMySkinBindingImpl.l();
        this.binding.n(x());
        DialogAddMySkinBinding dialogAddMySkinBinding = this.binding;
        this.closeButton = dialogAddMySkinBinding.x;
        this.submitButton = dialogAddMySkinBinding.w;
        this.nameInput = dialogAddMySkinBinding.y;
        this.skinPreview = dialogAddMySkinBinding.z;
        this.alexButton = dialogAddMySkinBinding.v;
        this.steveButton = dialogAddMySkinBinding.u;
        this.counterView = dialogAddMySkinBinding.B;
        // Model and preview are initialised only on first creation. On a restore the view model
        // keeps its own state. This path requires skinBitmap to be non-null, and a height of 128
        // is passed to detectModel as a flag.
        if (bundle == null) {
            this.viewModel.setFlag(SkinBitmapUtils.detectModel(skinBitmap, this.skinBitmap.getHeight() == 128).equals("Alex"));
            this.viewModel.flagState.d(this.showPreview);
        }
        // These modes must match the cases in SkinDialogClickListener: 0 is Alex, 1 is Steve, 2 is
        // close, 3 is submit.
        this.alexButton.setOnClickListener(new SkinDialogClickListener(this, 0));
        this.steveButton.setOnClickListener(new SkinDialogClickListener(this, 1));
        this.nameInput.addTextChangedListener(new LengthLimitWatcher(0, this));
        this.closeButton.setOnClickListener(new SkinDialogClickListener(this, 2));
        this.submitButton.setOnClickListener(new SkinDialogClickListener(this, 3));
        // Every flag change starts a background task through SkinModelObserver mode 0.
        this.viewModel.flag.e(x(), new SkinModelObserver(this, 0));
        return this.binding.f;
    }

    @Override
    public final void J() {
        super.J();
        // Only the binding is cleared. The view fields assigned in H still hold their last views.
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
                // Runs after super.Q() and overrides the window width with a dimension resource.
                attributes.width = v().getDimensionPixelSize(2131165352);
                window.setAttributes(attributes);
            }
        }
    }
}
