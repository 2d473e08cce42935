/*
 * Collects a name and an Alex or Steve model for a skin bitmap from the arguments, then hands them
 * to the parent fragment manager. onCreate reads the arguments and gets a ToggleViewModel from
 * this fragment's own store. onCreateView binds the layout to it, seeds the model flag once, and
 * wires SkinDialogClickListener modes 0 to 3, LengthLimitWatcher mode 0 and SkinModelObserver mode
 * 0. Those helpers read and write public fields here, such as nameInput, lastText, maxLength,
 * viewModel, skinBitmap and mainHandler.
 */
package app.skins2;

import app.binding.DialogAddMySkinBinding;
import app.binding.DialogAddMySkinBindingImpl;

import androidx.core.os.HandlerCompat;

import androidx.lifecycle.ViewModelProvider;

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
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import app.aijob.ToggleViewModel;
import app.host.AppDialog;
import app.skinutils.SkinBitmapUtils;

public class SkinDialog extends AppDialog {
    public Bitmap skinBitmap;
    public boolean showPreview;
    /**
     * Limit in user-perceived characters, checked by LengthLimitWatcher mode 0 on every edit.
     */
    public final int maxLength = 20;
    public ToggleViewModel viewModel;
    /**
     * Text as it was before the latest edit, written by LengthLimitWatcher and restored when an
     * edit goes over maxLength.
     */
    public String lastText;
    /**
     * Runnables posted here run on the main thread; the submit path uses it for names shorter than
     * two characters.
     */
    public final Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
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
    public final int getTheme() {
        return 2132017152;
    }

    // reads the arguments and obtains the view model
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // The arguments must carry a "bitmap", because onCreateView reads its height on first
            // creation.
            skinBitmap = getArguments().getParcelable("bitmap");
            showPreview = getArguments().getBoolean("showPreview");
        }
        // Builds the provider by hand from the default factory and creation extras. The key is the
        // fixed default-key prefix plus the class's qualified name, so the same instance comes
        // back after a configuration change while this fragment's ViewModelStore lives.
        ViewModelStore store = getViewModelStore();
        Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, "factory");
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        kotlin.reflect.KClass<ToggleViewModel> modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ToggleViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be formed for them.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (ToggleViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        Context context = getContext();
        if (context != null) {
            ToggleViewModel toggleViewModel = this.viewModel;
            // Layout direction 1 is right-to-left, so limiter is set true only under an RTL
            // configuration.
            toggleViewModel.limiter.set(context.getApplicationContext().getResources().getConfiguration().getLayoutDirection() == 1);
        }
    }

    // inflates the layout and wires the views
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DialogAddMySkinBindingImpl dialogAddMySkinBindingImpl = new DialogAddMySkinBindingImpl(layoutInflater.inflate(2131492931, null, false));
        this.binding = dialogAddMySkinBindingImpl;
        ToggleViewModel toggleViewModel = this.viewModel;
        dialogAddMySkinBindingImpl.viewModel = toggleViewModel;
        // Follows a generated binding setter: it sets a dirty bit under the binding's own lock,
        // announces a property change and schedules a rebind, so bound expressions are
        // re-evaluated against the new view model.
        synchronized (dialogAddMySkinBindingImpl) {
            dialogAddMySkinBindingImpl.dirtyFlags |= 8;
        }
        dialogAddMySkinBindingImpl.notifyPropertyChanged(26);
        dialogAddMySkinBindingImpl.requestRebind();
        // Lets LiveData used by the layout be observed only for the view's lifetime.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        DialogAddMySkinBinding dialogAddMySkinBinding = this.binding;
        this.closeButton = dialogAddMySkinBinding.closeButton;
        this.submitButton = dialogAddMySkinBinding.submitButton;
        this.nameInput = dialogAddMySkinBinding.nameInput;
        this.skinPreview = dialogAddMySkinBinding.skinPreview;
        this.alexButton = dialogAddMySkinBinding.alexButton;
        this.steveButton = dialogAddMySkinBinding.steveButton;
        this.counterView = dialogAddMySkinBinding.counterView;
        // A null bundle means first creation; after recreation the view model already holds the
        // user's choice and is left alone. The flag becomes true only when detectModel returns
        // "Alex", and the second argument is true for a bitmap 128 pixels high.
        if (bundle == null) {
            this.viewModel.setFlag(SkinBitmapUtils.detectModel(skinBitmap, this.skinBitmap.getHeight() == 128).equals("Alex"));
            this.viewModel.flagState.setValue(this.showPreview);
        }
        this.alexButton.setOnClickListener(new SkinDialogClickListener(this, 0));
        this.steveButton.setOnClickListener(new SkinDialogClickListener(this, 1));
        this.nameInput.addTextChangedListener(new LengthLimitWatcher(0, this));
        this.closeButton.setOnClickListener(new SkinDialogClickListener(this, 2));
        this.submitButton.setOnClickListener(new SkinDialogClickListener(this, 3));
        // LiveData delivers its current value once the view lifecycle starts, so the seeded flag
        // also reaches the observer.
        this.viewModel.flag.observe(getViewLifecycleOwner(), new SkinModelObserver(this, 0));
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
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
                // Runs after super.onStart() and overrides the window width with a dimension resource.
                attributes.width = getResources().getDimensionPixelSize(2131165352);
                window.setAttributes(attributes);
            }
        }
    }
}
