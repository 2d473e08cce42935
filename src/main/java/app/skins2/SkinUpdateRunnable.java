/*
 * Runs one of two jobs for SaveSkinDialog. Action 0 writes the dialog's skinItem through
 * skinDao().update, but first throws a RuntimeException when
 * android.support.v4.media.session.a_2.M() returns true. Any other action shows a status message
 * and shakes the name field, but only while the dialog's view still exists.
 */
package app.skins2;

import com.welrator.boysskins.App;

import kotlin.jvm.internal.Intrinsics;

public final class SkinUpdateRunnable implements Runnable {
   public final int action;
   public final SaveSkinDialog dialog;

   public SkinUpdateRunnable(SaveSkinDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0:
            Intrinsics.checkNotNullParameter(this.dialog.skinItem, "skinItem");
            if (android.support.v4.media.session.a_2.M()) {
               throw new RuntimeException("This is main thread");
            }

            App.database.skinDao().update(this.dialog.skinItem);
            return;
         default:
            SaveSkinDialog dialog = this.dialog;
            if (dialog.isAdded() && dialog.binding != null) {
               dialog.statusText.setText(2131951668);
               SaveSkinDialog.shake(dialog.nameEditText);
            }
      }
   }
}
