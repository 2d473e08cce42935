/*
 * Holds the views of a list item layout as public final fields so callers and subclasses reach
 * them directly; the constructor only stores each passed view into its matching field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.DataBindingBase;

public abstract class BaseSkinItemBinding extends DataBindingBase {
   public final View divider;
   public final ImageView actionIcon;
   public final FrameLayout footerFrame;
   public final FrameLayout headerFrame;
   public final ImageView iconView;
   public final TextView titleView;
   public final TextView subtitleView;
   public final TextView captionView;

   /**
    * Fields are assigned straight from the parameters with no null or type checks, so a subclass
    * must pass views that match each slot.
    */
   public BaseSkinItemBinding(View view, FrameLayout headerFrame, FrameLayout footerFrame, ImageView iconView, View divider, ImageView actionIcon, TextView titleView, TextView subtitleView, TextView captionView) {
      super(0, view, null);
      this.headerFrame = headerFrame;
      this.footerFrame = footerFrame;
      this.iconView = iconView;
      this.divider = divider;
      this.actionIcon = actionIcon;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.captionView = captionView;
   }
}
