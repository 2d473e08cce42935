package app.skins.ui;

import A.T_2;

import app.binding.DialogEditBinding;
import app.binding.DialogEditBindingImpl;

import V6.r_2;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;

import com.welrator.boysskins.R;

import app.aijob.ToggleViewModel;
import app.skin.model.SkinCategory;
import app.skin.model.SkinItem;
import app.skins2.SkinModelObserver;
import app.skins2.LengthLimitWatcher;

/**
 * Dialog that edits a skin item's name and, for Custom items, the classic or slim toggle state.
 */
public class SkinEditDialog2 extends a2.n_2 {

    public final int maxLength = 20;
    public DialogEditBinding binding;
    public ToggleViewModel skinViewModel;
    public SkinItem skinItem;
    public AppCompatButton saveButton;
    public ImageButton closeButton;
    public EditText nameField;
    public ImageView previewImage;
    public ToggleButton slimToggle;
    public ToggleButton classicToggle;
    /**
     * Background tasks post their results here, so UI updates run on the main looper.
     */
    public final Handler mainHandler = X2.b_2.c(Looper.getMainLooper());
    public String skinName;

    @Override
    public void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);

        Bundle bundle = this.f;
        if (bundle != null) {
            // The arguments must hold "skinItem". Without it, skinItem stays null and the later
            // category checks throw.
            this.skinItem = bundle.getParcelable("skinItem");
        }
    }

    @Override
    public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The observer is registered only for Custom items.
        boolean isCustom = this.skinItem.getCategory().equals(SkinCategory.Custom.getValue());

        if (isCustom) {
            this.skinViewModel.flag.e(this.x(), new SkinModelObserver(this, 1));
        }

        // binding is created in g0. Returning its root here relies on g0 having run first.
        return binding.f;
    }

    @Override
    public void J() {
        super.J();
        // Cleared here, so binding must not be used after this point.
        binding = null;
    }

    @Override
    public void O() {
        boolean bl = true;
        this.D = bl;
        Dialog dialog = this.h0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                int index = R.dimen.permission_min_width;
                int ps = v().getDimensionPixelSize(index);
                lp.width = ps;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public Dialog g0(Bundle savedInstanceState) {
        // In this branch the default dialog is returned without creating binding, so binding stays
        // null.
        if (!A() || q() == null || q().isFinishing() || q().isDestroyed()) {
            return super.g0(savedInstanceState);
        }
        T_2 builder = new T_2(W(), R.style.Theme_Bws);

        LayoutInflater inflater = W().getLayoutInflater();
        binding = (DialogEditBinding) L1.f_2.b(inflater, R.layout.dialog_edit, null, false);
        r_2 provider = new r_2(this.h(), this.d(), this.e());
        R8.e_2 modelClass = R8.v_2.a(ToggleViewModel.class);
        String modelName = modelClass.b();
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form as ViewModelProvider's default key, so this returns the same
        // instance as a plain get(ToggleViewModel.class).
        skinViewModel = (ToggleViewModel) provider.D(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelName);

        Resources resources = W().getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        int layoutDirection = configuration.getLayoutDirection();
        boolean isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;

        skinViewModel.limiter.d(isRtl);

        // Hand the view model to the binding and request a rebind
        DialogEditBindingImpl bindingImpl = (DialogEditBindingImpl) binding;
        bindingImpl.viewModel = skinViewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.c(26);
        bindingImpl.l();

        binding.n(this);
        saveButton = binding.saveButton;
        closeButton = binding.closeButton;
        nameField = binding.nameField;
        previewImage = binding.previewImage;
        classicToggle = binding.classicToggle;
        slimToggle = binding.slimToggle;

        // Only on first creation. On recreation, the restored text and view model state are not
        // overwritten.
        if (savedInstanceState == null) {

            boolean isCustom = this.skinItem.getCategory().equals(SkinCategory.Custom.getValue());
            if (isCustom) {
                this.skinViewModel.setFlag(this.skinItem.isAlex());
            }

            // A null name leaves the field empty.
            if (this.skinItem.getName() != null) {
                this.nameField.setText(this.skinItem.getName());
            }

            this.skinViewModel.flagState.d(this.skinItem.getCategory().equals(SkinCategory.Custom.getValue()));
        }
        this.classicToggle.setOnClickListener(new SkinEditClickListener(this, 0));
        slimToggle.setOnClickListener(new SkinEditClickListener(this, 1));

        nameField.addTextChangedListener(new LengthLimitWatcher(3, this));

        closeButton.setOnClickListener(new SkinEditClickListener(this, 2));

        saveButton.setOnClickListener(new SkinEditClickListener(this, 3));

        View view = binding.f;

        ((j.b_2) builder.c).p = view;
        return builder.m();
    }
}
