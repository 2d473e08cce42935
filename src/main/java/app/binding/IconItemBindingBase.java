package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.eldaza.PhotoItemHolder;
import app.gallery.ItemRef;

/**
 * Inputs are nullable and mutable, set through the abstract setters below. The six views are final
 * and set once in the constructor.
 */
public abstract class IconItemBindingBase extends app.databinding.DataBindingBase {
  @Nullable
  public CharSequence labelText;
  @Nullable
  public Drawable iconNormal;
  @Nullable
  public Drawable iconSelected;
  @Nullable
  public Drawable iconDisabled;
  @Nullable
  public Boolean enabledFlag;
  @Nullable
  public PhotoItemHolder startAction;
  @Nullable
  public PhotoItemHolder endAction;
  @Nullable
  public Boolean visibleFlag;
  @Nullable
  public Boolean activeFlag;
  @Nullable
  public ItemRef itemRef;
  @NonNull
  public final FrameLayout rootFrame;
  @NonNull
  public final FrameLayout overlayFrame;
  @NonNull
  public final ImageView primaryIcon;
  @NonNull
  public final View dividerView;
  @NonNull
  public final ImageView secondaryIcon;
  @NonNull
  public final TextView captionText;

  public IconItemBindingBase(final View view, final FrameLayout rootFrame,
      final FrameLayout overlayFrame, final ImageView primaryIcon, final View dividerView,
      final ImageView secondaryIcon, final TextView captionText) {
    super(0, view, null);
    this.rootFrame = rootFrame;
    this.overlayFrame = overlayFrame;
    this.primaryIcon = primaryIcon;
    this.dividerView = dividerView;
    this.secondaryIcon = secondaryIcon;
    this.captionText = captionText;
  }

  /**
   * Every setter here is annotated to accept null.
   */
  public abstract void setActive(@Nullable Boolean activeFlag);

  public abstract void setIconDisabled(@Nullable Drawable iconDisabled);

  public abstract void setIconNormal(@Nullable Drawable iconNormal);

  public abstract void setIconSelected(@Nullable Drawable iconSelected);

  public abstract void setLabel(@Nullable CharSequence labelText);

  public abstract void setOnClick(@Nullable View.OnClickListener startAction);

  public abstract void setOnLongClick(@Nullable View.OnLongClickListener endAction);

  /**
   * The card's holder with the card's kind, kept for the views' callbacks.
   */
  public void setItemRef(@Nullable ItemRef itemRef) {
    this.itemRef = itemRef;
  }
}
