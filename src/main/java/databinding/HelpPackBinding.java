/*
 * Holds the help screen's four views as final fields, set once by a subclass constructor that has
 * already found them and passes them in.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.DataBindingBase;

/** The views of activity_help_pack, the skin packs help screen. */
public abstract class HelpPackBinding extends DataBindingBase {
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    /**
     * No view is checked for null here; whatever the subclass passes is stored as is.
     */
    protected HelpPackBinding(View view, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
                              NestedScrollView scrollView, Toolbar toolbar) {
        super(0, view, null);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
