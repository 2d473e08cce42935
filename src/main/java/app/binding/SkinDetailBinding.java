/*
 * Binds a detail screen's views to a DetailViewModel and a Boolean state flag using a bitmask of
 * dirty flags. Setters and LiveState change callbacks OR bits into dirtyFlags and call
 * requestRebind; executeBindings later copies and clears the mask, reads only the model values
 * whose bits are set, registers observers on them, and writes text, visibility and the menu icon
 * into the views. Extra high bits set during a pass record which way a Boolean went, so later
 * values are read only when an earlier result still leaves them relevant.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrator.boysskins.skinrenderer.SkinGLSurfaceView;

import app.aijob.DetailViewModel;
import app.databinding.DataBindingBase;
import app.databinding.LiveState;

public final class SkinDetailBinding extends DetailBindingBase {
   /**
    * Pairs each view id with the slot index 9 to 23 it gets in the bindings array; the constructor
    * also reads slots 0 to 8, which this table does not list.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Bits 1, 2, 4, 8, 16, 32 and 64 mark the model's ready, views, hasWebId, favorites, hd,
    * uploads and blocked values as changed, 128 the state flag, 256 a new view model and 512 the
    * initial full pass; bits from 1024 upward are set only on the local copy inside
    * executeBindings. The constructor replaces the -1 start value with 512.
    */
   public long dirtyFlags = -1L;
   public final ImageView coverImage;
   public final LinearLayout detailsContainer;
   public final Space spacer;

   static {
      VIEW_IDS.put(2131296369, 9);
      VIEW_IDS.put(2131296995, 10);
      VIEW_IDS.put(2131296889, 11);
      VIEW_IDS.put(2131296640, 12);
      VIEW_IDS.put(2131296580, 13);
      VIEW_IDS.put(2131296436, 14);
      VIEW_IDS.put(2131297019, 15);
      VIEW_IDS.put(2131296815, 16);
      VIEW_IDS.put(2131296583, 17);
      VIEW_IDS.put(2131296946, 18);
      VIEW_IDS.put(2131296746, 19);
      VIEW_IDS.put(2131296426, 20);
      VIEW_IDS.put(2131296720, 21);
      VIEW_IDS.put(2131296552, 22);
      VIEW_IDS.put(2131296550, 23);
   }

   public SkinDetailBinding(View view) {
      // 24 is the bindings array length, one past 23, the highest slot used in VIEW_IDS.
      this(view, DataBindingBase.mapBindings(view, 24, VIEW_IDS));
   }

   private SkinDetailBinding(View view, Object[] bindings) {
      // Hands the mapped views to DetailBindingBase with a cast per slot; three parameters get
      // null, and slots 1, 3 and 8 become this class's own fields below. A slot cast to the wrong
      // view type throws ClassCastException here, so layout and casts must agree.
      super(view, (AppBarLayout) bindings[9], (AppCompatButton) bindings[20], (ImageButton) bindings[14], (ImageButton) bindings[2], (FloatingActionButton) bindings[23], (FloatingActionButton) bindings[22], (SkinGLSurfaceView) bindings[13], (View) bindings[17], (CoordinatorLayout) bindings[0], (CardView) bindings[21], (NestedScrollView) bindings[19], (ProgressBar) bindings[16], (AppCompatButton) bindings[7], (ConstraintLayout) bindings[11], (SwipeRefreshLayout) bindings[18], (Toolbar) bindings[10], null, null, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], null);
      AppBarLayout appBarLayout = (AppBarLayout)bindings[9];
      AppCompatButton button = (AppCompatButton)bindings[20];
      ImageButton imageButton = (ImageButton)bindings[14];
      ImageButton menuImageButton = (ImageButton)bindings[2];
      FloatingActionButton secondaryFab = (FloatingActionButton)bindings[23];
      FloatingActionButton primaryFab = (FloatingActionButton)bindings[22];
      SkinGLSurfaceView skinView = (SkinGLSurfaceView)bindings[13];
      View overlayView = (View)bindings[17];
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[12];
      CoordinatorLayout rootLayout = (CoordinatorLayout)bindings[0];
      CardView cardView = (CardView)bindings[21];
      NestedScrollView scrollView = (NestedScrollView)bindings[19];
      ProgressBar progressBar = (ProgressBar)bindings[16];
      AppCompatButton actionButtonView = (AppCompatButton)bindings[7];
      ConstraintLayout detailsLayout = (ConstraintLayout)bindings[11];
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)bindings[18];
      Toolbar toolbar = (Toolbar)bindings[10];
      TextView titleText = (TextView)bindings[15];
      // Tags are cleared once before the first pass; every view that executeBindings writes is
      // among the views cleared here.
      this.menuButton.setTag(null);
      this.root.setTag(null);
      this.coverImage = (ImageView)bindings[1];
      this.coverImage.setTag(null);
      this.detailsContainer = (LinearLayout)bindings[3];
      this.detailsContainer.setTag(null);
      this.spacer = (Space)bindings[8];
      this.spacer.setTag(null);
      this.actionButton.setTag(null);
      this.infoText.setTag(null);
      this.statusText.setTag(null);
      this.countText.setTag(null);
      this.setRootTag(view);
      synchronized(this) {
         // Setting only bit 512 makes the first pass match every view-writing mask, since each one
         // includes 512, so all views get their initial values; requestRebind then schedules that
         // pass.
         this.dirtyFlags = 512L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // The mask is copied and cleared under the lock, so a setter or change callback that sets a
      // bit while views are being updated leaves it for the next pass instead of losing it.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean state = this.stateFlag;
      DetailViewModel model = this.viewModel;
      // 640 is 512 plus 128: the menu icon is recomputed only on the first pass or after
      // setStateFlag.
      long stateDirty = dirty & 640L;
      Drawable menuIcon;
      if (stateDirty != 0L) {
         boolean stateValue = DataBindingBase.safeUnbox(state);
         if (stateDirty != 0L) {
            dirty |= stateValue ? 134217728L : 67108864L;
         }

         Context context;
         int iconRes;
         if (stateValue) {
            context = this.menuButton.getContext();
            iconRes = 2131231044;
         } else {
            context = this.menuButton.getContext();
            iconRes = 2131231038;
         }

         // Picks one of two drawable resources by stateFlag, resolved against the menu button's
         // context.
         menuIcon = AppCompatResources.getDrawable(context, iconRes);
      } else {
         menuIcon = null;
      }

      int hidden = 8;
      int spacerVisibility = 0;
      String viewsText;
      boolean hasWebId;
      int detailsVisibility;
      boolean noWebId;
      String favoritesText;
      int coverVisibility;
      String uploadsText;
      // 895 is 512 + 256 plus bits 1 to 64, so this block runs when the model or any of its
      // observed values changed; each inner block narrows to its own value's bit.
      if ((895L & dirty) != 0L) {
         if ((dirty & 770L) != 0L) {
            LiveState views;
            if (model != null) {
               views = model.views;
            } else {
               views = null;
            }

            // Registration slot numbers 0 to 6 must equal the onFieldChange cases, because a
            // change reported for slot n is what sets that value's dirty bit.
            this.updateLiveDataRegistration(1, views);
            if (views != null) {
               viewsText = (String)views.getValue();
            } else {
               viewsText = null;
            }
         } else {
            viewsText = null;
         }

         long webIdDirty = dirty & 837L;
         if (webIdDirty != 0L) {
            LiveState webId;
            if (model != null) {
               webId = model.hasWebId;
            } else {
               webId = null;
            }

            this.updateLiveDataRegistration(2, webId);
            hasWebId = DataBindingBase.safeUnbox(webId != null ? (Boolean)webId.getValue() : null);
            if (webIdDirty != 0L) {
               dirty |= hasWebId ? 32768L : 16384L;
            }

            if ((dirty & 772L) != 0L) {
               dirty |= hasWebId ? 8388608L : 4194304L;
            }

            // detailsContainer gets VISIBLE (0) when hasWebId is true and GONE (8) when it is
            // false.
            detailsVisibility = (dirty & 772L) != 0L && !hasWebId ? 8 : 0;
            noWebId = !hasWebId;
            if ((dirty & 837L) != 0L) {
               // Bit 8192 here and 16384 above are both set only when hasWebId is false; the 24576
               // test below relies on them.
               dirty |= !hasWebId ? 8192L : 4096L;
            }
         } else {
            hasWebId = false;
            detailsVisibility = 0;
            noWebId = false;
         }

         if ((dirty & 776L) != 0L) {
            LiveState favorites;
            if (model != null) {
               favorites = model.favorites;
            } else {
               favorites = null;
            }

            this.updateLiveDataRegistration(3, favorites);
            if (favorites != null) {
               favoritesText = (String)favorites.getValue();
            } else {
               favoritesText = null;
            }
         } else {
            favoritesText = null;
         }

         long hdDirty = dirty & 784L;
         if (hdDirty != 0L) {
            LiveState hd;
            if (model != null) {
               hd = model.hd;
            } else {
               hd = null;
            }

            this.updateLiveDataRegistration(4, hd);
            boolean isHd = DataBindingBase.safeUnbox(hd != null ? (Boolean)hd.getValue() : null);
            if (hdDirty != 0L) {
               dirty |= isHd ? 2097152L : 1048576L;
            }

            // coverImage is VISIBLE only when hd is true, otherwise GONE.
            if (!isHd) {
               coverVisibility = 8;
            } else {
               coverVisibility = 0;
            }
         } else {
            coverVisibility = 0;
         }

         if ((dirty & 800L) != 0L) {
            LiveState uploads;
            if (model != null) {
               uploads = model.uploads;
            } else {
               uploads = null;
            }

            this.updateLiveDataRegistration(5, uploads);
            if (uploads != null) {
               uploadsText = (String)uploads.getValue();
            } else {
               uploadsText = null;
            }
         } else {
            uploadsText = null;
         }
      } else {
         hasWebId = false;
         detailsVisibility = 0;
         noWebId = false;
         coverVisibility = 0;
         viewsText = null;
         favoritesText = null;
         uploadsText = null;
      }

      boolean notReady;
      // 24576 covers bits 8192 and 16384, so ready is read and observed only when hasWebId came
      // out false; with hasWebId true the notReady result is forced to true below anyway.
      if ((24576L & dirty) != 0L) {
         LiveState ready;
         if (model != null) {
            ready = model.ready;
         } else {
            ready = null;
         }

         this.updateLiveDataRegistration(0, ready);
         notReady = !DataBindingBase.safeUnbox(ready != null ? (Boolean)ready.getValue() : null);
      } else {
         notReady = false;
      }

      long combinedDirty = dirty & 837L;
      boolean waitingForWebId;
      // After this block notReady holds hasWebId || !ready and waitingForWebId holds !hasWebId &&
      // !ready. Example: hasWebId false, ready false gives waitingForWebId true and notReady true;
      // hasWebId true gives waitingForWebId false and notReady true without ready being read.
      if (combinedDirty != 0L) {
         if (noWebId) {
            waitingForWebId = notReady;
         } else {
            waitingForWebId = false;
         }

         if (hasWebId) {
            notReady = true;
         }

         if (combinedDirty != 0L) {
            // Bits 65536 (waitingForWebId false) and 16777216 (notReady false) together make up
            // the 16842752 test below.
            dirty |= waitingForWebId ? 131072L : 65536L;
         }

         if ((dirty & 837L) != 0L) {
            dirty |= notReady ? 33554432L : 16777216L;
         }
      } else {
         waitingForWebId = false;
         notReady = false;
      }

      boolean blocked;
      // blocked is read only when it can change a result: when waitingForWebId is false it decides
      // the spacer, and when notReady is false it decides the action button; when both are true
      // the default false stands and is overridden.
      if ((dirty & 16842752L) != 0L) {
         LiveState blockedState;
         if (model != null) {
            blockedState = model.blocked;
         } else {
            blockedState = null;
         }

         this.updateLiveDataRegistration(6, blockedState);
         blocked = DataBindingBase.safeUnbox(blockedState != null ? (Boolean)blockedState.getValue() : null);
      } else {
         blocked = false;
      }

      long visibilityDirty = dirty & 837L;
      int actionVisibility;
      // The spacer shows when waitingForWebId or blocked holds; the action button is GONE when
      // notReady or blocked holds. Example: hasWebId false, ready true, blocked false gives spacer
      // GONE (8) and actionButton VISIBLE (0); ready false instead gives spacer VISIBLE and
      // actionButton GONE.
      if (visibilityDirty != 0L) {
         boolean showSpacer;
         if (waitingForWebId) {
            showSpacer = true;
         } else {
            showSpacer = blocked;
         }

         if (notReady) {
            blocked = true;
         }

         if (visibilityDirty != 0L) {
            dirty |= showSpacer ? 2048L : 1024L;
         }

         if ((dirty & 837L) != 0L) {
            dirty |= blocked ? 524288L : 262144L;
         }

         spacerVisibility = showSpacer ? 0 : 8;
         actionVisibility = !blocked ? 0 : hidden;
      } else {
         actionVisibility = 0;
      }

      // Each write below runs only when its value's bit or 512 is set, so views whose inputs did
      // not change are left untouched.
      if ((dirty & 640L) != 0L) {
         this.menuButton.setImageDrawable(menuIcon);
      }

      if ((dirty & 784L) != 0L) {
         this.coverImage.setVisibility(coverVisibility);
      }

      if ((dirty & 772L) != 0L) {
         this.detailsContainer.setVisibility(detailsVisibility);
      }

      // Spacer and action button share mask 837 (512 + 256 + 64 + 4 + 1) because both depend on
      // ready, hasWebId and blocked.
      if ((dirty & 837L) != 0L) {
         this.spacer.setVisibility(spacerVisibility);
         this.actionButton.setVisibility(actionVisibility);
      }

      if ((dirty & 800L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, uploadsText);
      }

      if ((dirty & 776L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, favoritesText);
      }

      if ((dirty & 770L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewsText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Pending while any bit set by a setter, change callback or the constructor is still
         // unconsumed.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // localFieldId is the slot passed to updateLiveDataRegistration: 0 ready, 1 views, 2
      // hasWebId, 3 favorites, 4 hd, 5 uploads, 6 blocked; each maps to its dirty bit, and the
      // method returns true only when a bit was set.
      switch(localFieldId) {
      case 0: {
         LiveState liveState = (LiveState)object;
         return this.onStatusChanged(fieldId);
      }
      case 1: {
         LiveState liveState = (LiveState)object;
         return this.onTitleChanged(fieldId);
      }
      case 2: {
         LiveState liveState = (LiveState)object;
         return this.onSubtitleChanged(fieldId);
      }
      case 3: {
         LiveState liveState = (LiveState)object;
         return this.onImageChanged(fieldId);
      }
      case 4: {
         LiveState liveState = (LiveState)object;
         return this.onBadgeChanged(fieldId);
      }
      case 5: {
         LiveState liveState = (LiveState)object;
         return this.onBackgroundChanged(fieldId);
      }
      case 6: {
         LiveState liveState = (LiveState)object;
         // Slot 6 sets bit 64 inline; like the helpers it reacts only to fieldId 0.
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 64L;
               return true;
            }
         }
         break;
      }
      default:
         break;
      }

      return false;
   }

   @Override
   public final void setStateFlag(Boolean value) {
      this.stateFlag = value;
      // Bit 128 appears only in mask 640, so changing the flag redraws the menu icon and nothing
      // else.
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(16);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(DetailViewModel model) {
      this.viewModel = model;
      // Bit 256 appears in every model mask, so a new model makes the next pass re-read each model
      // value that the branch bits still call for.
      synchronized(this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(26);
      this.requestRebind();
   }

   /**
    * Each change helper reacts only to fieldId 0 and returns false for any other id without
    * marking anything dirty.
    */
   public final boolean onStatusChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   public final boolean onBackgroundChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }

      return false;
   }

   public final boolean onImageChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   public final boolean onBadgeChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   public final boolean onSubtitleChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   public final boolean onTitleChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }
}
