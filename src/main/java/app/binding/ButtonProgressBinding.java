/*
 * Binds a layout rooted at a frame layout holding a button, a progress bar and two labels. It has
 * no bound expressions: the constructor marks one pending pass and executeBindings only clears the
 * flag. After that first pass hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.welrator.boysskins.R;

public final class ButtonProgressBinding extends ButtonProgressBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    ButtonProgressBinding.viewIds.put(R.id.button_layout, 1);
    ButtonProgressBinding.viewIds.put(R.id.page_title, 2);
    ButtonProgressBinding.viewIds.put(R.id.page_desc, 3);
    ButtonProgressBinding.viewIds.put(R.id.button_icon, 4);
  }
  @NonNull
  public final FrameLayout frameLayout;
  public long dirtyFlags = -1;

  /** Inflates the layout (item_footer) and binds it, as DataBindingUtil.inflate would. */
  public static ButtonProgressBinding inflate(android.view.LayoutInflater inflater, int layoutId,
      android.view.ViewGroup parent, boolean attachToParent) {
    return new ButtonProgressBinding(inflater.inflate(layoutId, parent, attachToParent));
  }

  public ButtonProgressBinding(@NonNull final View view) {
      this(view, mapBindings(view, 5, ButtonProgressBinding.viewIds));
  }

  private ButtonProgressBinding(final View view, final Object[] bindings) {
      // Slot numbers pair each id above with a constructor argument: button_icon (4) is the
      // button, button_layout (1) the progress bar, page_desc (3) primaryLabel and page_title (2)
      // secondaryLabel.
      super(view, (AppCompatButton) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    // Slot 0 is the root frame, the only view with no id entry; it is kept here rather than in the
    // base class.
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag((Object) null);
    this.setRootTag(view);
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    boolean b = true;
    synchronized (this) {
      if (this.dirtyFlags == 0) {
        b = false;
      }
      return b;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, final Object object) {
    return false;
  }
}
