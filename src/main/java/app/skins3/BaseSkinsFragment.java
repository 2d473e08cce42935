/*
 * Base fragment for a paged grid of skins. onCreateView builds the binding, a grid layout manager,
 * a spacing decoration that also listens to scrolling, a GL surface view with its renderer, and
 * the adapter that uses that surface, then wires refresh, fast-scroll and live-data observers.
 * loadSkinsPage fetches pages over the app-wide request queue, and reloadSkins also restarts the
 * coroutine kept in loadJob. Two lazily created view models hold the tab's preference repository
 * and the paged cache, page number and URL. onDestroyView drops every view reference, so methods
 * that need the view check hasBinding or null first.
 */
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

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.FragmentActivity;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import app.skins.ui.FragmentOwnerSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.BuildersKt;

import com.welrator.boysskins.App;
import com.welrator.boysskins.adapters.CustomGridLayoutManager;
import com.welrator.boysskins.libs.myfastscroll.MyScrollBar;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;
import com.welrator.boysskins.ui.tabs.home.HomeFragment;

import java.util.ArrayList;

public abstract class BaseSkinsFragment extends Fragment implements SkinAction {
    /**
     * Set in onCreateView and cleared in onDestroyView; hasBinding tests it, so it marks whether
     * the view hierarchy currently exists.
     */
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
    /**
     * Coroutine started by reloadSkins; it is cancelled before each restart and in onDestroyView,
     * so at most one runs per view.
     */
    public Job loadJob;
    /**
     * Saved together with the current page in onPause.
     */
    public int lastPosition;
    /**
     * topInset and bottomInset both feed updateBottomPadding; within this class only bottomInset
     * is written, by onInsetsChanged.
     */
    public int topInset;
    public int bottomInset;
    public boolean skinsLoaded;
    public final ViewModelLazy tabViewModelDelegate;
    public final ViewModelLazy filterViewModelDelegate;
    /**
     * Pixel gap given to SpacingItemDecoration, also added into the target bottom padding computed
     * in updateBottomPadding.
     */
    public int itemSpacing;
    /**
     * Serves as both the per-type pool limit in setRecycledPoolCounts and the page size handed to
     * ResultHolder.
     */
    public int recycledViewCount;
    /**
     * Raised while the saved position is read for an empty cache; lowered at once when there is no
     * context and reloadSkins runs directly.
     */
    public boolean needsReload;
    public final ActivityResultLauncher launcher;
    /**
     * Both listeners are created once per fragment instance and passed to every new ViewSkinHost,
     * so they outlive view recreation.
     */
    public final SkinActionListener skinClickListener;
    public final SkinActionListener skinLongClickListener;

    /**
     * Both view-model delegates are built here but resolve nothing until getValue, so the fragment
     * can be constructed before it is attached.
     */
    public BaseSkinsFragment() {
        KClass tabClass = Reflection.getOrCreateKotlinClass(StreakViewModel.class);
        FragmentOwnerSupplier lambda = new FragmentOwnerSupplier(this, 0);
        FragmentOwnerSupplier storeOwner = new FragmentOwnerSupplier(this, 1);
        FragmentOwnerSupplier factoryOwner = new FragmentOwnerSupplier(this, 2);
        // ViewModelLazy takes store, factory and extras producers in that order, so the suppliers
        // with cases 0, 2 and 1 fill those roles.
        this.tabViewModelDelegate = new ViewModelLazy(tabClass, lambda, factoryOwner, storeOwner);
        FunctionAdapter factoryFunction = new FunctionAdapter(16, this);
        FragmentOwnerSupplier lambda2 = new FragmentOwnerSupplier(this, 3);
        // The owner for the filter view model is resolved once, without synchronization, and
        // shared by the store and extras producers below, while FunctionAdapter 16 supplies the
        // factory.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WrapperLambda(8, lambda2));
        KClass pagedClass = Reflection.getOrCreateKotlinClass(PagedViewModel.class);
        ViewModelStoreLambda storeLambda = new ViewModelStoreLambda(lazyOwner, 0);
        ViewModelStoreLambda extrasLambda = new ViewModelStoreLambda(lazyOwner, 1);
        this.filterViewModelDelegate = new ViewModelLazy(pagedClass, storeLambda, factoryFunction, extrasLambda);
        this.recycledViewCount = 10;
        // Activity result callers must be registered before the fragment reaches the created
        // state, which is why the launcher is set up in the constructor.
        this.launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SkinActionListener(this));
        this.skinClickListener = new SkinActionListener(this);
        this.skinLongClickListener = new SkinActionListener(this);
    }

    // Keeps pooled views only for the given view type.
    public static final void setRecycledPoolCounts(BaseSkinsFragment baseSkinsFragment, int i) {
        // Does nothing while no view exists, that is before onCreateView or after onDestroyView.
        RecyclerView recyclerView = baseSkinsFragment.recyclerView;
        if (recyclerView == null) {
            return;
        }
        RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
        // With recycledViewCount 10 and i = 2, type 2 may keep 10 pooled views and types 0, 1 and
        // 3 keep none; any i outside 0..3 leaves all four at 0.
        recycledViewPool.setMaxRecycledViews(0, i == 0 ? baseSkinsFragment.recycledViewCount : 0);
        recycledViewPool.setMaxRecycledViews(1, i == 1 ? baseSkinsFragment.recycledViewCount : 0);
        recycledViewPool.setMaxRecycledViews(2, i == 2 ? baseSkinsFragment.recycledViewCount : 0);
        recycledViewPool.setMaxRecycledViews(3, i == 3 ? baseSkinsFragment.recycledViewCount : 0);
    }

    public abstract String getEmptyText();

    /**
     * Subclass key passed with the context to SelectionListener both when the saved position is
     * loaded and when it is stored.
     */
    public abstract String getSkinsCategory();

    /**
     * Created on the first call and cached by ViewModelLazy afterwards; its dataStore and
     * pointsView are used below.
     */
    public final StreakViewModel getTabViewModel() {
        return (StreakViewModel) this.tabViewModelDelegate.getValue();
    }

    /** The tab's view model, under the name the streak item (MenuHandler) asks for it by. */
    public final StreakViewModel getCurrentFragment() {
        return getTabViewModel();
    }

    /** Fragment's getViewLifecycleOwner, under the name the tabs call it by. */
    public final androidx.lifecycle.LifecycleOwner getViewOwner() {
        return getViewLifecycleOwner();
    }

    /**
     * Holds the page cache, currentPage and pageUrl read by onCreateView, onPause and
     * loadSkinsPage.
     */
    public final PagedViewModel getFilterViewModel() {
        return (PagedViewModel) this.filterViewModelDelegate.getValue();
    }

    @Override
    public final void onInsetsChanged(int i, int i2, int i3, int i4) {
        this.bottomInset = i4;
        if (!hasBinding()) {
            return;
        }
        SkinsBinding skinsBinding = this.viewBinding;
        Intrinsics.checkNotNull(skinsBinding);
        View view = skinsBinding.mainLayout;
        view.setPadding(i, view.getPaddingTop(), i3, view.getPaddingBottom());
        updateBottomPadding();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Views are cached in fields right after inflation; all of them are released again in
        // onDestroyView.
        SkinsBinding inflatedBinding = SkinsBinding.inflate(layoutInflater, 2131492941, viewGroup, false);
        this.viewBinding = inflatedBinding;
        Intrinsics.checkNotNull(inflatedBinding);
        this.swipeRefreshLayout = inflatedBinding.swipeRefreshLayout;
        SkinsBinding skinsBinding = this.viewBinding;
        Intrinsics.checkNotNull(skinsBinding);
        this.recyclerView = skinsBinding.recyclerView;
        SkinsBinding skinsBinding2 = this.viewBinding;
        Intrinsics.checkNotNull(skinsBinding2);
        this.scrollBar = skinsBinding2.scrollBar;
        // The column count comes from an integer resource, so it can differ by configuration;
        // requireActivity throws if the fragment is not attached.
        int integer = getResources().getInteger(2131361794);
        requireActivity();
        this.gridLayoutManager = new CustomGridLayoutManager(integer);
        int i = getResources().getConfiguration().orientation;
        CustomGridLayoutManager customGridLayoutManager = this.gridLayoutManager;
        // The decoration receives the column count, current orientation and layout manager; its
        // adapter is linked once the adapter exists below.
        this.spacingDecoration = new GridSpacingDecoration(integer, i, this, customGridLayoutManager);
        float f = getResources().getDisplayMetrics().density;
        FragmentActivity activity = requireActivity();
        this.renderer = new BitmapLoader(activity, f);
        SkinsBinding skinsBinding3 = this.viewBinding;
        Intrinsics.checkNotNull(skinsBinding3);
        BmSurfaceView bmSurfaceView = skinsBinding3.surfaceView;
        // The surface is set to OpenGL ES 2 with 8 bits per colour channel, a 16-bit depth buffer
        // and no stencil, and is drawn above the window.
        bmSurfaceView.setEGLContextClientVersion(2);
        bmSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        bmSurfaceView.getHolder().setFormat(1);
        bmSurfaceView.setZOrderOnTop(true);
        bmSurfaceView.setRenderer(this.renderer);
        bmSurfaceView.setRenderMode(0);
        this.glSurfaceView = bmSurfaceView;
        // HomeFragment passes 0 as the adapter's second argument and gets a reversed scroll bar;
        // every other subclass passes 1.
        boolean z = this instanceof HomeFragment;
        FragmentActivity activity2 = requireActivity();
        BmSurfaceView surfaceView = this.glSurfaceView;
        SkinActionListener skinActionListener = this.skinClickListener;
        SkinActionListener skinActionListener2 = this.skinLongClickListener;
        ViewSkinHost viewSkinHost = new ViewSkinHost(activity2, !z ? 1 : 0, surfaceView, skinActionListener, skinActionListener2);
        viewSkinHost.options = ConsentState.level;
        viewSkinHost.setHasStableIds(false);
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back restoring its scroll position until the
        // adapter has items, since pages arrive asynchronously.
        viewSkinHost.setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.skinsAdapter = viewSkinHost;
        GridSpacingDecoration gridSpacingDecoration = this.spacingDecoration;
        // The decoration was created before the adapter, so the link is set here.
        if (gridSpacingDecoration != null) {
            gridSpacingDecoration.adapter = viewSkinHost;
        }
        // Rendering starts only when ConsentState.enabled is set; onResume repeats the same check
        // on every resume.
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
            Intrinsics.checkNotNull(gridSpacingDecoration2);
            // The spacing decoration doubles as a scroll listener; onDestroyView removes it again.
            recyclerView.addOnScrollListener(gridSpacingDecoration2);
            recyclerView.setAdapter(this.skinsAdapter);
            recyclerView.setVerticalScrollBarEnabled(false);
            // With a view cache of 0, views scrolled off screen go straight to the recycled pool,
            // whose per-type limits setRecycledPoolCounts controls.
            recyclerView.setItemViewCacheSize(0);
        }
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131166257);
        this.itemSpacing = dimensionPixelSize;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));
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
            // Scroll-bar events go to EventsListener case 4, which receives this fragment.
            myScrollBar.setOnEventsListener(new EventsListener(4, this));
        }
        // Both coroutines run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed; skinsLoaded is cleared between launching them.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkinFragment(this, null, 2));
        this.skinsLoaded = false;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkinFragment(this, null, 4));
        // A load starts only when the filter view model's cache is empty; otherwise its cached
        // data is kept.
        if (getFilterViewModel().cache.size() == 0) {
            this.needsReload = true;
            Context context = getContext();
            String skinsCategory = getSkinsCategory();
            // Without a context the saved position cannot be read, so page 0 is requested directly
            // and needsReload is lowered again.
            if (context == null) {
                this.needsReload = false;
                reloadSkins(0, false);
            } else {
                UserPreferencesRepository userPreferencesRepository = getTabViewModel().dataStore;
                Class ownerClass = getClass();
                BitmapFuture future = new BitmapFuture();
                // The saved position is read on the repository's own scope; the future's callback
                // hands the result to a SelectionListener built from the context, the category and
                // this fragment.
                BuildersKt.launch(userPreferencesRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBitmapCoroutine(userPreferencesRepository, ownerClass, future, null, 27));
                SelectionListener selectionListener = new SelectionListener(context, skinsCategory, this, 4);
                future.addCallback(new CallbackWrapper(9, selectionListener));
            }
        }
        MutableLiveData liveData = App.appState.connectionState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentLambda fragmentLambda = new FragmentLambda(this, 1);
        // Observing through the view lifecycle owner removes the observer when the view is
        // destroyed, so it never runs against a cleared binding.
        liveData.observe(viewLifecycleOwner, new ObserverDelegate(fragmentLambda, 1));
        SkinsBinding skinsBinding4 = this.viewBinding;
        Intrinsics.checkNotNull(skinsBinding4);
        View viewRoot = skinsBinding4.f;
        return viewRoot;
    }

    @Override
    public final void onSkinsChanged() {
    }

    @Override
    public final void onDestroyView() {
        // The load job is cancelled first, so it cannot run against views about to be cleared.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel((CancellationException) null);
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
        // The adapter and GL surface are stopped before their references are dropped, the reverse
        // of the start in onCreateView.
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
                /* FEEDS-LATER: RecyclerView's internal scroll listener list; the public call below removes the same listener.
                ArrayList arrayList = recyclerView.j0;
                if (arrayList != null) {
                    arrayList.remove(gridSpacingDecoration);
                }
                */
                recyclerView.removeOnScrollListener(gridSpacingDecoration);
            }
            // Detaching adapter and layout manager lets RecyclerView release its item views. The
            // field clears that follow make hasBinding false, so later calls such as
            // updateBottomPadding or setRecycledPoolCounts do nothing.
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
        this.viewBinding = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        Context context = getContext();
        ViewSkinHost viewSkinHost = this.skinsAdapter;
        // State is saved only when a context and an adapter exist and the adapter holds at least
        // one item state.
        if (context != null && viewSkinHost != null) {
            SparseArray sparseArray = viewSkinHost.itemStates;
            if (sparseArray.size() > 0) {
                String skinsCategory = getSkinsCategory();
                UserPreferencesRepository userPreferencesRepository = getTabViewModel().dataStore;
                Class ownerClass = getClass();
                int i = this.lastPosition;
                int i2 = getFilterViewModel().currentPage;
                BitmapFuture future = new BitmapFuture();
                // RemoveEntriesCoroutine receives lastPosition and the filter view model's
                // currentPage; the item states go to the SelectionListener once the future
                // completes.
                BuildersKt.launch(userPreferencesRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveEntriesCoroutine(userPreferencesRepository, ownerClass, i, i2, future));
                SelectionListener selectionListener = new SelectionListener(context, skinsCategory, sparseArray, 5);
                future.addCallback(new CallbackWrapper(10, selectionListener));
            }
        }
        GLSurfaceView gLSurfaceView = this.glSurfaceView;
        if (gLSurfaceView != null) {
            // The GL surface is paused on every pause, whatever the consent state.
            gLSurfaceView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a view there is nothing to start. With consent the adapter and surface start;
        // otherwise the surface stays paused.
        if (hasBinding()) {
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
    public void onViewCreated(View view, Bundle bundle) {
        MutableLiveData pointsView = getTabViewModel().pointsView;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FragmentLambda fragmentLambda = new FragmentLambda(this, 0);
        // pointsView is observed only while the view lives, through the view lifecycle owner.
        pointsView.observe(viewLifecycleOwner, new ObserverDelegate(fragmentLambda, 1));
    }

    public final void loadSkinsPage(Direction direction, int i, boolean z) {
        if (this.spacingDecoration != null) {
            // GridSpacingDecoration.loading is static, so setting it affects every instance; it is
            // set only while this fragment has a decoration.
            GridSpacingDecoration.loading = true;
        }
        PagedViewModel filterViewModel = getFilterViewModel();
        // i is zero-based while the request carries i + 1, so reloadSkins(0, ...) asks for page 1.
        int i2 = i + 1;
        int i3 = this.recycledViewCount;
        String str = filterViewModel.pageUrl;
        // Page size is recycledViewCount, 10 by default; the same ResultHolder serves as both the
        // success and the error listener.
        ResultHolder resultHolder = new ResultHolder(direction, filterViewModel, i, z, i2, i3);
        Request positionRequest = new PositionRequest(str, new ErrorReportingListener(resultHolder), new ErrorReportingListener(resultHolder), i2, direction);
        positionRequest.setShouldCache(false);
        // The tag is matched across the app-wide queue, so a pending page load with the same tag
        // from another fragment is cancelled too.
        positionRequest.setTag("loadSkins");
        // 7000 ms timeout, one retry, backoff 0.2: Volley raises the timeout to 7000 + 7000 × 0.2
        // = 8400 ms for the retry.
        positionRequest.setRetryPolicy(new DefaultRetryPolicy(7000, 1, 0.2f));
        positionRequest.setShouldRetryServerErrors(true);
        // Drops any pending page request before queueing the new one.
        App.requestQueue.cancelAll("loadSkins");
        App.requestQueue.add(positionRequest);
    }

    public final boolean hasBinding() {
        return this.viewBinding != null;
    }

    public final void reloadSkins(int i, boolean z) {
        // getViewLifecycleOwner needs an existing view, so this must run between onCreateView and
        // onDestroyView; the old job is cancelled so only one load coroutine remains.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkinFragment(this, null, 5));
        // Reloads always start with Direction.INITIAL.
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
        Intrinsics.checkNotNull(skinsBinding);
        View view = skinsBinding.mainLayout;
        // Target padding is topInset + itemSpacing + bottomInset; for example 0 + 8 + 48 = 56 px.
        int i = this.topInset + this.itemSpacing + this.bottomInset;
        // Skips the post when the recycler already has that bottom padding, so repeated inset
        // callbacks queue no work.
        if (recyclerView.getPaddingBottom() == i) {
            return;
        }
        // The runnable runs later through mainLayout's message queue, not inside this call.
        view.post(new BottomPaddingRunnable(this, i, view, 0));
    }
}
