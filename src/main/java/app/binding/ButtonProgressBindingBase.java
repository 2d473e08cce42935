/*
 * Holds a button, a progress bar and two labels as final references set once by the constructor,
 * with the root view passed on to DataBindingBase.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public abstract class ButtonProgressBindingBase extends app.databinding.DataBindingBase {
  @NonNull
  public final AppCompatButton button;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final TextView primaryLabel;
  @NonNull
  public final TextView secondaryLabel;

  public ButtonProgressBindingBase(final View view,
      final AppCompatButton button, final ProgressBar progressBar, final TextView primaryLabel,
      final TextView secondaryLabel) {
    // 0 and null go to DataBindingBase unchanged; the four view references follow in parameter
    // order.
    super(0, view, null);
    this.button = button;
    this.progressBar = progressBar;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
  }
}
