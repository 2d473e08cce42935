package insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Edge-to-edge padding for a screen made of an app bar over a scroll view: the app bar takes the
 * top of the system bars and of the display cutout, the scroll view the bottom of the system bars;
 * both take the larger side inset on each side. The insets are passed on unconsumed.
 */
public class ScrollInsetsListener implements View.OnApplyWindowInsetsListener {
    private final AppBarLayout appBarLayout;
    private final NestedScrollView scrollView;

    public ScrollInsetsListener(AppBarLayout appBarLayout, NestedScrollView scrollView) {
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        android.graphics.Insets cutout = insets.getInsets(WindowInsets.Type.displayCutout());
        int side = Math.max(Math.max(bars.left, bars.right), Math.max(cutout.left, cutout.right));
        int top = Math.max(bars.top, cutout.top);
        appBarLayout.setPadding(side, top, side, appBarLayout.getPaddingBottom());
        scrollView.setPadding(side, scrollView.getPaddingTop(), side, bars.bottom);
        return insets;
    }
}
