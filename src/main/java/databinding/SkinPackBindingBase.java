/*
 * Keeps the one-pack screen's ten views as final fields set once by a subclass constructor, plus
 * four public variable fields. The three setters have no body here, so a subclass decides how
 * storing a variable reaches the views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import app.databinding.DataBindingBase;

/**
 * Views and variables of activity_skin_pack, the one-pack screen (NorvaTraActivity). The
 * variables are the toolbar's title and subtitle, the ready flag and whether the pack is empty.
 */
public abstract class SkinPackBindingBase extends DataBindingBase {
    public final AppBarLayout appBarLayout;
    public final Button actionButton;
    public final FrameBannerLayout bannerLayout;
    public final LinearLayout bottomLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final BmSurfaceView surfaceView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;

    /**
     * These fields start as null or false and hold only what is assigned to them. Nothing in this
     * class writes them, and mIsEmpty, unlike the other three, has no abstract setter.
     */
    public String mToolbarTitle;
    public String mToolbarSubtitle;
    /**
     * An ObservableBoolean can change its value in place and notify data binding, so the ready
     * state can change after setReadyFlag without a new object.
     */
    public ObservableBoolean mReadyFlag;
    public boolean mIsEmpty;

    protected SkinPackBindingBase(View view, AppBarLayout appBarLayout, Button actionButton,
                                  FrameBannerLayout bannerLayout, LinearLayout bottomLayout,
                                  CoordinatorLayout coordinatorLayout, ProgressBar progressBar,
                                  RecyclerView recyclerView, BmSurfaceView surfaceView,
                                  SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(0, view, null);
        this.appBarLayout = appBarLayout;
        this.actionButton = actionButton;
        this.bannerLayout = bannerLayout;
        this.bottomLayout = bottomLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.surfaceView = surfaceView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Only the subclass stores into mToolbarTitle, mToolbarSubtitle and mReadyFlag; callers go
     * through these setters.
     */
    public abstract void setToolbarTitle(String title);

    public abstract void setToolbarSubtitle(String subtitle);

    public abstract void setReadyFlag(ObservableBoolean readyFlag);
}
