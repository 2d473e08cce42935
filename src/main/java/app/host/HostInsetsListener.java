package app.host;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Window insets of the skin detail screen, which is laid out edge to edge: the app bar is padded
 * below the status bar, the scrolling content above the navigation bar, and both clear the side
 * bars (landscape).
 */
public final class HostInsetsListener implements OnApplyWindowInsetsListener {
    public final Activity activity;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;

    public HostInsetsListener(Activity activity, AppBarLayout appBarLayout, ConstraintLayout contentLayout, NestedScrollView scrollView) {
        this.activity = activity;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        appBarLayout.setPadding(bars.left, bars.top, bars.right, 0);
        contentLayout.setPadding(bars.left, contentLayout.getPaddingTop(), bars.right, contentLayout.getPaddingBottom());
        scrollView.setPadding(0, 0, 0, bars.bottom);
        scrollView.setClipToPadding(false);
        return insets;
    }
}
