/*
 * Forces the create-type bottom sheet fully open once, on the first global layout pass after its
 * view is created.
 */
package app.skins2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final View view;
   public final CreateTypeBottomSheet sheet;

   public BottomSheetLayoutListener(View view, CreateTypeBottomSheet sheet) {
      this.view = view;
      this.sheet = sheet;
   }

   @Override
   public final void onGlobalLayout() {
      // The listener removes itself first, so later layout passes don't reset whatever state the
      // user drags the sheet to.
      this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      CreateTypeBottomSheet sheet = this.sheet;
      BottomSheetDialog dialog = (BottomSheetDialog)sheet.getDialog();
      FrameLayout bottomSheet = null;
      if (dialog != null) {
         // The result stays null when the dialog is gone, and then nothing is changed.
         bottomSheet = (FrameLayout)dialog.findViewById(2131296501);
      }

      if (bottomSheet != null) {
         BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
         // 3 is the library's expanded state, and skipCollapsed makes a downward drag hide the
         // sheet instead of stopping at peek height.
         behavior.setState(3);
         behavior.setSkipCollapsed(true);
      }

   }
}
