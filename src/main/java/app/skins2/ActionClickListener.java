/*
 * Turns clicks on the save dialog's buttons into work. The close action only dismisses the dialog.
 * The save action checks the name field. It then hands the entered name, the view model's preview
 * bitmap and preview model name, and the application context to a BackgroundTask on
 * App.backgroundExecutor.
 */
package app.skins2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.welrator.boysskins.App;

import tasks.BackgroundTask;

/**
 * SaveSkinDialog.onCreateView wires action 0 to the close button and action 1 to the save button. Any value
 * other than 0 behaves as save.
 */
public final class ActionClickListener implements View.OnClickListener {
   public final int action;
   public final SaveSkinDialog dialog;

   public ActionClickListener(SaveSkinDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            this.dialog.dismiss();
            return;
         default:
            SaveSkinDialog dialog = this.dialog;
            // A click that arrives after the fragment has been detached is ignored.
            if (dialog.isAdded()) {
               // An empty name starts no save; the field shakes as feedback instead.
               if (dialog.nameEditText.getText().toString().isEmpty()) {
                  SaveSkinDialog.shake(dialog.nameEditText);
               } else {
                  Context context = dialog.getContext();
                  if (context != null) {
                     // The task keeps the application context, which stays valid after the dialog
                     // goes away.
                     context = context.getApplicationContext();
                     // binding is null once onDestroyView() has run, so this catches a view that
                     // is already torn down.
                     if (dialog.isAdded() && dialog.binding != null) {
                        String name = dialog.nameEditText.getText().toString();
                        Bitmap bitmap = (Bitmap)dialog.viewModel.previewBitmap.getValue();
                        String model = dialog.viewModel.previewName;
                        // If no preview bitmap has been produced yet, the click does nothing and
                        // shows no feedback.
                        if (bitmap != null) {
                           App.backgroundExecutor.execute(new BackgroundTask(dialog, bitmap, name, context, model, 1));
                        }
                     }
                  }
               }
            }
      }
   }
}
