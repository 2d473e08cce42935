/*
 * Declares the views of a detail screen: a coordinator, an app bar, a GL skin surface, buttons,
 * floating buttons, scrolling content and six text views. It also declares two bindable values, a
 * DetailViewModel and a Boolean flag. Every view reference is final and set once by the
 * constructor. The two values are public and mutable, paired with abstract setters that subclasses
 * must implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class DetailBindingBase extends DataBindingBase {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final AppCompatButton primaryButton;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final ImageButton menuButton;
  @NonNull
  public final FloatingActionButton addFab;
  @NonNull
  public final FloatingActionButton editFab;
  @NonNull
  public final SkinGLSurfaceView glSurface;
  @NonNull
  public final View overlayView;
  /**
   * Nullable and not final, unlike the views; nothing in this class assigns it, so it stays null
   * until other code does.
   */
  public DetailViewModel viewModel;
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final Toolbar toolbar;
  /**
   * A boxed Boolean, so it can be null as well as true or false; like viewModel it starts null
   * here and is left to setStateFlag implementations.
   */
  public Boolean stateFlag;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView hintText;

  public DetailBindingBase(final View view, final AppBarLayout appBarLayout,
      final AppCompatButton primaryButton, final ImageButton backButton,
      final ImageButton menuButton, final FloatingActionButton addFab,
      final FloatingActionButton editFab, final SkinGLSurfaceView glSurface,
      final View overlayView, final CoordinatorLayout coordinator, final CardView cardView,
      final NestedScrollView scrollView, final ProgressBar progressBar,
      final AppCompatButton actionButton, final ConstraintLayout contentLayout,
      final SwipeRefreshLayout swipeRefresh, final Toolbar toolbar, final TextView titleText,
      final TextView subtitleText, final TextView infoText, final TextView statusText,
      final TextView countText, final TextView hintText) {
    // 7 and null are handed to DataBindingBase unchanged; this class does not read them.
    super(7, view, null);
    // Several parameters share a type (two AppCompatButtons, two ImageButtons, two
    // FloatingActionButtons, six TextViews), so a caller that swaps two of them still compiles but
    // binds the wrong view; keep the argument order in step with this list.
    this.appBarLayout = appBarLayout;
    this.primaryButton = primaryButton;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.addFab = addFab;
    this.editFab = editFab;
    this.glSurface = glSurface;
    this.overlayView = overlayView;
    this.coordinator = coordinator;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.statusText = statusText;
    this.countText = countText;
    this.hintText = hintText;
  }

  public abstract void setStateFlag(@Nullable Boolean stateFlag);

  public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
