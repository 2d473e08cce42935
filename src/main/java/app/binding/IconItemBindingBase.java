/*
 * Declares an item view with two frames, two icons, a divider and a caption, along with nullable
 * item state: a label, three drawables, two actions and three Boolean flags. The views are final
 * and set in the constructor. The state fields start null, and subclasses supply the setters
 * declared at the end.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.ItemAction;

public abstract class IconItemBindingBase extends L1.p_2 {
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
  public ItemAction startAction;
  @Nullable
  public ItemAction endAction;
  @Nullable
  public Boolean visibleFlag;
  @Nullable
  public Boolean activeFlag;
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
    // 0, the root and null go to the superclass unchanged, then each view is stored in parameter
    // order.
    super(0, view, null);
    this.rootFrame = rootFrame;
    this.overlayFrame = overlayFrame;
    this.primaryIcon = primaryIcon;
    this.dividerView = dividerView;
    this.secondaryIcon = secondaryIcon;
    this.captionText = captionText;
  }

  /**
   * The parameter is a boxed Boolean, so implementations must accept null as well as true and
   * false.
   */
  public abstract void setActive(@Nullable Boolean activeFlag);

  public abstract void setIconDisabled(@Nullable Drawable iconDisabled);

  public abstract void setIconNormal(@Nullable Drawable iconNormal);

  public abstract void setIconSelected(@Nullable Drawable iconSelected);

  public abstract void setLabel(@Nullable CharSequence labelText);

  public abstract void setOnClick(@Nullable View.OnClickListener startAction);

  public abstract void setOnLongClick(@Nullable View.OnLongClickListener endAction);
}
