/*
 * Holds the views of a web card screen as final references set once by the constructor: an app bar
 * and toolbar above a scroll view holding a card, a web view and a progress bar.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebCardBindingBase extends app.databinding.DataBindingBase {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final WebView webView;

  public WebCardBindingBase(final View view,
      final AppBarLayout appBarLayout, final CoordinatorLayout coordinatorLayout,
      final CardView cardView, final ProgressBar progressBar, final ScrollView scrollView,
      final Toolbar toolbar, final WebView webView) {
    // 0 and null go to DataBindingBase unchanged; WebCardBinding clears the tag of
    // coordinatorLayout right after this constructor returns.
    super(0, view, null);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
