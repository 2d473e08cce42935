package app.skins3;

import app.actions.SkinAction;
import app.adapters.BaseSkinAdapter;
import app.aijob.PagedViewModel;
import app.aijob.ResultHolder;
import app.aijob.StreakViewModel;
import app.ads.ObserverDelegate;
import app.binding.SkinsBinding;
import app.callbacks.BitmapLoader;
import app.decorations.SpacingItemDecoration;
import app.futures.BitmapFuture;
import app.handlers.CallbackWrapper;
import app.lambdas.FunctionAdapter;
import app.lambdas.LoadBitmapCoroutine;
import app.listeners.EventsListener;
import app.owners.WrapperLambda;
import app.preferences.RemoveEntriesCoroutine;
import app.preferences.UserPreferencesRepository;
import app.requests.ConsentState;
import app.requests.Direction;
import app.requests.ErrorReportingListener;
import app.requests.PositionRequest;
import app.skins.SelectionListener;
import app.skinview.ViewSkinHost;
import app.ui.scroll.LargeScrollBubble;

import app.host.H_2;
import app.host.X_2;
import app.host.v_2;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.I_2;
import androidx.lifecycle.W_2;
import androidx.recyclerview.widget.N;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c9.A_2;
import c9.f0_2;
import c9.x_2;

import com.welrator.boysskins.App;
import com.welrator.boysskins.adapters.CustomGridLayoutManager;
import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;
import com.welrator.boysskins.ui.tabs.home.HomeFragment;

import java.util.ArrayList;

public abstract class BaseSkinsFragment extends v_2 implements SkinAction {
    public SkinsBinding viewBinding;
    public CustomGridLayoutManager gridLayoutManager;
    public ViewSkinHost skinsAdapter;
    public BmSurfaceView glSurfaceView;
    public BitmapLoader renderer;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public MyScrollBar scrollBar;
    public GridSpacingDecoration spacingDecoration;
    public Toast toast;
    public A_2 loadJob;
    public int lastPosition;
    public int topInset;
    public int bottomInset;
    public boolean skinsLoaded;
    public final G4.b_2 tabViewModelDelegate;
    public final G4.b_2 filterViewModelDelegate;
    public int itemSpacing;
    public int recycledViewCount;
    public boolean needsReload;
    public final a2.o_2 launcher;
    public final SkinActionListener skinClickListener;
    public final SkinActionListener skinLongClickListener;

    public BaseSkinsFragment() {
        R8.e_2 tabClass = R8.v_2.a(StreakViewModel.class);
        OwnerLambda lambda = new OwnerLambda(this, 0);
        OwnerLambda storeOwner = new OwnerLambda(this, 1);
        OwnerLambda factoryOwner = new OwnerLambda(this, 2);
        this.tabViewModelDelegate = new G4.b_2(tabClass, lambda, factoryOwner, storeOwner);
        FunctionAdapter factoryFunction = new FunctionAdapter(16, this);
        OwnerLambda lambda2 = new OwnerLambda(this, 3);
        C8.h_2 lazyOwner = v9.b_2.q(C8.i_2.NONE, new WrapperLambda(8, lambda2));
        R8.e_2 pagedClass = R8.v_2.a(PagedViewModel.class);
        ViewModelStoreLambda storeLambda = new ViewModelStoreLambda(lazyOwner, 0);
        // Store and extras lambdas share one lazy, so both resolve the same owner instance.
        ViewModelStoreLambda extrasLambda = new ViewModelStoreLambda(lazyOwner, 1);
        this.filterViewModelDelegate = new G4.b_2(pagedClass, storeLambda, factoryFunction, extrasLambda);
        // Used both as the pool size per view type and as the page size passed to ResultHolder.
        this.recycledViewCount = 10;
        this.launcher = (a2.o_2) V(new H_2(3), new SkinActionListener(this));
        this.skinClickListener = new SkinActionListener(this);
        this.skinLongClickListener = new SkinActionListener(this);
    }

    // Keeps pooled views only for the given view type.
    public static final void setRecycledPoolCounts(BaseSkinsFragment baseSkinsFragment, int i) {
        RecyclerView recyclerView = baseSkinsFragment.recyclerView;
        if (recyclerView == null) {
            return;
        }
        e0_2 recycledViewPool = recyclerView.getRecycledViewPool();
        recycledViewPool.b(0, i == 0 ? baseSkinsFragment.recycledViewCount : 0);
        recycledViewPool.b(1, i == 1 ? baseSkinsFragment.recycledViewCount : 0);
        recycledViewPool.b(2, i == 2 ? baseSkinsFragment.recycledViewCount : 0);
        recycledViewPool.b(3, i == 3 ? baseSkinsFragment.recycledViewCount : 0);
    }

    public abstract String getEmptyText();

    public abstract String getSkinsCategory();

    public final StreakViewModel getTabViewModel() {
        return (StreakViewModel) this.tabViewModelDelegate.getValue();
    }

    public final PagedViewModel getFilterViewModel() {
        return (PagedViewModel) this.filterViewModelDelegate.getValue();
    }

    @Override
    public final void onInsetsChanged(int i, int i2, int i3, int i4) {
        // Stored before the binding check so the value is kept for updateBottomPadding once a view
        // exists.
        this.bottomInset = i4;
        if (!hasBinding()) {
            return;
        }
        SkinsBinding skinsBinding = this.viewBinding;
        R8.k.b(skinsBinding);
        View view = skinsBinding.mainLayout;
        // Only left and right insets are applied here; top padding is kept and bottom padding is
        // handled by updateBottomPadding.
        view.setPadding(i, view.getPaddingTop(), i3, view.getPaddingBottom());
        updateBottomPadding();
    }

    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SkinsBinding inflatedBinding = (SkinsBinding) L1.f_2.b(layoutInflater, 2131492941, viewGroup, false);
        this.viewBinding = inflatedBinding;
        R8.k.b(inflatedBinding);
        this.swipeRefreshLayout = inflatedBinding.swipeRefreshLayout;
        SkinsBinding skinsBinding = this.viewBinding;
        R8.k.b(skinsBinding);
        this.recyclerView = skinsBinding.recyclerView;
        SkinsBinding skinsBinding2 = this.viewBinding;
        R8.k.b(skinsBinding2);
        this.scrollBar = skinsBinding2.scrollBar;
        int integer = v().getInteger(2131361794);
        W();
        this.gridLayoutManager = new CustomGridLayoutManager(integer);
        int i = v().getConfiguration().orientation;
        CustomGridLayoutManager customGridLayoutManager = this.gridLayoutManager;
        this.spacingDecoration = new GridSpacingDecoration(integer, i, this, customGridLayoutManager);
        float f = v().getDisplayMetrics().density;
        j.g_2 activity = W();
        this.renderer = new BitmapLoader(activity, f);
        SkinsBinding skinsBinding3 = this.viewBinding;
        R8.k.b(skinsBinding3);
        BmSurfaceView bmSurfaceView = skinsBinding3.surfaceView;
        // OpenGL ES 2 with 8-bit RGBA, a 16-bit depth buffer and no stencil. The holder format is
        // set to match the alpha channel.
        bmSurfaceView.setEGLContextClientVersion(2);
        bmSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        bmSurfaceView.getHolder().setFormat(1);
        bmSurfaceView.setZOrderOnTop(true);
        bmSurfaceView.setRenderer(this.renderer);
        // Render mode 0 is RENDERMODE_WHEN_DIRTY: frames are drawn only when a render is
        // requested.
        bmSurfaceView.setRenderMode(0);
        this.glSurfaceView = bmSurfaceView;
        boolean z = this instanceof HomeFragment;
        j.g_2 activity2 = W();
        BmSurfaceView surfaceView = this.glSurfaceView;
        SkinActionListener skinActionListener = this.skinClickListener;
        SkinActionListener skinActionListener2 = this.skinLongClickListener;
        // HomeFragment passes 0; every other subclass passes 1.
        ViewSkinHost viewSkinHost = new ViewSkinHost(activity2, !z ? 1 : 0, surfaceView, skinActionListener, skinActionListener2);
        viewSkinHost.options = ConsentState.options;
        viewSkinHost.setHasStableIds(false);
        // Saved scroll state is restored only once the adapter has items.
        viewSkinHost.setStateRestorationPolicy(N.PREVENT_WHEN_EMPTY);
        this.skinsAdapter = viewSkinHost;
        GridSpacingDecoration gridSpacingDecoration = this.spacingDecoration;
        if (gridSpacingDecoration != null) {
            gridSpacingDecoration.adapter = viewSkinHost;
        }
        // Same consent condition as in O(); without it the adapter is not started and the surface
        // stays paused.
        if (ConsentState.enabled) {
            BaseSkinAdapter baseSkinAdapter = this.skinsAdapter;
            if (baseSkinAdapter != null) {
                baseSkinAdapter.start();
            }
            GLSurfaceView gLSurfaceView = this.glSurfaceView;
            if (gLSurfaceView != null) {
                gLSurfaceView.onResume();
            }
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(this.gridLayoutManager);
            GridSpacingDecoration gridSpacingDecoration2 = this.spacingDecoration;
            R8.k.b(gridSpacingDecoration2);
            recyclerView.j(gridSpacingDecoration2);
            recyclerView.setAdapter(this.skinsAdapter);
            recyclerView.setVerticalScrollBarEnabled(false);
            // With no item view cache every off-screen view goes straight to the recycled pool, so
            // the per-type pool sizes set in setRecycledPoolCounts decide what gets reused.
            recyclerView.setItemViewCacheSize(0);
        }
        int dimensionPixelSize = v().getDimensionPixelSize(2131166257);
        // Kept for updateBottomPadding, which adds it to the insets.
        this.itemSpacing = dimensionPixelSize;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.i(new SpacingItemDecoration(dimensionPixelSize));
        }
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(2131100635, 2131099801, 2131099710, 2131100645);
            swipeRefreshLayout.setOnRefreshListener(new SkinActionListener(this));
        }
        MyScrollBar myScrollBar = this.scrollBar;
        if (myScrollBar != null) {
            if (z) {
                myScrollBar.setReverse(true);
            }
            myScrollBar.setHideHandleTrack(true);
            myScrollBar.setBarThickness(2);
            Context context = myScrollBar.getContext();
            myScrollBar.setIndicator(new LargeScrollBubble(context));
            myScrollBar.setOnEventsListener(new EventsListener(4, this));
        }
        x_2.v(W_2.g(x()), null, null, new SkinFragment(this, null, 2), 3);
        this.skinsLoaded = false;
        x_2.v(W_2.g(x()), null, null, new SkinFragment(this, null, 4), 3);
        // The view model outlives the view, so cached pages are reused and a load starts only when
        // the cache is empty.
        if (getFilterViewModel().cache.size() == 0) {
            this.needsReload = true;
            Context context = s();
            String skinsCategory = getSkinsCategory();
            // Without a context the saved position cannot be read, so loading starts from page 0
            // at once. Otherwise the saved entry is read asynchronously and SelectionListener
            // takes over, leaving needsReload set.
            if (context == null) {
                this.needsReload = false;
                reloadSkins(0, false);
            } else {
                UserPreferencesRepository userPreferencesRepository = getTabViewModel().dataStore;
                Class ownerClass = getClass();
                BitmapFuture future = new BitmapFuture();
                x_2.v(userPreferencesRepository.scope, null, null, new LoadBitmapCoroutine(userPreferencesRepository, ownerClass, future, null, 27), 3);
                SelectionListener selectionListener = new SelectionListener(context, skinsCategory, this, 4);
                future.addCallback(new CallbackWrapper(9, selectionListener));
            }
        }
        I_2 liveData = App.appState.liveData;
        X_2 viewLifecycleOwner = x();
        FragmentLambda fragmentLambda = new FragmentLambda(this, 1);
        liveData.e(viewLifecycleOwner, new ObserverDelegate(fragmentLambda, 1));
        SkinsBinding skinsBinding4 = this.viewBinding;
        R8.k.b(skinsBinding4);
        View viewRoot = skinsBinding4.f;
        return viewRoot;
    }

    @Override
    public final void onSkinsChanged() {
    }

    @Override
    public final void J() {
        // Cancels the running load before the views it updates are released.
        f0_2 job = this.loadJob;
        if (job != null) {
            job.g(null);
        }
        this.loadJob = null;
        SkinsBinding skinsBinding = this.viewBinding;
        if (skinsBinding != null) {
            View view = skinsBinding.progressBar;
            view.setVisibility(8);
        }
        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
        }
        this.toast = null;
        BaseSkinAdapter baseSkinAdapter = this.skinsAdapter;
        if (baseSkinAdapter != null) {
            baseSkinAdapter.stop();
        }
        GLSurfaceView gLSurfaceView = this.glSurfaceView;
        if (gLSurfaceView != null) {
            gLSurfaceView.onPause();
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            GridSpacingDecoration gridSpacingDecoration = this.spacingDecoration;
            if (gridSpacingDecoration != null) {
                // The decoration is removed from the list directly, and the adapter and layout
                // manager are detached so the RecyclerView keeps no references to them.
                ArrayList arrayList = recyclerView.j0;
                if (arrayList != null) {
                    arrayList.remove(gridSpacingDecoration);
                }
            }
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
        }
        this.scrollBar = null;
        this.skinsAdapter = null;
        this.spacingDecoration = null;
        this.gridLayoutManager = null;
        this.recyclerView = null;
        this.swipeRefreshLayout = null;
        this.renderer = null;
        this.glSurfaceView = null;
        // After this hasBinding() is false, so inset and padding updates become no-ops until the
        // view is created again.
        this.viewBinding = null;
        this.D = true;
    }

    @Override
    public final void N() {
        Context context = s();
        ViewSkinHost viewSkinHost = this.skinsAdapter;
        // Position and page are saved only when the adapter has item states; with no context or
        // adapter only the surface is paused.
        if (context != null && viewSkinHost != null) {
            SparseArray sparseArray = viewSkinHost.itemStates;
            if (sparseArray.size() > 0) {
                String skinsCategory = getSkinsCategory();
                UserPreferencesRepository userPreferencesRepository = getTabViewModel().dataStore;
                Class ownerClass = getClass();
                int i = this.lastPosition;
                int i2 = getFilterViewModel().currentPage;
                BitmapFuture future = new BitmapFuture();
                x_2.v(userPreferencesRepository.scope, null, null, new RemoveEntriesCoroutine(userPreferencesRepository, ownerClass, i, i2, future, null), 3);
                SelectionListener selectionListener = new SelectionListener(context, skinsCategory, sparseArray, 5);
                future.addCallback(new CallbackWrapper(10, selectionListener));
            }
        }
        GLSurfaceView gLSurfaceView = this.glSurfaceView;
        if (gLSurfaceView != null) {
            gLSurfaceView.onPause();
        }
        this.D = true;
    }

    @Override
    public void O() {
        this.D = true;
        if (hasBinding()) {
            // Resumes rendering only with consent; otherwise the surface is kept paused even if it
            // was running.
            if (ConsentState.enabled) {
                BaseSkinAdapter baseSkinAdapter = this.skinsAdapter;
                if (baseSkinAdapter != null) {
                    baseSkinAdapter.start();
                }
                GLSurfaceView gLSurfaceView = this.glSurfaceView;
                if (gLSurfaceView != null) {
                    gLSurfaceView.onResume();
                }
                return;
            }
            GLSurfaceView gLSurfaceView2 = this.glSurfaceView;
            if (gLSurfaceView2 != null) {
                gLSurfaceView2.onPause();
            }
        }
    }

    @Override
    public void S(View view, Bundle bundle) {
        I_2 pointsView = getTabViewModel().pointsView;
        X_2 viewLifecycleOwner = x();
        FragmentLambda fragmentLambda = new FragmentLambda(this, 0);
        // Observed with the view lifecycle owner so the observer is dropped when the view is
        // destroyed.
        pointsView.e(viewLifecycleOwner, new ObserverDelegate(fragmentLambda, 1));
    }

    public final void loadSkinsPage(Direction direction, int i, boolean z) {
        if (this.spacingDecoration != null) {
            // Static flag shared by every fragment, set only when this one still has a decoration.
            GridSpacingDecoration.loading = true;
        }
        PagedViewModel filterViewModel = getFilterViewModel();
        // The requested page is one past i: i = 0 asks for page 1. The same value goes to the
        // request and the ResultHolder so the reply is matched to it.
        int i2 = i + 1;
        int i3 = this.recycledViewCount;
        String str = filterViewModel.pageUrl;
        ResultHolder resultHolder = new ResultHolder(direction, filterViewModel, i, z, i2, i3);
        n3.k positionRequest = new PositionRequest(str, new ErrorReportingListener(resultHolder), new ErrorReportingListener(resultHolder), i2, direction);
        positionRequest.i = false;
        // Must match the tag cancelled below, or a stale request would stay queued.
        positionRequest.o = "loadSkins";
        positionRequest.m = new n3.d_2(7000, 0.2f, 1);
        positionRequest.l = true;
        // Drops any pending page request before queueing the new one.
        App.requestQueue.b("loadSkins");
        App.requestQueue.a(positionRequest);
    }

    public final boolean hasBinding() {
        return this.viewBinding != null;
    }

    public final void reloadSkins(int i, boolean z) {
        // The previous job is cancelled first so loadJob only ever refers to the latest launch.
        f0_2 job = this.loadJob;
        if (job != null) {
            job.g(null);
        }
        this.loadJob = x_2.v(W_2.g(x()), null, null, new SkinFragment(this, null, 5), 3);
        loadSkinsPage(Direction.INITIAL, i, z);
    }

    public final void updateBottomPadding() {
        if (!hasBinding()) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        SkinsBinding skinsBinding = this.viewBinding;
        R8.k.b(skinsBinding);
        View view = skinsBinding.mainLayout;
        // Example: topInset 0, itemSpacing 8 and bottomInset 48 give 56.
        int i = this.topInset + this.itemSpacing + this.bottomInset;
        // Skips the post when the padding already matches, so repeated inset callbacks do not
        // trigger more layout passes.
        if (recyclerView.getPaddingBottom() == i) {
            return;
        }
        // Applied from the posted runnable on mainLayout rather than directly.
        view.post(new BottomPaddingRunnable(this, i, view, 0));
    }
}
