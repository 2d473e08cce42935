/*
 * Holds a tab bar and a view pager as final references set once in the constructor, passing the
 * root on to DataBindingBase.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBindingBase extends app.databinding.DataBindingBase {
  public static final int defaultFlag = 0;

  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  public TabPagerBindingBase(final View view, final TabLayout tabLayout,
      final ViewPager2 viewPager) {
    // 0 and null go to DataBindingBase unchanged.
    super(0, view, null);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
