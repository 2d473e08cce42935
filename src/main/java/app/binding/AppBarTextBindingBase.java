package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.DataBindingBase;

/**
 * The views and variables of activity_help_skin: a title and a subtitle text bound into two
 * text views under the app bar.
 */
public abstract class AppBarTextBindingBase extends DataBindingBase {
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public String title;
    public String subtitle;

    protected AppBarTextBindingBase(View view, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
                                    NestedScrollView scrollView, Toolbar toolbar) {
        super(0, view, null);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);

    /** Public for the screen that writes the subtitle field itself and then asks for a pass. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
