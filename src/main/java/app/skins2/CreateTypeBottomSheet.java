/*
 * Shows a bottom sheet that offers three sources for creating a skin. Each button gets a
 * CreateTypeClickListener with an index, which leads to openCreateType with "Ai", "Gallery" or
 * "Community". openCreateType sends the choice to the parent fragment manager under the request
 * key "SmallBottomSheet", with bundle key "CreateType", and then dismisses the sheet.
 * onViewCreated adds a BottomSheetLayoutListener that expands the sheet after its first layout.
 */
package app.skins2;

import app.binding.CreateTypeSheetBinding;

import app.databinding.DataBindingBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class CreateTypeBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
   public CreateTypeSheetBinding binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      int initFlag = CreateTypeSheetBinding.INIT_FLAG;
      // Each button is wired only when both the binding and that button view are non-null.
      this.binding = CreateTypeSheetBinding.inflate(inflater, 2131492907, container, false);
      CreateTypeSheetBinding sheetBinding = this.binding;
      if (sheetBinding != null) {
         View aiButton = sheetBinding.aiButton;
         if (aiButton != null) {
            aiButton.setOnClickListener(new CreateTypeClickListener(this, 0));
         }
      }

      sheetBinding = this.binding;
      if (sheetBinding != null) {
         View galleryButton = sheetBinding.galleryButton;
         if (galleryButton != null) {
            galleryButton.setOnClickListener(new CreateTypeClickListener(this, 1));
         }
      }

      sheetBinding = this.binding;
      if (sheetBinding != null) {
         View communityButton = sheetBinding.communityButton;
         if (communityButton != null) {
            communityButton.setOnClickListener(new CreateTypeClickListener(this, 2));
         }
      }

      DataBindingBase root = this.binding;
      // Returns null when no binding was created.
      return root != null ? root.root : null;
   }

   @Override
   public int getTheme() {
      return 2132017455;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      view.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(view, this));
   }

   public void openCreateType(String type) {
      Bundle result = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("CreateType", type));
      // Only a listener registered for "SmallBottomSheet" on the parent fragment manager receives
      // this result. dismiss() follows, so the sheet closes right after the choice is sent.
      this.getParentFragmentManager().setFragmentResult("SmallBottomSheet", result);
      this.dismiss();
   }
}
