/*
 * Holds an icon id and a title for a toolbar spinner entry, compared, hashed and printed by those
 * two values.
 */
package app.skins3;

public final class ToolbarSpinnerItem
{
   public final int iconId;
   public final String titleStr;

   public ToolbarSpinnerItem(final int iconId, final String titleStr) {
      this.iconId = iconId;
      this.titleStr = titleStr;
   }

   @Override
   public final boolean equals(final Object other) {
      // True for the same reference, or another ToolbarSpinnerItem with matching iconId and equal
      // titleStr; anything else gives false.
      boolean b = false;
      if (this != other) {
         if (other instanceof ToolbarSpinnerItem) {
            final ToolbarSpinnerItem toolbarSpinnerItem = (ToolbarSpinnerItem)other;
            if (this.iconId != toolbarSpinnerItem.iconId || !this.titleStr.equals(toolbarSpinnerItem.titleStr)) {
               return b;
            }
         }
         else {
            return b;
         }
      }
      b = true;
      return b;
   }

   @Override
   public final int hashCode() {
      // Uses the same fields as equals, so equal items hash alike; iconId 2 gives 62 plus the
      // title's hash.
      return this.iconId * 31 + this.titleStr.hashCode();
   }

   @Override
   public final String toString() {
      return "ToolbarSpinnerItem(iconId=" + this.iconId + ", titleStr=" + this.titleStr + ")";
   }
}
