/*
 * Binds a list item's views to three Booleans, three drawables, a label and two PhotoItemHolder
 * callbacks. Each setter stores its value, ORs a dirty bit and requests a rebind; executeBindings
 * copies and clears the bits and writes only the views whose bits, or the initial bit 512, are
 * set. Clicks on the root, header and footer frames arrive through ClickListener instances given
 * ids 1, 4 and 3 and are routed to startAction, while long clicks on the root go to endAction.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DataBindingBase;
import app.listener.ClickHandler;
import app.listener.ClickListener;
import app.listener.LongClickHandler;
import app.listener.LongClickListener;
import app.eldaza.PhotoItemHolder;

public final class SkinItemBinding extends IconItemBindingBase implements LongClickHandler, ClickHandler {
   /**
    * Pairs two view ids with slots 7 and 8 of the 9-entry bindings array; slots 0 to 6 are read by
    * the constructor without being listed here.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Bit 1 visibleFlag, 2 endAction, 4 enabledFlag, 8 iconDisabled, 16 activeFlag, 32 iconNormal,
    * 64 startAction, 128 labelText, 256 iconSelected, 512 initial pass; bits from 1024 up are set
    * only on the local copy inside executeBindings. The constructor replaces the -1 start value
    * with 512.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   public final ImageView thumbnail;
   public final ClickListener optionClickListener;
   public final ClickListener rootClickListener;
   public final ClickListener shareClickListener;
   public final LongClickListener rootLongClickListener;

   static {
      VIEW_IDS.put(2131296645, 7);
      VIEW_IDS.put(2131296498, 8);
   }

   public SkinItemBinding(View view) {
      Object[] bindings = DataBindingBase.mapBindings(view, 9, VIEW_IDS);
      FrameLayout headerFrameView = (FrameLayout)bindings[6];
      ImageView image = (ImageView)bindings[8];
      // A slot cast to the wrong view type throws ClassCastException here, so the layout and these
      // casts must agree.
      super(view, headerFrameView, (FrameLayout)bindings[4], (ImageView)bindings[5], (View)bindings[7], (ImageView)bindings[2], (TextView)bindings[3]);
      this.headerFrame.setTag(null);
      this.footerFrame.setTag(null);
      this.iconView.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.thumbnail = (ImageView)bindings[1];
      this.thumbnail.setTag(null);
      this.actionIcon.setTag(null);
      this.titleView.setTag(null);
      this.setRootTag(view);
      // Each listener is given this binding and a distinct id; _internalCallbackOnClick branches
      // on ids 1, 3 and 4, matching the root, option and share listeners.
      this.optionClickListener = new ClickListener(this, 3);
      this.rootClickListener = new ClickListener(this, 1);
      this.shareClickListener = new ClickListener(this, 4);
      this.rootLongClickListener = new LongClickListener(this);
      synchronized(this) {
         // Bit 512 makes the first pass apply every value and attach the click listeners.
         this.dirtyFlags = 512L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean _internalCallbackOnLongClick(View view) {
      // Returns true when endAction is set, reporting the long click as handled; with no holder it
      // returns false.
      PhotoItemHolder holder = this.endAction;
      if (holder != null) {
         holder.onLongClick(view);
         return true;
      }

      return false;
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // All three ids end in startAction.onClick, so root, footer and header clicks reach the same
      // holder; any other id, or a null startAction, does nothing.
      if (sourceId != 1) {
         if (sourceId != 3) {
            if (sourceId == 4) {
               PhotoItemHolder holder = this.startAction;
               if (holder != null) {
                  holder.onClick(view);
                  return;
               }
            }
         } else {
            PhotoItemHolder holder = this.startAction;
            if (holder != null) {
               holder.onClick(view);
               return;
            }
         }
      } else {
         PhotoItemHolder holder = this.startAction;
         if (holder != null) {
            holder.onClick(view);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean visible = this.visibleFlag;
      Boolean enabled = this.enabledFlag;
      Drawable disabledIcon = this.iconDisabled;
      Boolean active = this.activeFlag;
      Drawable normalIcon = this.iconNormal;
      CharSequence label = this.labelText;
      Drawable selectedIcon = this.iconSelected;
      long visibleDirty = dirty & 513L;
      int thumbnailVisibility = 8;
      int headerVisibility;
      if (visibleDirty != 0L) {
         // headerFrame is GONE (8) when visibleFlag is true and VISIBLE (0) when false.
         boolean isVisible = DataBindingBase.safeUnbox(visible);
         if (visibleDirty != 0L) {
            dirty |= isVisible ? 2048L : 1024L;
         }

         if (isVisible) {
            headerVisibility = 8;
         } else {
            headerVisibility = 0;
         }
      } else {
         headerVisibility = 0;
      }

      long enabledDirty = dirty & 516L;
      int footerVisibility;
      if (enabledDirty != 0L) {
         boolean isEnabled = DataBindingBase.safeUnbox(enabled);
         if (enabledDirty != 0L) {
            dirty |= isEnabled ? 32768L : 16384L;
         }

         // footerFrame follows the same rule: GONE when enabledFlag is true, VISIBLE when false.
         if (isEnabled) {
            footerVisibility = 8;
         } else {
            footerVisibility = 0;
         }
      } else {
         footerVisibility = 0;
      }

      long activeDirty = dirty & 528L;
      if (activeDirty != 0L) {
         boolean isActive = DataBindingBase.safeUnbox(active);
         if (activeDirty != 0L) {
            dirty |= isActive ? 8192L : 4096L;
         }

         // thumbnail starts at GONE (8) and turns VISIBLE (0) only when activeFlag is true;
         // activeFlag false leaves 8.
         if (isActive) {
            thumbnailVisibility = 0;
         }
      } else {
         thumbnailVisibility = 0;
      }

      // iconNormal becomes iconView's image under mask 544 and iconSelected its background under
      // mask 768, while iconDisabled goes to actionIcon under mask 520.
      long normalIconDirty = dirty & 544L;
      long labelDirty = dirty & 640L;
      long selectedIconDirty = dirty & 768L;
      if ((513L & dirty) != 0L) {
         this.headerFrame.setVisibility(headerVisibility);
      }

      // Bit 512 is only set by the constructor, so the listeners are attached once.
      if ((512L & dirty) != 0L) {
         this.headerFrame.setOnClickListener(this.shareClickListener);
         this.footerFrame.setOnClickListener(this.optionClickListener);
         this.rootLayout.setOnClickListener(this.rootClickListener);
         this.rootLayout.setOnLongClickListener(this.rootLongClickListener);
      }

      if ((516L & dirty) != 0L) {
         this.footerFrame.setVisibility(footerVisibility);
      }

      if (normalIconDirty != 0L) {
         this.iconView.setImageDrawable(normalIcon);
      }

      if (selectedIconDirty != 0L) {
         this.iconView.setBackground(selectedIcon);
      }

      if ((528L & dirty) != 0L) {
         this.thumbnail.setVisibility(thumbnailVisibility);
      }

      if ((520L & dirty) != 0L) {
         this.actionIcon.setImageDrawable(disabledIcon);
      }

      if (labelDirty != 0L) {
         // The label reaches titleView only when bit 128 or 512 is set.
         com.bumptech.glide.e_2.G(this.titleView, label);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered in executeBindings, so every update comes through the
      // setters and this returns false.
      return false;
   }

   @Override
   public final void setIconNormal(Drawable drawable) {
      this.iconSelected = drawable;
      synchronized(this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   @Override
   public final void setOnClick(View.OnClickListener listener) {
      // The cast requires a PhotoItemHolder; any other View.OnClickListener throws
      // ClassCastException. Bit 64 is in no mask of executeBindings because the holder is read
      // when a click arrives, not during a pass.
      this.startAction = (PhotoItemHolder)listener;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void setActive(Boolean value) {
      this.visibleFlag = value;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public final void setIconSelected(Drawable drawable) {
      this.iconDisabled = drawable;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(7);
      this.requestRebind();
   }

   @Override
   public final void setOnLongClick(View.OnLongClickListener listener) {
      // Same cast rule as setOnClick; endAction is read only inside _internalCallbackOnLongClick.
      this.endAction = (PhotoItemHolder)listener;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(14);
      this.requestRebind();
   }

   @Override
   public final void setIconDisabled(Drawable drawable) {
      this.iconNormal = drawable;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(19);
      this.requestRebind();
   }

   @Override
   public final void setLabel(CharSequence label) {
      this.labelText = label;
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(25);
      this.requestRebind();
   }
}
