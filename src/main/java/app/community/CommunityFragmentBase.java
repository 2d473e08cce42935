/*
 * Runs a paged grid of community skins. onCreate builds the grid layout manager and scroll
 * listener once per fragment instance, and onCreateView wires the binding, a GL surface shared
 * with the skin adapter, a ConcatAdapter of skin list plus footer, swipe-to-refresh, coroutines
 * and LiveData observers. Loads go through startLoading or loadSkins, which build a page URL from
 * PageViewModel state and the CounterViewModel tab index and send one tagged Volley request,
 * cancelling any earlier one. showResult maps a SkinResult to a footer state that is posted to the
 * list. The field getters fail until their field is set, so methods that use them need
 * onCreateView to have run fully first.
 */
package app.community;

import app.binding.FragmentCommunityBinding;

import app.databinding.DataBindingBase;

import app.host.BaseFragment;

import app.ads.ObserverDelegate;

import app.callbacks.BitmapLoader;

import app.gallery.ControlAdapter;
import app.gallery.SkinHost;

import app.requests.ConsentState;
import app.requests.ErrorForwardingListener;
import app.requests.IdParamRequest;

import app.skins3.ViewModelStoreLambda;

import app.ui.scroll.ViewRunnable;

import app.aijob.CounterViewModel;
import app.aijob.PageViewModel;

/* FEEDS-LATER: favorite.LayoutReadyListener, the list's global-layout listener
import favorite.LayoutReadyListener;
*/

import app.listeners.SkinAction;

import androidx.fragment.app.FragmentActivity;
import app.base.SkinCardBinder;

import app.events.Consumer;

import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

import app.paging.PageCallback;

import app.runtime.Preconditions;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import app.init.LazyInitializer;

import app.factory.FactoryProducer;

import app.actions.ActionCallback;

import androidx.lifecycle.ViewModelLazy;

import app.results.SkinResult;

import androidx.core.os.HandlerCompat;

import app.flow.SharedState;

import coroutines.CoroutineBuilders;

import androidx.recyclerview.widget.ConcatAdapter;

import app.decorations.SpacingItemDecoration;

import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.adapters.CustomStGridLayoutManager;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

public abstract class CommunityFragmentBase extends BaseFragment implements SkinAction {

    /**
     * Set in onCreateView and read through getFragmentBinding, which fails while it is still null.
     */
    public FragmentCommunityBinding fragmentBinding;

    public SkinHost adapterRecent;

    /**
     * Created in onCreate, so it outlives any one view and is handed to each new RecyclerView in
     * onCreateView.
     */
    public CustomStGridLayoutManager mLayoutManager;
    public BmSurfaceView bmSurfaceView;

    public BitmapLoader bmRenderer;
    public LinearLayoutManager loadingAdapter;

    public Toast toast;

    public ProgressBar mProgressBar;
    /**
     * Both delegates resolve their view model on the first getValue call, not when the fragment is
     * constructed.
     */
    public final ViewModelLazy communityViewModel;
    public final ViewModelLazy filterViewModel$delegate;
    public CommunityFragmentBase() {
        FactoryProducer factoryProducer = new FactoryProducer(28, this);
        SkinFragment skinFragment = new SkinFragment(this, 3);
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must be read from one thread
        // only; the store and extras producers below both read it, so they share one resolved
        // value.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(16, skinFragment));
        KClass cls = Reflection.getOrCreateKotlinClass(PageViewModel.class);
        ViewModelStoreLambda viewModelStoreLambda = new ViewModelStoreLambda(lazy, 10);
        ViewModelStoreLambda viewModelStoreLambda2 = new ViewModelStoreLambda(lazy, 11);
        // ViewModelLazy takes the class, then the store producer, the factory producer and the
        // extras producer, in that order.
        communityViewModel = new ViewModelLazy(cls, viewModelStoreLambda, factoryProducer, viewModelStoreLambda2);
        KClass cls2 = Reflection.getOrCreateKotlinClass(CounterViewModel.class);
        SkinFragment skinFragment2 = new SkinFragment(this, 0);
        SkinFragment skinFragment3 = new SkinFragment(this, 1);
        SkinFragment skinFragment4 = new SkinFragment(this, 2);
        // By that parameter order, SkinFragment index 0 is the store, index 2 the factory and
        // index 1 the extras producer, so the indices do not follow the argument positions.
        filterViewModel$delegate = new ViewModelLazy(cls2, skinFragment2, skinFragment4, skinFragment3);

        // An asynchronous main-thread handler: its messages are not held back by synchronization
        // barriers such as those set around layout traversal.
        this.handler = HandlerCompat.createAsync(Looper.getMainLooper());
        // the instance is not kept
        new ActionCallback(28, this);
    }

    /**
     * Returns the binding, or fails with the field name when onCreateView has not stored it yet.
     */
    public final FragmentCommunityBinding getFragmentBinding() {
        FragmentCommunityBinding fragmentCommunityBinding = this.fragmentBinding;
        if (fragmentCommunityBinding != null) {
            return fragmentCommunityBinding;
        }
        Preconditions.throwUninitialized("fragmentBinding");
        throw null;
    }

    /**
     * Set in onCreateView, after the early return for a missing or finishing activity.
     */
    public final SkinHost getAdapterRecent() {
        SkinHost skinHost = this.adapterRecent;
        if (skinHost != null) {
            return skinHost;
        }
        Preconditions.throwUninitialized("adapterRecent");
        throw null;
    }



    /**
     * Set in onCreateView from the binding, before the renderer is attached.
     */
    public final BmSurfaceView getBmSurfaceView() {
        BmSurfaceView bmSurfaceView = this.bmSurfaceView;
        if (bmSurfaceView != null) {
            return bmSurfaceView;
        }
        Preconditions.throwUninitialized("bmSurfaceView");
        throw null;
    }


    public SwipeRefreshLayout swipeLayout;


    /**
     * Pixel size of the grid spacing dimension, read in onCreateView and passed to the item
     * decoration.
     */
    public int itemSpacing;
    /**
     * Latest bottom inset from onInsetsChanged, added to basePaddingBottom by updatePadding.
     */
    public int bottomInset;

    public final Handler handler;



    public boolean isLoading;

    /**
     * Pool capacity that setRecycledViewPoolSizes gives to the single view type it keeps.
     */
    public int maxRecycledViews = 10;


    /**
     * Built in onCreate with the column count and orientation read at that moment; onCreateView
     * hands it both adapters.
     */
    public SkinActionSwitchMap scrollListener;

    public ControlAdapter footerAdapter;
    public ConcatAdapter concatAdapter;
    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Preconditions.throwUninitialized("recyclerView");
        throw null;
    }

    /**
     * The scroll listener is created in onCreate, so this getter fails only before that.
     */
    public final SkinActionSwitchMap getScrollListener() {
        SkinActionSwitchMap skinActionSwitchMap = this.scrollListener;
        if (skinActionSwitchMap != null) {
            return skinActionSwitchMap;
        }
        Preconditions.throwUninitialized("scrollListener");
        throw null;
    }

    /* FEEDS-LATER: favorite.LayoutReadyListener
    public final LayoutReadyListener layoutListener = new LayoutReadyListener(4, this);
    */
    public final FragmentEventListener retryListener = new FragmentEventListener(this);
    public final SkinCardBinder itemClickListener = new SkinCardBinder(4, this);
    public final FragmentEventListener refreshListener = new FragmentEventListener(this);
    public RecyclerView recyclerView;
    /**
     * Added to bottomInset in updatePadding; with its default of 0 the list's bottom padding
     * equals the inset.
     */
    public int basePaddingBottom;

    /**
     * Padding is applied only when the computed bottom value differs from the current one: base 0
     * with inset 48 sets 48 the first time, and a repeat call with 48 does nothing. Left, top and
     * right padding are set to 0 each time, and StateRunnable(this, 1) is posted to run after this
     * call returns.
     */
    public final void updatePadding() {
        int newPaddingBottom = this.basePaddingBottom + this.bottomInset;
        if (newPaddingBottom != getRecyclerView().getPaddingBottom()) {
            getRecyclerView().setPadding(0, 0, 0, newPaddingBottom);
            StateRunnable updateAnchor = new StateRunnable(this, 1);
            this.handler.post(updateAnchor);
        }
    }


    /**
     * Only the left and right values (i and i3) go onto the main layout, whose own top and bottom
     * padding are kept; the bottom value i4 is stored and applied to the list through
     * updatePadding. Needs both the binding and the RecyclerView, so it fails before onCreateView
     * sets them.
     */
    @Override
    public final void onInsetsChanged(int i, int i2, int i3, int i4) {
        this.bottomInset = i4;
        View view = getFragmentBinding().fragmentMainLayout;
        Preconditions.checkNotNullExpressionValue(view, "fragmentMainLayout");
        view.setPadding(i, view.getPaddingTop(), i3, view.getPaddingBottom());
        updatePadding();
    }



    /**
     * Keeps pooled views for view type i only: with i = 2, type 2 may hold maxRecycledViews (10)
     * views and types 0, 1 and 3 hold none, so their views are dropped instead of reused. A value
     * outside 0 to 3 gives all four types a capacity of 0.
     */
    public final void setRecycledViewPoolSizes(int i) {
        RecycledViewPool recycledViewPool = getRecyclerView().getRecycledViewPool();
        Preconditions.checkNotNullExpressionValue(recycledViewPool, "getRecycledViewPool(...)");
        recycledViewPool.setMaxRecycledViews(0, i == 0 ? this.maxRecycledViews : 0);
        recycledViewPool.setMaxRecycledViews(1, i == 1 ? this.maxRecycledViews : 0);
        recycledViewPool.setMaxRecycledViews(2, i == 2 ? this.maxRecycledViews : 0);
        recycledViewPool.setMaxRecycledViews(3, i == 3 ? this.maxRecycledViews : 0);
    }

    /**
     * Posted by startLoading to run 200 ms after a fresh load starts.
     */
    public final StateRunnable delayedLoadRunnable = new StateRunnable(this, 0);

    /**
     * The footer update runs later from the RecyclerView's message queue, not inside the caller,
     * so adapter changes stay out of any scroll callback or layout pass in progress.
     */
    public final void setFooterState(int state) {
        getRecyclerView().post(new ViewRunnable(this, state, 7));
    }


    /**
     * Builds the page URL from PageViewModel state, using pageSize as the page number, and sends
     * it as the only tagged community request. A non-null searchQuery adds a URL-encoded search
     * parameter and the tab index is then left out. For example, pageSize 1, no query and
     * selectedIndex 2 append "&page=1&filter=2" to pageUrl, while the query "a b" gives
     * "&page=1&search=a%20b".
     */
    public final void loadSkins(int requestId, boolean forceLoad, boolean isNewSearch) {
        if (!forceLoad) {
            // Only non-forced loads switch the footer here; forced loads leave it as it is.
            setFooterState(10);
        }
        int tabId = getFilterViewModel().selectedIndex;
        PageViewModel viewModel = getCommunityViewModel();

        if (forceLoad) {
            // A forced load always restarts at the first page.
            viewModel.pageSize = 1;
        }

        String url = viewModel.pageUrl + "&page=" + viewModel.pageSize;
        
        String str = viewModel.searchQuery;
        if (str != null) {
            url = url + "&search=" + Uri.encode(str);
        } else {
            url = url + "&filter=" + tabId;
        }

        // On the first page the current items are cleared before the request is sent, and only
        // there can the find_new marker be added.
        if (viewModel.pageSize == 1) {
            viewModel.items.clear();
            if (isNewSearch) {
                url = url + "&find_new";
            }
        }

        // The response and the error listener both wrap the same PageCallback built around the
        // view model, so either outcome reaches that one callback.
        PageCallback pageListener = new PageCallback(12, viewModel);
        Request request = new IdParamRequest(
            url, 
            new ErrorForwardingListener(pageListener), 
            new ErrorForwardingListener(pageListener), 
            requestId
        );


        request.setShouldCache(false);
        // 7000 ms initial timeout, one retry and a 0.2 backoff multiplier, so the retry waits 7000
        // + 7000 × 0.2 = 8400 ms; server errors are retried under the same policy.
        request.setRetryPolicy(new DefaultRetryPolicy(7000, 1, 0.2f));
        request.setShouldRetryServerErrors(true);
        request.setTag("loadCommunitySkins");
        // Cancelling by tag before adding drops any earlier page load still in flight so only this
        // request delivers; adding first would cancel the new request as well.
        App.requestQueue.cancelAll("loadCommunitySkins");
        App.requestQueue.add(request);
    }

    /**
     * Starts a fresh load: isNewSearch is true whenever a search query is set, the scroll
     * listener's previous total is reset to 0 so later paging counts from an empty list, and page
     * 1 is forced with request id 0.
     */
    public final void startLoading() {
        boolean z = getCommunityViewModel().searchQuery != null;
        this.handler.postDelayed(this.delayedLoadRunnable, 200L);
        SkinActionSwitchMap scrollListener = getScrollListener();
        scrollListener.previousTotal = 0;
        scrollListener.loading = true;
        loadSkins(0, true, z);
    }

    public final PageViewModel getCommunityViewModel() {
        // getValue creates the view model on the first call and returns the same instance
        // afterwards.
        return (PageViewModel) this.communityViewModel.getValue();
    }

    public final CounterViewModel getFilterViewModel() {
        return (CounterViewModel) this.filterViewModel$delegate.getValue();
    }




    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        int columnCount = getResources().getInteger(R.integer.grid_column_count);
        CustomStGridLayoutManager manager = new CustomStGridLayoutManager(columnCount);
        manager.scrollEnabled = true;
        this.mLayoutManager = manager;

        // The orientation is captured here once and is not re-read when the view is recreated.
        this.scrollListener = new SkinActionSwitchMap(columnCount,
                getResources().getConfiguration().orientation, this, this.mLayoutManager);


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Preconditions.checkNotNullParameter(inflater, "inflater");

        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root itself.
        DataBindingBase binding = FragmentCommunityBinding.inflate(inflater, R.layout.fragment_community, (ViewGroup) null, false);
        Preconditions.checkNotNullExpressionValue(binding, "inflate(...)");
        this.fragmentBinding = (FragmentCommunityBinding) binding;
        FragmentActivity activity = getActivity();
        // With no live activity only the bare root is returned and every other field stays unset,
        // so their getters fail until a later onCreateView completes.
        if (activity == null || activity.isFinishing()) {
            View root = getFragmentBinding().root;
            Preconditions.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }

        ProgressBar progressBar1 = getFragmentBinding().progressBar1;
        Preconditions.checkNotNullExpressionValue(progressBar1, "progressBar1");
        this.mProgressBar = progressBar1;

        this.bmRenderer = new BitmapLoader(activity, getResources().getDisplayMetrics().density);
        BmSurfaceView bmSurfaceView = getFragmentBinding().bmSurface;
        Preconditions.checkNotNullExpressionValue(bmSurfaceView, "bmSurface");
        this.bmSurfaceView = bmSurfaceView;
        // GLSurfaceView needs the client version and config chooser before setRenderer and the
        // render mode after it, so this order must be kept. The config asks for 8-bit RGBA, a
        // 16-bit depth buffer and no stencil, matching the RGBA_8888 surface format.
        getBmSurfaceView().setEGLContextClientVersion(2);
        getBmSurfaceView().setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getBmSurfaceView().getHolder().setFormat(PixelFormat.RGBA_8888);
        // The surface sits above the window, so its transparent pixels show the content
        // underneath.
        getBmSurfaceView().setZOrderOnTop(true);
        getBmSurfaceView().setRenderer(this.bmRenderer);
        // Mode 0 is RENDERMODE_WHEN_DIRTY: frames are drawn only when a render is requested.
        getBmSurfaceView().setRenderMode(0);

        // The adapter gets the same surface view the renderer draws into.
        this.adapterRecent = new SkinHost(activity, getBmSurfaceView(), this.retryListener, this.itemClickListener);
        SharedState sharedState = ConsentState.sharedState;
        // Adapter and surface resume here only when consent is enabled; onResume2 checks it again
        // on every resume.
        if (ConsentState.enabled) {
            getAdapterRecent().resume();
            getBmSurfaceView().onResume();
        }
        getAdapterRecent().level = ConsentState.level;
        // Stable ids can only be changed before the adapter has observers, so this must stay ahead
        // of setAdapter.
        getAdapterRecent().setHasStableIds(false);

        this.footerAdapter = new ControlAdapter(this.refreshListener);
        // The footer adapter comes after the skins, so it is always the last item.
        this.concatAdapter = new ConcatAdapter(ConcatAdapter.Config.DEFAULT, new RecyclerView.Adapter[]{getAdapterRecent(), this.footerAdapter});
        getScrollListener().concatAdapter = this.concatAdapter;
        getScrollListener().recentAdapter = getAdapterRecent();

        RecyclerView recyclerView = getFragmentBinding().recyclerView;
        Preconditions.checkNotNullExpressionValue(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        getRecyclerView().setHasFixedSize(true);
        getRecyclerView().setLayoutManager(this.mLayoutManager);
        getRecyclerView().addOnScrollListener(getScrollListener());

        getRecyclerView().setAdapter(this.concatAdapter);
        if (getRecyclerView().getAdapter() != null) {
            // PREVENT_WHEN_EMPTY holds back restoring the saved scroll position while the skin
            // adapter has no items, and the ConcatAdapter takes that into account.
            getAdapterRecent().setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        }
        // With no view cache, off-screen items go straight to the recycled pool, whose per-type
        // sizes setRecycledViewPoolSizes controls.
        getRecyclerView().setItemViewCacheSize(0);

        /* FEEDS-LATER: favorite.LayoutReadyListener
        getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        */
        this.itemSpacing = getResources().getDimensionPixelSize(R.dimen.browse_grid_item_space);

        getRecyclerView().addItemDecoration(new SpacingItemDecoration(itemSpacing));

        SwipeRefreshLayout swipeRefreshLayout = getFragmentBinding().swipeToRefresh;
        Preconditions.checkNotNullExpressionValue(swipeRefreshLayout, "swipeToRefresh");
        this.swipeLayout = swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.PurpleY, R.color.GreenY, R.color.OrangeY);

        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeLayout;
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setOnRefreshListener(new FragmentEventListener(this));
            this.loadingAdapter = new LinearLayoutManager(activity);
            
            // The first coroutine runs in the fragment's lifecycle scope and the other two in the
            // view's, so only those two are cancelled when the view is destroyed.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new CommunityCoroutine(this, null, 1), 3);
            
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new CommunityCoroutine(this, null, 3), 3);
            
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new CommunityCoroutine(this, null, 5), 3);
            this.isLoading = false;
            // Observers bound to the view lifecycle owner are removed with the view, so a
            // recreated view does not stack duplicates.
            getCommunityViewModel().loading.observe(getViewLifecycleOwner(), new ObserverDelegate(new Consumer(6, this, activity), 6));

            // Loads only on a first creation or when the view model holds no items; restored state
            // with items kept in the view model reuses them.
            if (bundle == null || getCommunityViewModel().items.size() == 0) {
                startLoading();
            }

            App.appState.connectionState.observe(getViewLifecycleOwner(), new ObserverDelegate(new ResultCallback(this, 1), 6));
            View root2 = getFragmentBinding().root;
            Preconditions.checkNotNullExpressionValue(root2, "getRoot(...)");
            return root2;
        }
        Preconditions.throwUninitialized("swipeLayout");
        throw null;
    }


    @Override
    public final void onLoadMore() {

    }

    /**
     * Reads the field directly rather than through the getter, so pausing works even when
     * onCreateView returned early and never set the surface.
     */
    @Override
    public final void onPause2() {

        if (this.recyclerView != null) {
            /* FEEDS-LATER: favorite.LayoutReadyListener
            getRecyclerView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            */
        }
        this.called = true;
        if (this.bmSurfaceView != null) {
            getBmSurfaceView().onPause();
        }
    }

    /**
     * The menu is rebuilt only for a live activity. Unlike onPause2 this uses the getters, so
     * onCreateView must have finished setting the adapter and surface.
     */
    @Override
    public void onResume2() {
        this.called = true;
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.invalidateOptionsMenu();
        }
        SharedState sharedState = ConsentState.sharedState;
        // Without consent the surface is paused instead of resumed.
        if (ConsentState.enabled) {
            getAdapterRecent().resume();
            getBmSurfaceView().onResume();
        } else {
            getBmSurfaceView().onPause();
        }
    }

    /**
     * Chooses the footer state: with no error, an empty search result gives 13, more than 25 items
     * gives 11 and anything else 14, so 25 gives 14, 26 gives 11 and an empty list with no query
     * gives 14. With an error the footer changes to 12 only when a retry button is requested, and
     * otherwise keeps its state.
     */
    public final void showResult(SkinResult skinResult) {
        int size = skinResult.getList().size();
        if (skinResult.getError() == null) {


            if (getCommunityViewModel().searchQuery != null && size == 0) {
                setFooterState(13);
                return;
            } else if (size > 25) {
                setFooterState(11);
                return;
            } else {
                setFooterState(14);
                return;
            }
        }

        if (skinResult.getShowRetryBtn()) {
            setFooterState(12);
        }
    }


    /**
     * Observes the filter view model's count state for as long as the view lives.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.checkNotNullParameter(view, "view");
        getFilterViewModel().countState.observe(getViewLifecycleOwner(), new ObserverDelegate(new ResultCallback(this, 0), 6));

    }
}
