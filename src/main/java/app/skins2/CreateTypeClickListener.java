/*
 * Maps a button index to the create type passed to openCreateType: 0 gives "Ai", 1 gives
 * "Gallery", and any other value, 2 included, gives "Community".
 */
package app.skins2;

import android.view.View;

public final class CreateTypeClickListener implements View.OnClickListener {
   public final int type;
   public final CreateTypeBottomSheet sheet;

   public CreateTypeClickListener(CreateTypeBottomSheet sheet, int type) {
      this.type = type;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0:
            this.sheet.openCreateType("Ai");
            return;
         case 1:
            this.sheet.openCreateType("Gallery");
            return;
         default:
            this.sheet.openCreateType("Community");
      }
   }
}
