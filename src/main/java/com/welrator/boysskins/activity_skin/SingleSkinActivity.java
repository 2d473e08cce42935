/*
 * Shows one skin in detail. onCreate reads the skin and list position from the launching intent
 * and builds the view model and binding. For skins with a web id it reports one view per app run
 * to the server. It wires the buttons, the dialog result keys and the back callback, and starts an
 * OpenGL preview that redraws continuously. The lifecycle methods pause and resume the GL view,
 * save and restore its rotation, and release the renderer and the native ad. The ad card is built
 * from the ad stored in the app-level manager and is shown or hidden through posted runnables.
 */
package com.welrator.boysskins.activity_skin;

import android.util.Log;

import androidx.core.view.ViewCompat;

import app.binding.DetailBindingBase;
import app.binding.SkinDetailBinding;
import app.binding.CustomNativeAdBinding;

import model.SkinCategory;
import model.SkinItem;

import app.skin.db.SkinItemQueries;

import K7.SkinBackCallback;
import app.viewer.SkinEditor;
import skinview.SkinRenderer;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;

import app.host.HostInsetsListener;
import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.impl.B0_2;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.welrator.boysskins.utils.ui.SystemBars;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.skinrenderer.SkinGLSurfaceView;

import app.ads2.AdManager;

import androidx.activity.result.ActivityResultLauncher;

import app.bridge.MultiDispatcher;

import app.listeners.ResponseListener;

import app.requests.SwitchableRequest;

import androidx.appcompat.app.AppCompatActivity;


import java.util.Objects;
import java.util.WeakHashMap;

import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

import app.skin.callbacks.SkinActionListener;
import app.skin.callbacks.SkinClickListener;
import app.skin.callbacks.SkinDataObserver;
import app.skin.callbacks.SkinDialogResultCallback;
import app.skin.callbacks.SkinImageLoader;
import app.skin.callbacks.SkinLoadObserver;
import app.skin.callbacks.SkinResultCallback;
import app.skin.callbacks.SkinViewFader;

import app.aijob.DetailViewModel;

import app.skins.ui.SkinEditDialog2;

import p8.SkinViewModelFactory;

public class SingleSkinActivity extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;
    /**
     * Stays -1 when the intent carries no position; it is passed back unchanged in the result
     * intent when the home item is chosen.
     */
    public int adapterPos = -1;
    /**
     * Comes from the hide_download_btn extra; when it is true, onCreate sets the primary button to
     * GONE.
     */
    public boolean hideDownloadButton = false;
    /**
     * Saved and restored across recreation. onResume resumes the GL view and shows the ad only
     * while this is true, and otherwise hides the ad card.
     */
    public boolean isResumed = true;
    public boolean animating = false;

    public SkinRenderer renderer;
    public DetailViewModel viewModel;
    public DetailBindingBase binding;

    /**
     * Registered in a field initializer because Activity Result launchers must be registered
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher shareLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SkinResultCallback(this, 0));

    /**
     * Receives results posted under the BottomDialogSaveSkin key; the instance built with 1 below
     * handles ShareSkinDialogBlock.
     */
    public final SkinDialogResultCallback bottomDialogListener = new SkinDialogResultCallback(this, 0);

    public final ActivityResultLauncher editLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SkinResultCallback(this, 1));

    /**
     * Registered under the UploadRulesDialog result key in onCreate.
     */
    public final MultiDispatcher uploadRulesListener = new MultiDispatcher(10, this);

    public final SkinResultCallback shareDialogListener = new SkinResultCallback(this, 2);

    public final SkinDialogResultCallback shareBlockListener = new SkinDialogResultCallback(this, 1);
    /**
     * Taken from the singleSkin extra. onCreate reads it without a null check, so the launching
     * intent must carry it.
     */
    public SkinItem skinItem;
    public Bitmap skinBitmap;
    public RequestManager glideManager;
    public SkinGLSurfaceView glView;
    public Toolbar toolbar;
    /**
     * Ad manager shared by the whole app; whether its appOpenAd is null decides if the native ad
     * card is built or cleared.
     */
    public AdManager adHolder;
    public CardView adContainer;
    /**
     * Holds the ad view most recently built by inflateNativeAd; onDestroy destroys it if it still
     * holds an ad.
     */
    public NativeAdView nativeAdView;

    public ImageButton imageButton;
    public AppCompatButton downloadButton;
    public SwipeRefreshLayout swipeRefresh;
    public FloatingActionButton fab;
    public Toast toast;

    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The insets this produces are handled by the listener set on the coordinator at the end
        // of onCreate.
        SystemBars.enableEdgeToEdge(this, Boolean.TRUE);
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and the binding wrapper exposes its views as
        // fields that the rest of onCreate reads.
        binding = new SkinDetailBinding(getLayoutInflater().inflate(R.layout.activity_single_skin, null));
        setContentView(binding.getRoot());
        glideManager = Glide.with(this);
        adHolder = ((App) getApplication()).adsManager;
        Intent currentIntent = getIntent();
        adapterPos = currentIntent.getIntExtra("adapterPos", -1);
        skinItem = (SkinItem) currentIntent.getParcelableExtra("singleSkin");
        hideDownloadButton = currentIntent.getBooleanExtra("hide_download_btn", false);
        final SkinViewModelFactory castedFactory = new SkinViewModelFactory(getApplication(), skinItem, 0);
        final ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), castedFactory, getDefaultViewModelCreationExtras());
        // The key is the default-key prefix plus the qualified class name, so this returns the
        // same instance a plain get on DetailViewModel would, and it survives configuration
        // changes. A null name would mean a local or anonymous class, which cannot be keyed.
        final KClass modelClass = Reflection.getOrCreateKotlinClass(DetailViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (DetailViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass);
        // The counters are live values: the binding follows them only with a lifecycle owner.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // A web id of 0 skips view reporting entirely.
        if (skinItem.getWebIdInt() != 0) {
            // Reports a view of this skin to the server once per app run
            if (!App.selectionStates.get(skinItem.getWebIdInt())) {
                String category = skinItem.getCategory();
                int webIdInt = skinItem.getWebIdInt();
                if (webIdInt != 0) {
                    // Skins in the Custom category count against a different endpoint than all
                    // others; the web id is appended to the query.
                    String baseUrl = Objects.equals(category, SkinCategory.Custom.getValue())
                            ? "https://content.example/api_v4?incr_view&id=" : "https://content.example/boys_v4?incr_view&id=";
                    Request request = new SwitchableRequest(1, baseUrl + webIdInt, new ResponseListener(1), new ResponseListener(2), 2);
                    request.setShouldCache(false);
                    // A 5000 ms timeout with 0 retries and a backoff of 1.0 means a failed report
                    // is not sent again. Caching is off, so each report reaches the network.
                    request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0F));
                    App.requestQueue.add(request);
                }
                // The flag is set whether or not the request succeeds, so a failed report is not
                // repeated later in the same run.
                App.selectionStates.put(skinItem.getWebIdInt(), true);
            }
        }
        // isMarked feeds observer 0. The Room flow below re-emits whenever the skinItems table is
        // invalidated and feeds observer 1 with the query for this skin's int id.
        viewModel.isMarked.observe(this, new SkinDataObserver(this, 0));
        int intId = skinItem.getIntId();
        FlowLiveDataConversions.asLiveData(androidx.room.coroutines.FlowUtil.createFlow(App.database, false, new String[]{"skinItems"}, new SkinItemQueries(intId, 1)))
                .observe(this, new SkinDataObserver(this, 1));
        toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_baseline_info_24);
        setSupportActionBar(toolbar);
        final CoordinatorLayout coordinator = binding.coordinator;
        swipeRefresh = binding.swipeRefresh;
        swipeRefresh.setColorSchemeResources(R.color.color_scheme_1_1, R.color.color_scheme_1_2, R.color.color_scheme_1_3, R.color.color_scheme_1_4);
        swipeRefresh.setOnRefreshListener(new SkinActionListener(this, 2));
        adContainer = binding.cardView;
        // Runs only after the card reference is assigned, because inflateNativeAd either adds the
        // ad view to the card or clears it.
        inflateNativeAd();
        // A skin without a name falls back to the preview label plus its web id; with that label
        // set to Preview and web id 42, the title becomes Preview 42.
        String title = skinItem.getName() == null ? (getString(R.string.preview) + " " + skinItem.getWebIdStr()) : skinItem.getName();
        toolbar.setTitle(title);
        fab = binding.addFab;
        fab.setOnClickListener(new ai.ui.SkinClickListener(2, this, title));
        binding.editFab.setOnClickListener(new SkinClickListener(this, 2));
        binding.actionButton.setOnClickListener(new SkinClickListener(this, 3));
        final View menuButton = binding.menuButton;
        imageButton = binding.backButton;
        menuButton.setOnClickListener(new SkinClickListener(this, 4));
        imageButton.setOnClickListener(new SkinClickListener(this, 0));
        downloadButton = binding.primaryButton;
        downloadButton.setOnClickListener(new SkinClickListener(this, 1));
        if (hideDownloadButton) {
            downloadButton.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.VISIBLE);
        }
        // These listeners are bound to this activity's lifecycle, so a result that arrives while
        // the activity is stopped is held until it starts again.
        getSupportFragmentManager().setFragmentResultListener("BottomDialogSaveSkin", this, bottomDialogListener);
        getSupportFragmentManager().setFragmentResultListener("UploadRulesDialog", this, uploadRulesListener);
        getSupportFragmentManager().setFragmentResultListener("ShareSkinDialog", this, shareDialogListener);
        getSupportFragmentManager().setFragmentResultListener("ShareSkinDialogBlock", this, shareBlockListener);
        // Back presses go to SkinBackCallback instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new SkinBackCallback(8, this));
        progressBar = binding.progressBar;
        final float dp_factor = getResources().getDisplayMetrics().density;
        renderer = new SkinRenderer(this, true, dp_factor);
        glView = binding.glSurface;
        // Sets OpenGL ES 2 and an RGBA8888 surface with a 16-bit depth buffer and no stencil. With
        // the surface on top and an alpha channel, transparent pixels let the layout beneath show
        // through.
        glView.setEGLContextClientVersion(2);
        glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glView.getHolder().setFormat(PixelFormat.RGBA_8888);
        glView.setZOrderOnTop(true);
        glView.setRenderer(renderer);
        // Continuous mode draws every frame, so rotation and the spin set up in onResume advance
        // without any requestRender calls.
        glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        glView.setYrot(-20.0f);
        // Only a fresh start resets the static rotation flags; after recreation they keep their
        // values. In both cases the binding mirrors autoRotation.
        if (savedInstanceState == null) {
            SkinRenderer.resetRotation = true;
            SkinRenderer.autoRotation = false;
        }
        binding.setStateFlag(SkinRenderer.autoRotation);
        // The same load task is given to the background loader and to the connection-state
        // observer, so both paths work on one task.
        final SkinEditor skinLoadTask = new SkinEditor(1, this);
        App.backgroundExecutor.execute(new SkinImageLoader(this, skinLoadTask, 0));
        App.appState.connectionState.observe(this, new SkinLoadObserver(this, skinLoadTask));
        final ConstraintLayout contentLayout = binding.contentLayout;
        final NestedScrollView scrollView = binding.scrollView;
        final AppBarLayout appBarLayout = binding.appBarLayout;
        final HostInsetsListener insetsListener = new HostInsetsListener(this, appBarLayout, contentLayout, scrollView);
        ViewCompat.setOnApplyWindowInsetsListener(coordinator, insetsListener);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.prefs_activity_menu, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // The renderer is released first. The ad view is destroyed only when it still holds an ad,
        // and a failure is logged rather than thrown, so teardown carries on.
        SkinRenderer renderer = this.renderer;
        if (renderer != null) {
            renderer.release();
        }
        NativeAdView nativeAdView = this.nativeAdView;
        if (nativeAdView != null) {
            NativeAd nativeAd = nativeAdView.getNativeAd();
            if (nativeAd != null) {
                try {
                    // Keeps the checked RemoteException catch valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nativeAdView.destroy();
                } catch (RemoteException e1) {
                    Log.e("Ads", "Unable to destroy native ad view", e1);
                }
            }
        }
        // Emptying the card detaches the ad view from the layout before the activity goes away.
        ViewGroup viewGroup = adContainer;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        super.onDestroy();

    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Home returns the position and, when present, the skin as an OK result, then finishes
            // with a fade-in and slide-down transition.
            case android.R.id.home: {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("adapterPos", adapterPos);
                if (skinItem != null) {
                    resultIntent.putExtra("skinItem", (Parcelable) skinItem);
                }
                setResult(RESULT_OK, resultIntent);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_down);
                return true;
            }
            // Opens the edit dialog with the current skin; it can be dismissed with back or by
            // tapping outside.
            case R.id.action_settings: {
                final SkinItem singleSkin = skinItem;
                Bundle args = new Bundle();
                args.putParcelable("skinItem", singleSkin);
                SkinEditDialog2 newSkinEditDialog = new SkinEditDialog2();
                newSkinEditDialog.setArguments(args);
                newSkinEditDialog.setCancelable(true);
                newSkinEditDialog.show(getSupportFragmentManager(), "EditDialog");
                return true;
            }
        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A GLSurfaceView must be told about pauses so its render thread stops drawing while the
        // activity is in the background.
        glView.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so these values overwrite the -20 Y rotation set there.
        isResumed = savedInstanceState.getBoolean("isResumed");
        glView.setXrot(savedInstanceState.getFloat("xRotation"));
        glView.setYrot(savedInstanceState.getFloat("yRotation"));
        renderer.rotMatrix = savedInstanceState.getFloatArray("rotMatrix");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While isResumed is false the GL view stays paused and the ad card is hidden instead.
        if (isResumed) {
            glView.onResume();
            // Once the view model reports the skin as loaded, the ad is shown without delay and an
            // opening spin is set up.
            if (viewModel.isLoaded) {
                showAdWithDelay(0L);
                float openAdRotationDegrees = SkinRenderer.computeRotation(getResources().getConfiguration().orientation, true);
                renderer.spinEndListener = new SkinActionListener(this, 0);
                // The duration is 2000 plus the computed angle, so an angle of 90 gives 2090, and
                // the same angle becomes the start of the spin.
                renderer.spinDuration = 2000.0f + openAdRotationDegrees;
                renderer.spinStartAngle = openAdRotationDegrees;
            }
        } else {
            clearAdView(false);
        }
    }

    /**
     * Does nothing without a stored ad. An empty card is refilled first, and SkinViewFader is
     * posted after the given delay only while the card is INVISIBLE, so a card that is already
     * showing is left alone.
     */
    public final void showAdWithDelay(long delay) {
        if (adHolder.appOpenAd != null) {
            if (adContainer.getChildCount() == 0) inflateNativeAd();
            if (adContainer != null && adContainer.getVisibility() == View.INVISIBLE) {
                adContainer.postDelayed(new SkinViewFader(this, 0), delay);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putBoolean("isResumed", isResumed);
        outState.putFloat("xRotation", glView.getXrot());
        outState.putFloat("yRotation", glView.getYrot());
        outState.putFloatArray("rotMatrix", renderer.rotMatrix);
    }

    /**
     * Acts only on a VISIBLE card. The flag is handed to the posted B0_2 runnable, and posting
     * with a zero delay runs it after the current message.
     */
    public final void clearAdView(boolean visibilityToBeSet) {
        if (adContainer != null && adContainer.getVisibility() == View.VISIBLE) {
            adContainer.postDelayed(new B0_2(1, this, visibilityToBeSet), 0L);
        }
    }

    /**
     * Without a stored ad the card is cleared instead. Otherwise each call inflates a fresh ad
     * view and registers its asset views before filling them.
     */
    public final void inflateNativeAd() {
        if (adHolder.appOpenAd == null) {
            clearAdView(false);
            return;
        }
        final CustomNativeAdBinding binding = CustomNativeAdBinding.inflate(getLayoutInflater(), R.layout.custom_native_ad, null, false);
        nativeAdView = (NativeAdView) binding.root;
        // The stored ad is cast to Dd, whose getters supply the asset values below.
        final Dd ad = (Dd) adHolder.appOpenAd;
        nativeAdView.setIconView(binding.iconView);
        nativeAdView.setHeadlineView(binding.headlineView);
        nativeAdView.setBodyView(binding.bodyView);
        nativeAdView.setCallToActionView(binding.callToActionView);
        nativeAdView.setStarRatingView(binding.starRatingView);
        nativeAdView.setAdvertiserView(binding.advertiserView);
        // Parts that are missing are hidden. The icon, rating and advertiser views collapse with
        // GONE, while the body and call-to-action views keep their space with INVISIBLE.
        if (ad.c == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable((Drawable) ad.c.c);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) nativeAdView.getHeadlineView()).setText(ad.b());
        if (ad.a() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(ad.a());
        }
        if (ad.g() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(ad.g());
        }
        if (ad.h() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(ad.h().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (ad.f() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(ad.f());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes after all asset views are registered and filled; the card's old
        // content is then replaced by the new view.
        nativeAdView.setNativeAd(ad);
        adContainer.removeAllViews();
        adContainer.addView(nativeAdView);
    }
}
