/*
 * Runs the skin search screen. onCreate builds everything once: the data-bound layout and insets
 * handling, the SkinListViewModel, an optional banner ad and the styled SearchView. It also builds
 * an OpenGL surface handed to the SkinAdapter, plus a grid RecyclerView fed by LiveData observers
 * on the view model. The lifecycle methods keep the adapter and GL view in step: onResume starts
 * both when ConsentState.enabled is set, onPause and onStop pause and stop them, and onDestroy
 * releases the ad. startSearch runs the view model's filter text through a background
 * SearchCoroutine, and openSkin opens a result in SingleSkinActivity through the result launcher.
 */
package com.welrator.boysskins.activity_search;

import viewcompat.InsetsHelper;
import viewcompat.ViewTagStore;

import tasks.SearchCoroutine;

import bindingutil.DataBindingHelper;

import kotlin.reflect.KClass;
import runtime.Preconditions;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelProvider;

import androidx.core.os.HandlerCompat;

/* FEEDS-LATER: app/ads/LayoutListener (out of the build with its other cases: UiActivity's spinner, NorvaTraActivity, the popups)
import app.ads.LayoutListener;
*/
import app.ads2.AdManager;
import app.aijob.LoadState;
import app.aijob.SkinListViewModel;
import app.binding.SearchListBinding;
import app.binding.SearchListBindingBase;
import app.callbacks.BitmapLoader;
import app.callbacks.CallbackDispatcher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.requests.ConsentState;
import app.search.FocusListener;
import app.search.ListObserver;
import app.search.SearchEventHandler;
import app.search.StateObserver;
import app.eldaza.SkinAdapter;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.result.ActivityResultLauncher;
import com.google.android.gms.ads.AdRequest;
import adsdk.AdRequestBuilder;
import com.google.android.gms.ads.AdView;
import app.consent.ConsentStatus;
import purchases.PremiumState;
import styling.SearchViewStyle;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import com.welrator.boysskins.utils.ui.BannerSize;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import com.google.android.gms.internal.ads.Mo;
import com.welrator.boysskins.utils.ui.SystemBars;
import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.adapters.CustomGridLayoutManager;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import streaks.StreakManager;

import kotlinx.coroutines.flow.StateFlow;

import model.SkinItem;

import listeners.ResponseListener;

import decoration.SpacingItemDecoration;

import baseui.BaseActivity;
import app.base.SkinCardBinder;

import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class SearchActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    /**
     * HandlerCompat.createAsync makes a main-thread handler whose messages are asynchronous, so
     * they are not held back by the looper's synchronization barriers.
     */
    public final Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
    public SearchListBindingBase binding;
    public Toolbar toolbar;
    public SearchView searchView;
    public CustomGridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public SkinListViewModel viewModel;
    public BitmapLoader renderer;
    public AdView adView;
    public AdManager appRepository;
    public FrameBannerLayout bannerLayout;
    public SkinAdapter adapter;
    public BmSurfaceView glView;
    public Toast toast;
    /**
     * Pixel gap read from a dimension resource, stored here and also given to the grid's
     * SpacingItemDecoration.
     */
    public int itemSpacing;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Per-view-type limit that configureRecycledPool gives to the one selected view type; the
     * other types it sets get 0.
     */
    public int maxCachedViews = 10;
    /**
     * Cleared in onCreate before the list observer attaches, and again at the start of every
     * search.
     */
    public boolean skipUpdates = false;
    public int mode = 0;
    /* FEEDS-LATER: app/ads/LayoutListener (out of the build with its other cases: UiActivity's spinner, NorvaTraActivity, the popups)
    public final LayoutListener layoutListener = new LayoutListener(1, this);
    */

    public final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SearchEventHandler(this));

    /**
     * Click handler given to the SkinAdapter. Separate SearchEventHandler instances receive the
     * launcher's results, swipe refreshes and banner height changes.
     */
    public final SearchEventHandler skinClickHandler = new SearchEventHandler(this);

    public final SkinCardBinder cardBinder = new SkinCardBinder(6, this);


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        SystemBars.enableEdgeToEdge(this, true);
        super.onCreate(savedInstanceState);

        binding = (SearchListBindingBase) DataBindingHelper.setContentView(this, 2131492898);

        AppBarLayout appBarLayout = binding.appBarLayout;
        FrameLayout frameLayout = binding.frameContainer;
        CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
        // Same insets wiring as the help screens, except the dispatcher works on the frame
        // container instead of a scroll view.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, appBarLayout, frameLayout, 17);
        WeakHashMap weakHashMap = ViewTagStore.viewMap;
        InsetsHelper.setOnApplyWindowInsetsListener(coordinatorLayout, callbackDispatcher);

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        Preconditions.checkNotNull(factory, "factory");
        ViewModelProvider viewModelCreator = new ViewModelProvider(viewModelStore, factory, creationExtras);
        KClass classRef = Reflection.getOrCreateKotlinClass(SkinListViewModel.class);
        String qualifiedName = classRef.getQualifiedName();
        // Kotlin gives local and anonymous classes no qualified name, so they cannot form a key
        // and are rejected.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is ViewModelProvider's default-key prefix plus the class name, the same key its
        // get(Class) builds. The instance kept in this activity's ViewModelStore is therefore
        // reused across configuration changes.
        viewModel = (SkinListViewModel) viewModelCreator.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), SkinListViewModel.class);

        SearchListBinding searchBinding = (SearchListBinding) binding;
        searchBinding.viewModel = viewModel;
        // Same steps as a data-binding setter: write the field, set dirty bit 2 under the
        // binding's lock, announce variable 26, then request a rebind.
        synchronized (searchBinding) {
            searchBinding.dirtyFlags |= 2L;
        }
        searchBinding.setVariable(26);
        searchBinding.requestRebind();

        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.setLifecycleOwner(this);

        appRepository = ((App) this.getApplication()).adsManager;

        bannerLayout = binding.bannerLayout;
        adView = new AdView(this.getApplicationContext());

        // A banner is requested only when ads are not removed, consent has reached ADS_INITIALIZED
        // and banners are not disabled by the premium state; otherwise the AdView is never loaded.
        if (!App.adsRemoved) {
            bannerLayout.removeView(this.adView);
            if (ConsentState.getConsentStatus() == ConsentStatus.ADS_INITIALIZED) {
                if (!PremiumState.getBannerDisabled()) {
                    if (adView == null) {
                        adView = new AdView(this.getApplicationContext());
                    }

                    // An AdView accepts its ad unit and its ad size only once each, so both are
                    // set only while still empty.
                    String adUnitId = adView.getAdUnitId();
                    if (adUnitId == null || adUnitId.isEmpty()) {
                        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                    }

                    if (adView.getAdSize() == null) {
                        adView.setAdSize(BannerSize.adaptive(this.getApplicationContext()));
                    }

                    AdRequestBuilder adRequestBuilder = new AdRequestBuilder(3);
                    AdRequest adRequest = adRequestBuilder.build();

                    // The listener is attached before loadAd so the outcome of this request
                    // reaches it.
                    adView.setAdListener(
                            new Mo(this, 1));

                    adView.loadAd(adRequest);
                }
            }
        }

        toolbar = binding.toolbar;
        toolbar.setNavigationIcon(2131231035);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        swipeRefresh = binding.swipeRefresh;
        searchView = binding.searchView;
        // This image view inside the search view is shared by the query listener and the focus
        // listener below.
        ImageView v = (ImageView) searchView.findViewById(2131296865);

        SearchViewStyle searchViewStyle = new SearchViewStyle();
        searchViewStyle.iconBackgroundRes = 2131230921;
        searchViewStyle.closeIconRes = 2131231040;
        searchViewStyle.showIcon = false;
        searchViewStyle.textColorRes = 2131100662;
        searchViewStyle.hintColorRes = 2131100665;
        searchViewStyle.backgroundRes = 2131230987;
        searchViewStyle.inputType = 524288;
        searchViewStyle.apply(searchView);

        searchView.setOnQueryTextListener(new StreakManager(this, false, v, 12));
        searchView.setOnCloseListener(new ResponseListener(28));
        // Not iconified means the search field is expanded and ready for input as soon as the
        // screen opens.
        searchView.setIconified(false);
        searchView.setOnQueryTextFocusChangeListener(new FocusListener(this, v));

        // Pixels per dp, for example 3.0 on a 480 dpi display.
        float density = getResources().getDisplayMetrics().density;

        renderer = new BitmapLoader(this, density);

        glView = binding.surfaceView;
        // GLSurfaceView throws unless the client version and config chooser are set before
        // setRenderer. The chooser asks for 8-bit red, green, blue and alpha, a 16-bit depth
        // buffer and no stencil.
        glView.setEGLContextClientVersion(2);
        glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        // The alpha channel in the config and surface format, together with setZOrderOnTop, layers
        // the surface above the window and lets its transparent pixels show the views below.
        glView.getHolder().setFormat(PixelFormat.RGBA_8888);
        glView.setZOrderOnTop(true);
        glView.setRenderer(renderer);
        // Mode 0 is render-when-dirty: frames are drawn only on requestRender. The mode can be set
        // only after setRenderer.
        glView.setRenderMode(0);

        // The same column count goes to the layout manager and to the ListObserver below.
        int columns = getResources().getInteger(2131361794);
        layoutManager = new CustomGridLayoutManager(columns);

        int orientation = getResources().getConfiguration().orientation;

        adapter = new SkinAdapter(this, false, true, glView, skinClickHandler, cardBinder);

        StateFlow stateFlow = ConsentState.consentStatusReader;
        if (ConsentState.enabled) {
            adapter.start();
            glView.onResume();
        }

        adapter.level = ConsentState.level;
        // setHasStableIds must come before the adapter is attached to a RecyclerView, which
        // happens further down.
        adapter.setHasStableIds(false);
        // Scroll state is held back until the adapter has items, so a restored position waits for
        // the asynchronously loaded results instead of hitting an empty list.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setVerticalScrollBarEnabled(true);
        // With no off-screen view cache, views leaving the screen go straight to the recycled
        // pool, whose per-type limits configureRecycledPool sets.
        recyclerView.setItemViewCacheSize(0);
        /* FEEDS-LATER: app/ads/LayoutListener (out of the build with its other cases: UiActivity's spinner, NorvaTraActivity, the popups)
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        */

        int dimensionPixelSize = this.getResources().getDimensionPixelSize(2131166257);
        itemSpacing = dimensionPixelSize;

        recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));

        swipeRefresh = binding.swipeRefresh;
        swipeRefresh.setColorSchemeResources(2131100635, 2131099801, 2131099710, 2131100645);
        swipeRefresh.setOnRefreshListener(new SearchEventHandler(this));

        // Observers are tied to this activity's lifecycle, so they get values only while it is
        // started and are removed on destroy. The two StateObserver instances are told apart by
        // their second argument.
        viewModel.dataStore.liveData.observe(this, new StateObserver(this, 0));
        skipUpdates = false;
        viewModel.skinsList.observe(this, new ListObserver(this, columns));
        viewModel.skinsState.observe(this, new StateObserver(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered in onStart, so it is set again each time the screen returns from stopped.
        bannerLayout.setOnHeightChangeListener(new SearchEventHandler(this));
    }

    @Override
    public final void onPause() {
        /* FEEDS-LATER: app/ads/LayoutListener (out of the build with its other cases: UiActivity's spinner, NorvaTraActivity, the popups)
        if (recyclerView != null) {
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        */
        super.onPause();
        // GLSurfaceView must be paused with the activity so its render thread stops; onResume
        // undoes this.
        glView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        StateFlow stateFlow = ConsentState.consentStatusReader;
        if (ConsentState.enabled) {
            adapter.start();
            glView.onResume();
        } else {
            // Without consent enabled, the GL view stays paused even while the activity resumes.
            glView.onPause();
        }
    }

    @Override
    public final void onStop() {
        // Undoes the adapter start made in onCreate or onResume, before the superclass stop runs.
        adapter.stop();
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            bannerLayout.removeView(adView);

            // The listener is cleared before destroy so no ad callback reaches the finishing
            // activity.
            adView.setAdListener(null);
            adView.destroy();
        }
        super.onDestroy();
    }


    public final void openSkin(SkinItem skinItem, int adapterPos) {
        Intent intent = new Intent(this, SingleSkinActivity.class);
        intent.putExtra("adapterPos", adapterPos);
        // The item travels as a Parcelable extra, so the cast throws ClassCastException unless
        // SkinItem implements Parcelable.
        intent.putExtra("singleSkin", (Parcelable) skinItem);
        launcher.launch(intent);
        // Called right after the launch, which is when the transition override applies to the new
        // activity.
        overridePendingTransition(2130772024, 2130772026);
    }

    /** The grid's list, which DeferredTask's kind 4 hands each search result to (submitList). */
    public final SkinAdapter getResultsDiffer() {
        return adapter;
    }

    public final void startSearch() {
        skipUpdates = false;
        SkinListViewModel skinListViewModel = viewModel;
        // The query is the view model's norvaTraFilter. If it is null, the check throws before any
        // state changes.
        String searchString = skinListViewModel.norvaTraFilter;
        Preconditions.checkNotNull(searchString, "searchString");
        // Loading is published before the work starts so observers can show progress, and
        // activeSearch records the query the coroutine runs.
        skinListViewModel.skinsState.setValue(LoadState.Loading);
        skinListViewModel.activeSearch = searchString;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(skinListViewModel);
        CoroutineDispatcher defaultScheduler = CoroutineDispatchers.DEFAULT;
        // The search runs on the IO dispatcher inside viewModelScope, so it outlives activity
        // recreation and is cancelled only when the view model is cleared.
        CoroutineBuilders.launch(viewModelScope, Dispatchers.getIO(), null, new SearchCoroutine(searchString, skinListViewModel, null, 23), 2);
    }

    public final void configureRecycledPool(int mode) {

        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();

        // Only the view type equal to the mode parameter, not the mode field, keeps up to
        // maxCachedViews recycled views. For mode 2, types 0, 1 and 3 get 0 and type 2 gets 10. A
        // mode outside 0 to 3 leaves all four at 0, and other types are untouched.
        pool.setMaxRecycledViews(0, mode == 0 ? maxCachedViews : 0);
        pool.setMaxRecycledViews(1, mode == 1 ? maxCachedViews : 0);
        pool.setMaxRecycledViews(2, mode == 2 ? maxCachedViews : 0);
        pool.setMaxRecycledViews(3, mode == 3 ? maxCachedViews : 0);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            // When the search field has focus, home does not close the screen; the search view's
            // keyboard is hidden instead.
            if (searchView != null && searchView.hasFocus()) {
                ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            } else {
                finish();
            }
        }
        // Every menu item counts as handled; only home has an effect.
        return true;
    }
}
