/*
 * Lets the user name a skin and save it. onCreate reads skinItem and obtains a SkinUploadViewModel
 * through SkinViewModelFactory. onCreateView binds the views, observes previewBitmap and
 * uploadResult with SkinResultObserver, and wires the name watcher and the ActionClickListener
 * buttons. Background tasks post results back through mainHandler. onDestroyView empties that
 * handler and sets binding to null, and the posted runnables check binding before they touch any
 * view.
 */
package app.skins2;

import app.binding.SaveSkinDialogBinding;
import app.binding.SaveSkinDialogBindingImpl;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.text.BreakIterator;
import java.util.Locale;

import app.aijob.SkinUploadViewModel;
import app.host.AppDialog;
import androidx.core.os.HandlerCompat;

import p8.SkinViewModelFactory;
import model.SkinItem;

/**
 * Expects a "skinItem" parcelable in the arguments. The view fields are valid only between
 * onCreateView() and onDestroyView().
 */
public class SaveSkinDialog extends AppDialog {
   public SaveSkinDialogBinding binding;
   public ImageButton closeButton;
   public ImageView previewImage;
   public ImageView resultImage;
   public EditText nameEditText;
   public AppCompatButton saveButton;
   public TextView statusText;
   public SkinItem skinItem;
   public SkinUploadViewModel viewModel;
   public String pendingText;
   /**
    * Background tasks such as ScaledBitmapTask post their view updates here, on the main looper,
    * so that onDestroyView() can drop any that are still queued.
    */
   public final Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
   /**
    * This value is reset to 20 in every onCreateView().
    */
   public int maxNameLength = 20;

   /**
    * Counts user-perceived characters using grapheme breaks, not UTF-16 units. For example, "e"
    * followed by a combining accent counts as 1, while length() gives 2. For an empty string,
    * next() returns -1 at once, so the count is 0.
    */
   public static int getCharacterCount(String text) {
      BreakIterator iterator = BreakIterator.getCharacterInstance(Locale.ROOT);
      iterator.setText(text);
      iterator.first();
      int count = 0;

      while(iterator.next() != -1) {
         ++count;
      }

      return count;
   }

   /**
    * The animation is loaded again from the resource on every call.
    */
   public static void shake(View view) {
      view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), com.welrator.boysskins.R.anim.shake));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = getArguments();
      if (arguments != null) {
         this.skinItem = (SkinItem)arguments.getParcelable("skinItem");
      }

      if (this.skinItem == null) {
         this.dismiss();
      }

      SkinViewModelFactory factory = new SkinViewModelFactory(this.requireActivity().getApplication(), this.skinItem, 1);
      ViewModelProvider provider = new ViewModelProvider(this.getViewModelStore(), factory, this.getDefaultViewModelCreationExtras());
      KClass<SkinUploadViewModel> modelClass = Reflection.getOrCreateKotlinClass(SkinUploadViewModel.class);
      String className = modelClass.getQualifiedName();
      if (className != null) {
         // The key has the same form as ViewModelProvider's default key, so lookups by class on
         // this store get the same instance, and it survives configuration changes.
         this.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass);
      } else {
         // Local and anonymous classes have no qualified name, so getQualifiedName() yields null
         // for them.
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.maxNameLength = 20;
      // The layout is inflated with no parent, so the dialog window sets its size and onStart()
      // sets the width.
      this.binding = new SaveSkinDialogBindingImpl(inflater.inflate(2131492936, (ViewGroup)null, false));
      this.closeButton = this.binding.closeButton;
      this.saveButton = this.binding.saveButton;
      this.nameEditText = this.binding.nameInput;
      this.statusText = this.binding.statusText;
      this.previewImage = this.binding.previewImage;
      this.resultImage = this.binding.resultImage;
      // Restores the status text that onSaveInstanceState() saved under "responseText".
      if (savedInstanceState != null) {
         this.statusText.setText(savedInstanceState.getString("responseText"));
      }

      // The field is prefilled with the stored skin name each time the view is created.
      this.nameEditText.setText(this.skinItem.getName());
      SaveSkinDialogBindingImpl bindingImpl = (SaveSkinDialogBindingImpl)this.binding;
      bindingImpl.viewModel = this.viewModel;
      // The view model is set on the field directly. The dirty bit, change notification and rebind
      // request that a generated setter would issue are therefore done here by hand.
      synchronized(bindingImpl) {
         bindingImpl.dirtyFlags |= 4L;
      }

      bindingImpl.notifyPropertyChanged(26);
      bindingImpl.requestRebind();
      // With the view's lifecycle owner, layout expressions and the two observers stop at
      // onDestroyView() and are not stacked when the view is recreated.
      this.binding.setLifecycleOwner(this.getViewLifecycleOwner());
      this.viewModel.previewBitmap.observe(this.getViewLifecycleOwner(), new SkinResultObserver(this, 0));
      this.nameEditText.addTextChangedListener(new LengthLimitWatcher(1, this));
      this.closeButton.setOnClickListener(new ActionClickListener(this, 0));
      this.saveButton.setOnClickListener(new ActionClickListener(this, 1));
      this.viewModel.uploadResult.observe(this.getViewLifecycleOwner(), new SkinResultObserver(this, 1));
      return this.binding.getRoot();
   }

   @Override
   public void onDestroyView() {
      // Drops queued main-thread updates, such as the preview result from ScaledBitmapTask, so
      // that none of them run against the destroyed view.
      this.mainHandler.removeCallbacksAndMessages((Object)null);
      super.onDestroyView();
      // A null binding is the signal that ActionClickListener, DispatchRunnable and
      // SkinUpdateRunnable check before they touch the views.
      this.binding = null;
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      TextView status = this.statusText;
      if (status != null) {
         // statusText is not cleared in onDestroyView(), so the last text shown is still saved
         // after the view is gone.
         outState.putString("responseText", status.getText().toString());
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Only the width is changed; the height keeps whatever the window already had.
            attributes.width = this.getResources().getDimensionPixelSize(2131165352);
            window.setAttributes(attributes);
         }
      }

   }

   @Override
   public int getTheme() {
      return 2132017152;
   }

   public void showShareDialog(int uploadedSkinId) {
      // dismiss() runs in both branches. The "ShareSkinDialog" result carrying "uploadedSkinId" is sent
      // only in the else branch.
      if (!this.isAdded() || this.getParentFragmentManager().isStateSaved()) {
         this.dismiss();
      } else {
         Bundle result = new Bundle();
         result.putInt("uploadedSkinId", uploadedSkinId);
         this.getParentFragmentManager().setFragmentResult("ShareSkinDialog", result);
         this.dismiss();
      }

   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      // previewName is kept across configuration changes and cleared on any other dismissal. A
      // null getActivity() also keeps it.
      if (this.getActivity() != null && !this.getActivity().isChangingConfigurations()) {
         this.viewModel.previewName = null;
      }

      super.onDismiss(dialogInterface);
   }
}
