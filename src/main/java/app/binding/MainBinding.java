/*
 * Gives typed access to the main screen's views. inflate builds a MainBindingImpl from activity_ui
 * with no parent, that implementation passes the nine located views to this constructor, and the
 * getters return them. No value is bound into these views here, so the binding only hands callers
 * direct references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.stkent.amplify.prompt.DefaultLayoutPromptView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrator.boysskins.R;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import app.databinding.DataBindingBase;

public abstract class MainBinding extends DataBindingBase {
    public static final int sDefaultIndex;
    public final AppBarLayout mAppBar;
    public final CardView mCard;
    public final FrameBannerLayout mBanner;
    public final BottomNavigationView mBottomNav;
    public final ComposeView mComposeView;
    public final ConstraintLayout mContentLayout;
    public final DefaultLayoutPromptView mPromptView;
    public final Spinner mSpinner;
    public final Toolbar mToolbar;

    public MainBinding(final View view,
                       final AppBarLayout appBar,
                       final CardView card,
                       final FrameBannerLayout banner,
                       final ComposeView composeView,
                       final ConstraintLayout constraintLayout,
                       final BottomNavigationView bottomNav,
                       final DefaultLayoutPromptView promptView,
                       final Spinner spinner,
                       final Toolbar toolbar) {
        // The superclass gets 0 and null; the nine views are stored as given, without null checks.
        super(0, view, null);

        mAppBar = appBar;
        mCard = card;
        mBanner = banner;
        mComposeView = composeView;
        mContentLayout = constraintLayout;
        mBottomNav = bottomNav;
        mPromptView = promptView;
        mSpinner = spinner;
        mToolbar = toolbar;
    }

    static {
        sDefaultIndex = 0;
    }

    /**
     * Inflates activity_ui without a parent and binds its views.
     */
    public static MainBinding inflate(final LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
        // the caller must add the returned root to a window or container itself.
        return new MainBindingImpl(inflater.inflate(R.layout.activity_ui, null, false));
    }

    // The views under the names of their ids in activity_ui.

    public AppBarLayout getAppBarLayout() {
        // Every getter returns a final field set once in the constructor, so repeated calls give
        // the same view instance.
        return mAppBar;
    }

    public CardView getAppiraterCard() {
        return mCard;
    }

    public FrameBannerLayout getBanAdsLayout() {
        return mBanner;
    }

    public BottomNavigationView getNavOptionsLayout() {
        return mBottomNav;
    }

    public ComposeView getDemoMenu() {
        return mComposeView;
    }

    public ConstraintLayout getContainer() {
        return mContentLayout;
    }

    public DefaultLayoutPromptView getPromptView() {
        return mPromptView;
    }

    public Spinner getSpinner() {
        return mSpinner;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }
}
