package app.skins2;

import app.binding.SaveSkinDialogBinding;
import app.binding.SaveSkinDialogBindingImpl;

import R8.e_2;
import R8.v_2;

import V6.r_2;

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

import viewmodel.SaveSkinViewModel;

import factory.ViewModelFactory;
import model.SkinItem;

/**
 * Expects a "skinItem" parcelable in the arguments. The view fields are valid only between H() and
 * J().
 */
public class SaveSkinDialog extends a2.n_2 {
   public SaveSkinDialogBinding binding;
   public ImageButton closeButton;
   public ImageView previewImage;
   public ImageView resultImage;
   public EditText nameEditText;
   public AppCompatButton saveButton;
   public TextView statusText;
   public SkinItem skinItem;
   public SaveSkinViewModel viewModel;
   public String pendingText;
   public final Handler mainHandler = X2.b_2.c(Looper.getMainLooper());
   public int maxNameLength = 20;

   /**
    * Counts character boundaries rather than Java chars. Example: "e" plus a combining accent
    * counts as 1, a surrogate-pair emoji counts as 1, and "" gives 0.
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

   public static void shake(View view) {
      view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), 2130772023));
   }

   @Override
   public void G(Bundle savedInstanceState) {
      super.G(savedInstanceState);
      Bundle arguments = this.f;
      if (arguments != null) {
         this.skinItem = (SkinItem)arguments.getParcelable("skinItem");
      }

      if (this.skinItem == null) {
         this.d0();
      }

      ViewModelFactory factory = new ViewModelFactory(this.W().getApplication(), this.skinItem, 1);
      r_2 provider = new r_2(this.h(), factory, this.e());
      e_2 modelClass = v_2.a(SaveSkinViewModel.class);
      String className = modelClass.b();
      if (className != null) {
         // Uses the androidx default-key prefix plus the class name, so the same view model is
         // returned as a plain ViewModelProvider.get() would.
         this.viewModel = (SaveSkinViewModel)provider.D(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className);
      } else {
         // Local and anonymous classes have no qualified name, so b() yields null for them.
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
   }

   @Override
   public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.maxNameLength = 20;
      this.binding = (SaveSkinDialogBinding)L1.f_2.b(inflater, 2131492936, (ViewGroup)null, false);
      this.closeButton = this.binding.closeButton;
      this.saveButton = this.binding.saveButton;
      this.nameEditText = this.binding.nameInput;
      this.statusText = this.binding.statusText;
      this.previewImage = this.binding.previewImage;
      this.resultImage = this.binding.resultImage;
      // Restores the status text that P() saved under "responseText".
      if (savedInstanceState != null) {
         this.statusText.setText(savedInstanceState.getString("responseText"));
      }

      this.nameEditText.setText(this.skinItem.getName());
      SaveSkinDialogBindingImpl bindingImpl = (SaveSkinDialogBindingImpl)this.binding;
      bindingImpl.viewModel = this.viewModel;
      synchronized(bindingImpl) {
         bindingImpl.dirtyFlags |= 4L;
      }

      bindingImpl.c(26);
      bindingImpl.l();
      this.binding.n(this.x());
      this.viewModel.previewBitmap.e(this.x(), new SkinResultObserver(this, 0));
      this.nameEditText.addTextChangedListener(new LengthLimitWatcher(1, this));
      this.closeButton.setOnClickListener(new ActionClickListener(this, 0));
      this.saveButton.setOnClickListener(new ActionClickListener(this, 1));
      this.viewModel.uploadResult.e(this.x(), new SkinResultObserver(this, 1));
      return this.binding.f;
   }

   @Override
   public void J() {
      // Pending posts are removed before binding is cleared, so no queued DispatchRunnable sees
      // the half-destroyed view.
      this.mainHandler.removeCallbacksAndMessages((Object)null);
      super.J();
      this.binding = null;
   }

   @Override
   public void P(Bundle outState) {
      super.P(outState);
      TextView status = this.statusText;
      // statusText is null if the view was never created, and then nothing is saved.
      if (status != null) {
         outState.putString("responseText", status.getText().toString());
      }

   }

   @Override
   public void Q() {
      super.Q();
      Dialog dialog = this.h0;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = this.v().getDimensionPixelSize(2131165352);
            window.setAttributes(attributes);
         }
      }

   }

   @Override
   public int f0() {
      return 2132017152;
   }

   public void showShareDialog(int uploadedSkinId) {
      // d0() runs in both branches. The "ShareSkinDialog" result carrying "uploadedSkinId" is sent
      // only in the else branch.
      if (!this.A() || this.u().N()) {
         this.d0();
      } else {
         Bundle result = new Bundle();
         result.putInt("uploadedSkinId", uploadedSkinId);
         this.u().Z(result, "ShareSkinDialog");
         this.d0();
      }

   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      // previewName is kept across configuration changes and cleared on any other dismissal. A
      // null q() also keeps it.
      if (this.q() != null && !this.q().isChangingConfigurations()) {
         this.viewModel.previewName = null;
      }

      super.onDismiss(dialogInterface);
   }
}
