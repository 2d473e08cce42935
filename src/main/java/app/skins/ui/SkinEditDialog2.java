/*
 * Edits one skin's name and, for Custom skins, its model in a dialog built on the dialog_edit
 * binding. onCreate reads the SkinItem from the "skinItem" argument. onCreateDialog, which
 * DialogFragment runs before onCreateView, creates the binding, the shared ToggleViewModel and all
 * listeners, so onCreateView only returns the root that already exists. Clicks on the two toggles,
 * close and save go to SkinEditClickListener in modes 0 to 3, and name edits pass through
 * LengthLimitWatcher. Work done off the main thread hands its results back through mainHandler.
 */
package app.skins.ui;

import androidx.appcompat.app.AlertDialog;

import app.binding.DialogEditBinding;
import app.binding.DialogEditBindingImpl;

import androidx.lifecycle.ViewModelProvider;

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
import model.SkinCategory;
import model.SkinItem;
/* FEEDS-LATER: the Custom skins' model preview, SkinModelObserver mode 1 (fenced there, it waits
   for SkinBackgroundTask mode 1, whose Glide load is still under obfuscated names).
import app.skins2.SkinModelObserver;
*/
import app.skins2.LengthLimitWatcher;

public class SkinEditDialog2 extends androidx.fragment.app.DialogFragment {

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
     * An async handler on the main looper: its messages are not held back by synchronous barriers,
     * and anything posted to it runs on the UI thread, so background work can deliver results to
     * the views here.
     */
    public final Handler mainHandler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
    public String skinName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            this.skinItem = bundle.getParcelable("skinItem");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Custom skins are recognised by comparing the stored category string with
        // SkinCategory.Custom's value.
        boolean isCustom = this.skinItem.getCategory().equals(SkinCategory.Custom.getValue());

        if (isCustom) {
/* FEEDS-LATER: SkinModelObserver mode 1, the Custom skins' model preview.
            this.skinViewModel.flag.e(this.x(), new SkinModelObserver(this, 1));
*/
        }

        // This root belongs to the binding made in onCreateDialog, so the fragment's view and the
        // AlertDialog's content are the same view.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree once the fragment's view is destroyed.
        binding = null;
    }

    @Override
    public void onResume() {
        boolean bl = true;
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width is set again on each resume, to the permission_min_width dimension in
                // pixels; the height keeps the window's own value.
                WindowManager.LayoutParams lp = window.getAttributes();
                int index = R.dimen.permission_min_width;
                int ps = getResources().getDimensionPixelSize(index);
                lp.width = ps;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // When the fragment is detached or its activity is finishing or destroyed, a plain default
        // dialog is returned and no binding, view model or listener is set up.
        if (!isAdded() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return super.onCreateDialog(savedInstanceState);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.Theme_Bws);

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        binding = new DialogEditBindingImpl(inflater.inflate(R.layout.dialog_edit, null, false));
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        kotlin.reflect.KClass<ToggleViewModel> modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ToggleViewModel.class);
        String modelName = modelClass.getQualifiedName();
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the one ViewModelProvider.get(Class) builds, so this is the same
        // ToggleViewModel a default lookup in this fragment returns; it lives in the fragment's
        // ViewModelStore and survives configuration changes.
        skinViewModel = (ToggleViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelName, modelClass);

        Resources resources = requireActivity().getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        int layoutDirection = configuration.getLayoutDirection();
        boolean isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;

        // The view model's limiter records whether the app's configuration is right-to-left.
        skinViewModel.limiter.set(isRtl);

        // Hand the view model to the binding and request a rebind
        DialogEditBindingImpl bindingImpl = (DialogEditBindingImpl) binding;
        bindingImpl.viewModel = skinViewModel;
        // Setting the dirty bit under the binding's lock before requestRebind makes the next
        // rebind apply the new view model.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(26);
        bindingImpl.requestRebind();

        // With this fragment as lifecycle owner, the binding observes the view model's LiveData
        // only while the fragment is active.
        binding.setLifecycleOwner(this);
        saveButton = binding.saveButton;
        closeButton = binding.closeButton;
        nameField = binding.nameField;
        previewImage = binding.previewImage;
        classicToggle = binding.classicToggle;
        slimToggle = binding.slimToggle;

        // Fields are seeded only on first creation; after recreation the view model and the
        // EditText's restored state already hold the values, and seeding again would overwrite the
        // user's edits.
        if (savedInstanceState == null) {

            boolean isCustom = this.skinItem.getCategory().equals(SkinCategory.Custom.getValue());
            if (isCustom) {
                this.skinViewModel.setFlag(this.skinItem.isAlex());
            }

            if (this.skinItem.getName() != null) {
                this.nameField.setText(this.skinItem.getName());
            }

            // flagState is true only for Custom skins; a skin in any other category gets false.
            this.skinViewModel.flagState.setValue(this.skinItem.getCategory().equals(SkinCategory.Custom.getValue()));
        }
        this.classicToggle.setOnClickListener(new SkinEditClickListener(this, 0));
        slimToggle.setOnClickListener(new SkinEditClickListener(this, 1));

        nameField.addTextChangedListener(new LengthLimitWatcher(3, this));

        closeButton.setOnClickListener(new SkinEditClickListener(this, 2));

        saveButton.setOnClickListener(new SkinEditClickListener(this, 3));

        View view = binding.getRoot();

        builder.setView(view);
        return builder.create();
    }
}
