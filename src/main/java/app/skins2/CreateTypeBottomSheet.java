package app.skins2;

import app.binding.CreateTypeSheetBinding;

import L1.p_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import R8.k;

/**
 * Offers three creation sources and reports the choice as a fragment result under
 * "SmallBottomSheet".
 */
public final class CreateTypeBottomSheet extends v5.f_2 {
   public CreateTypeSheetBinding binding;

   @Override
   public View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      k.e(inflater, "inflater");
      int initFlag = CreateTypeSheetBinding.INIT_FLAG;
      this.binding = (CreateTypeSheetBinding)L1.f_2.b(inflater, 2131492907, container, false);
      CreateTypeSheetBinding sheetBinding = this.binding;
      // Each button is checked separately, so a missing button leaves the listeners on the others
      // in place.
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

      p_2 root = this.binding;
      // Returns null when inflation produced no binding.
      return root != null ? root.f : null;
   }

   @Override
   public int f0() {
      return 2132017455;
   }

   @Override
   public void S(View view, Bundle savedInstanceState) {
      k.e(view, "view");
      // The sheet's container exists only once the dialog is laid out, so the behaviour is
      // adjusted on the first layout pass.
      view.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(view, this));
   }

   public void openCreateType(String type) {
      Bundle result = S4.b_2.j("CreateType", type);
      this.u().Z(result, "SmallBottomSheet");
      // The result is sent before c0() is called.
      this.c0();
   }
}
