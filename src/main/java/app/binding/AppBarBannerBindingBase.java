/*
 * Holds the views of an app bar layout with a banner and a fragment host, passing the root to
 * DataBindingBase and fixing each view reference once in the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.DataBindingBase;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

public abstract class AppBarBannerBindingBase extends DataBindingBase {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final FrameBannerLayout bannerLayout;
  @NonNull
  public final FragmentContainerView fragmentContainer;
  @NonNull
  public final Toolbar toolbar;
  /** The same views under the names the saved skins / pick screen uses. */
  public final AppBarLayout appbar;
  public final FrameBannerLayout banAdsLayout;

  public AppBarBannerBindingBase(final View view,
      final AppBarLayout appBarLayout, final FrameBannerLayout bannerLayout,
      final FragmentContainerView fragmentContainer, final Toolbar toolbar) {
    // 0 and null are handed to DataBindingBase unchanged; this class declares no bound variables.
    super(0, view, null);
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    // appbar and banAdsLayout take the same parameters as appBarLayout and bannerLayout, and all
    // four are final, so each pair always refers to one view object.
    this.appbar = appBarLayout;
    this.banAdsLayout = bannerLayout;
  }
}
