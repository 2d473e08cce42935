package com.welrator.boysskins.activity_norvatra;

import databinding.SkinPackBindingBase;

import app.skin.db.SkinItemQueries;

import app.callbacks.BitmapLoader;

import app.ads.DialogButtonColorListener;
/* FEEDS-LATER: app/ads/LayoutListener, out of the build with the ads pieces
import app.ads.LayoutListener;
*/
import app.ads.MultiActionClickListener;

import clicks.ButtonClickListener;

import state.ListState;
import app.state.InterstitialHost;
/* FEEDS-LATER: the banner's consent check (ads)
import common.InitStatus;

import appstate.AppUtils;
*/

import androidx.activity.result.contract.ActivityResultContracts;

import dialogs.DismissClickListener;

import editname.EditNameDialogFragment;

import decoration.SpacingItemDecoration;

import app.ads2.AdManager;

import app.dispatch2.TaskDispatcher;

import app.requests.ConsentState;

import app.base.SkinCardBinder;

import results.DialogResultListener;

import events.EventBus;

import backpress.BackPressedCallback;

import app.aijob.SkinDetailViewModel;

import viewmodelfactory.SkinDetailViewModelFactory;

import app.eldaza.SkinAdapter;

import callbacks.SkinObserver;
import callbacks.SkinCallbacks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.HandlerCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.coroutines.FlowUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/* FEEDS-LATER: the banner's ad size (ads) and the edge-to-edge call (the inset listener, TaskDispatcher kind 25, is out)
import com.bumptech.glide.d_2;
*/
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Mo;
/* FEEDS-LATER: the edge-to-edge call (the inset listener, TaskDispatcher kind 25, is out)
import com.google.android.gms.internal.measurement.I1_2;
*/
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.adapters.CustomGridLayoutManager;
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

/**
 * Screen for one skin pack: a grid of skins drawn through a shared GL surface, a bottom bar and an
 * optional banner. Whether the list is in normal or delete mode is driven by the view model's
 * uploadStateLive.
 */
public class NorvaTraActivity extends AppCompatActivity implements InterstitialHost {
    public BmSurfaceView glSurfaceView;
    public LinearLayout bottomLayout;
    public CustomGridLayoutManager gridLayoutManager;
    public FrameBannerLayout bannerLayout;
    public AdView adView;
    public AdManager interstitialManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public SkinAdapter adapter;
    public BitmapLoader renderer;
    public SkinPackBindingBase binding;
    public Toolbar toolbar;
    public SkinDetailViewModel viewModel;
    public Toast toast;
    public static final int DEFAULT_FLAG;
    public final Handler handler;
    public int poolSize;
    public boolean loading;

    public int bottomOffset;
    public int packId;
    public int adapterPos;
    /** Set once the pack's skins have reached the grid for the first time. */
    public boolean packsLoaded;

/* FEEDS-LATER: app/ads/LayoutListener (ads pieces)
    public final LayoutListener layoutListener;
*/
    public final ActivityResultLauncher<Intent> activityLauncher;
    public final DialogResultListener dialogListener;

    public final SkinCallbacks itemClickListener;
    public final SkinCardBinder actionListener;


    public NorvaTraActivity() {
        // An async Handler on the main looper, so its messages are not held back by layout sync
        // barriers.
        handler = HandlerCompat.createAsync(Looper.getMainLooper());
        // Number of recycled views kept for the one view type chosen in configureRecycledViewPool.
        poolSize = 10;
        loading = false;
        bottomOffset = 0;
        packId = 1;
        // -1 means no list position was passed in. It is handed back unchanged when the screen
        // closes.
        adapterPos = -1;
/* FEEDS-LATER: app/ads/LayoutListener (ads pieces)
        layoutListener = new LayoutListener(6, this);
*/
        // The result launcher has to be registered before the activity reaches STARTED, so it is
        // registered during construction.
        activityLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SkinCallbacks(this));
        dialogListener = new DialogResultListener(21, this);
        itemClickListener = new SkinCallbacks(this);
        actionListener = new SkinCardBinder(11, this);
    }

    public final void updateTitle(String title, String subtitle) {
        if (this.toolbar != null) {
            // Clears the Toolbar's own title so that only the bound title and subtitle views show
            // text.
            this.toolbar.setTitle("");
        }
        if (this.binding != null) {
            this.binding.setToolbarTitle(title);
            this.binding.setToolbarSubtitle(subtitle);
        }
    }

    /**
     * Needs viewModel, so call this only after onCreate. In delete mode the delete label replaces
     * the skin count.
     */
    public final void updateSkinCountTitle(int count) {
        ListState value = this.viewModel.uploadStateLive.getValue();
        if (value == ListState.Delete) {
            this.setTitle(R.string.action_delete);
        } else {
            String skinPath = this.viewModel.skinPath;
            this.updateTitle(skinPath, "skins: " + count);
        }
    }

    public final void showToast(int msgId) {
        // Cancels the previous toast so that quick repeated calls show only the latest message.
        if (this.toast != null) {
            this.toast.cancel();
        }
        this.toast = Toast.makeText(this.getApplicationContext(), msgId, Toast.LENGTH_SHORT);
        this.toast.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
/* FEEDS-LATER: the edge-to-edge call (the inset listener, TaskDispatcher kind 25, is out)
        I1_2.a(this, Boolean.TRUE);
*/
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_skin_pack);
        Intent mIntent = this.getIntent();
        // The default packId is 1 and packName may be null when the extras are missing.
        this.packId = mIntent.getIntExtra("packId", 1);
        String mPackName = mIntent.getStringExtra("packName");
        this.adapterPos = mIntent.getIntExtra("adapterPos", -1);
        EventBus.events.observe(this, new SkinObserver(this, 0));
/* FEEDS-LATER: the interstitial (ads)
        this.interstitialManager = ((App) this.getApplication()).adManager;
*/
        this.bannerLayout = this.binding.bannerLayout;
        this.adView = new AdView(this.getApplicationContext());
/* FEEDS-LATER: the banner (ads)
        if (!App.noAds) {
            // Detaches any earlier instance before the banner setup. Removing a view that is not
            // attached does nothing.
            this.bannerLayout.removeView(this.adView);
            InitStatus mConsentState = ConsentState.getConsentStatus();
            // A banner is requested only when ads are on, initialization has finished and ads are
            // not blocked.
            if (mConsentState == InitStatus.ADS_INITIALIZED && !AppUtils.adsBlocked) {
                if (this.adView == null) {
                    this.adView = new AdView(this.getApplicationContext());
                }
                // AdView rejects a second ad unit id or ad size, so each is set only while still
                // unset.
                if (TextUtils.isEmpty(this.adView.getAdUnitId())) {
                    this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                }
                if (this.adView.getAdSize() == null) {
                    this.adView.setAdSize(d_2.k(this.getApplicationContext()));
                }
                AdRequest mBannerAd = new AdRequest.Builder().build();
                this.adView.setAdListener(new Mo(this, 2));
                this.adView.loadAd(mBannerAd);
            }
        }
*/
        this.bottomLayout = this.binding.bottomLayout;
        this.toolbar = this.binding.toolbar;
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        this.setSupportActionBar(this.toolbar);
        ProgressBar progressBar = this.binding.progressBar;
        float density = this.getResources().getDisplayMetrics().density;
        this.renderer = new BitmapLoader(this, density);
        this.glSurfaceView = this.binding.surfaceView;
        // The GL context version and config chooser must be set before setRenderer, or
        // GLSurfaceView throws. This asks for 8-bit RGBA, a 16-bit depth buffer and no stencil.
        this.glSurfaceView.setEGLContextClientVersion(2);
        this.glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        this.glSurfaceView.getHolder().setFormat(1);
        this.glSurfaceView.setZOrderOnTop(true);
        this.glSurfaceView.setRenderer(this.renderer);
        this.glSurfaceView.setRenderMode(0);
        int numColumn = this.getResources().getInteger(R.integer.grid_num_column);
        this.gridLayoutManager = new CustomGridLayoutManager(numColumn);
        this.adapter = new SkinAdapter(this, false, false, this.glSurfaceView, this.itemClickListener, this.actionListener);
/* FEEDS-LATER: the GL previews of the cards and their settings
        // Rendering starts only when ConsentState.isEnabled. onResume repeats this check.
        if (ConsentState.isEnabled) {
            this.adapter.startRendering();
            this.glSurfaceView.onResume();
        }
        this.adapter.previewOption = ConsentState.previewOption;
*/
        this.adapter.setHasStableIds(false);
        // Holds back the restore of the saved scroll position until the adapter has items, so it
        // is not lost on the first, empty load.
        this.adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.recyclerView = this.binding.recyclerView;
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(this.gridLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        // With no offscreen cache, views that leave the screen go straight to the recycled pool,
        // which configureRecycledViewPool limits per type.
        this.recyclerView.setItemViewCacheSize(0);
/* FEEDS-LATER: app/ads/LayoutListener (ads pieces)
        // Added here and removed in onPause.
        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
*/

        int horizontalSpacing = this.getResources().getDimensionPixelSize(R.dimen.spacing_space_6);
        this.recyclerView.addItemDecoration(new SpacingItemDecoration(horizontalSpacing));
        this.swipeRefreshLayout = this.binding.swipeRefreshLayout;
        this.swipeRefreshLayout.setColorSchemeResources(R.color.md_theme_surface, R.color.md_theme_primary, R.color.md_theme_secondary, R.color.md_theme_tertiary);
/* FEEDS-LATER: the pull-to-refresh (SkinCallbacks.onRefresh: the web_ids requests)
        this.swipeRefreshLayout.setOnRefreshListener(new SkinCallbacks(this));
*/
        AppBarLayout appBarLayout = this.binding.appBarLayout;
        CoordinatorLayout coordinatorView = this.binding.coordinatorLayout;
        TaskDispatcher callback = new TaskDispatcher(25, this, appBarLayout);
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorView, callback);
        SkinDetailViewModelFactory factory = new SkinDetailViewModelFactory(this.getApplication(), this.packId, mPackName);
        ViewModelStore store = this.getViewModelStore();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        // Through ViewModelProvider the same view model survives configuration changes. The
        // factory only gets the pack id and name on first creation.
        this.viewModel = new ViewModelProvider(store, factory, extras).get(SkinDetailViewModel.class);
/* FEEDS-LATER: the card style from the settings (the GL previews)
        this.viewModel.dataStore.updates.observe(this, new SkinObserver(this, 1));
*/
        this.viewModel.isLoading.observe(this, new SkinObserver(this, 2));
        this.loading = false;
        int packId = this.packId;
        // The Room flow emits again whenever skinitems or norvaTraSkins changes. The LiveData
        // stops delivering while the activity is stopped.
        FlowLiveDataConversions.asLiveData(FlowUtil.createFlow(
                App.database.skinDao().database, true, new String[]{"skinitems", "norvaTraSkins"},
                new SkinItemQueries(packId, 4)
        )).observe(this, new SkinObserver(this, 3));
        this.binding.setReadyFlag(this.viewModel.readyFlag);
        // Read once here, so later changes to readyFlag do not toggle pull-to-refresh through this
        // line.
        swipeRefreshLayout.setEnabled(!this.viewModel.readyFlag.get());
        this.binding.actionButton.setOnClickListener(new ButtonClickListener(7, this));
        this.viewModel.uploadStateLive.observe(this, new SkinObserver(this, 4));
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // The edit dialog must publish its result under this key, which matches the tag used when
        // it is shown.
        fragmentManager.setFragmentResultListener("DialogEditName", this, this.dialogListener);
        OnBackPressedDispatcher backPressed = this.getOnBackPressedDispatcher();
        backPressed.addCallback(this, new BackPressedCallback(9, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Normal and Empty get the normal menu and Delete gets the action menu. Any other state,
        // including no value yet, shows no menu items.
        ListState mState = this.viewModel.uploadStateLive.getValue();
        if (mState != ListState.Normal && mState != ListState.Empty) {
            if (mState == ListState.Delete) {
                this.getMenuInflater().inflate(R.menu.album_detail_action, menu);
            }
        } else {
            this.getMenuInflater().inflate(R.menu.album_detail_normal, menu);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        if (this.adView != null) {
            // Detaches the banner and drops its listener before destroy so the activity is not
            // kept alive through the AdView.
            this.bannerLayout.removeView(this.adView);
            this.adView.setAdListener(null);
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up navigation returns adapterPos to the caller as an OK result.
        if (id == android.R.id.home) {
            Intent intent = new Intent();
            intent.putExtra("adapterPos", this.adapterPos);
            this.setResult(RESULT_OK, intent);
            this.finish();
            return true;
        } else if (id == R.id.action_edit_skin_pack) {
            int packId = this.packId;
            String packName = this.viewModel.skinPath;
            Bundle bundle = new Bundle();
            bundle.putString("packName", packName);
            bundle.putInt("packId", packId);
            EditNameDialogFragment dialogFragment = new EditNameDialogFragment();
            dialogFragment.setArguments(bundle);
            dialogFragment.setCancelable(true);
            dialogFragment.show(this.getSupportFragmentManager(), "DialogEditName");
            return true;
        } else if (id == R.id.action_delete_skins) {
            this.viewModel.uploadStateLive.setValue(ListState.Delete);
            return true;
        } else if (id == R.id.deselect_selvirio) {
            this.viewModel.uploadStateLive.setValue(ListState.Normal);
            return true;
        } else if (id == R.id.sync_from_pack) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AppMaterialAlertDialog);
            builder.setMessage(R.string.confirm_import);
            builder.setPositiveButton(this.getString(R.string.remove), new MultiActionClickListener(4, this));
            builder.setNegativeButton(this.getString(R.string.label_cancel), new DismissClickListener(1));
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DialogButtonColorListener(this, dialog));
            dialog.show();
            return true;
        }
        // Every item is reported as handled, including ids not listed above.
        return true;
    }

    @Override
    public final void onPause() {
/* FEEDS-LATER: app/ads/LayoutListener (ads pieces)
        if (this.recyclerView != null) {
            this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
*/
        super.onPause();
        // GLSurfaceView must be told about pause and resume so its render thread stops and can
        // rebuild the GL context.
        this.glSurfaceView.onPause();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The delete item is only in the normal menu, so findItem can return null here.
        if (this.viewModel.uploadStateLive.getValue() == ListState.Empty) {
            MenuItem item = menu.findItem(R.id.action_delete_skins);
            if (item != null) {
                item.setVisible(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
/* FEEDS-LATER: the GL previews of the cards
        if (ConsentState.isEnabled) {
            this.adapter.startRendering();
            this.glSurfaceView.onResume();
        } else {
            // Keeps the GL thread paused while rendering is not enabled.
            this.glSurfaceView.onPause();
        }
*/
    }

    @Override
    public final void onStart() {
        super.onStart();
/* FEEDS-LATER: the banner's height (ads)
        bannerLayout.setOnHeightChangeListener(new SkinCallbacks(this));
*/
    }

    @Override
    public final void setTitle(int resId) {
        this.updateTitle(this.getString(resId), "");
    }

    @Override
    public final void setTitle(CharSequence value) {
        // value must not be null. The subtitle is always cleared.
        this.updateTitle(value.toString(), "");
    }

    @Override
    public final void showInterstitial() {
/* FEEDS-LATER: the interstitial (ads)
        // Does nothing if the application has no ad manager.
        if (this.interstitialManager != null) {
            this.interstitialManager.show(this, false);
        }
*/
    }

    // Keeps the list and the bottom bar above the banner.
    public final void updateListPadding() {
        // Example: bottomOffset 0, banner 150 px and bottom bar 120 px give 270 px of list padding
        // and a 150 px bottom-bar margin.
        int bannerHeight = this.bannerLayout.getHeight();
        int paddingBase = this.bottomOffset;
        paddingBase += bannerHeight;
        // Skipped until the bottom bar has been measured, to avoid padding that covers only the
        // banner.
        if (this.bottomLayout.getHeight() > 0) {
            bannerHeight = this.bottomLayout.getHeight() + paddingBase;
            int oldPadding = this.recyclerView.getPaddingBottom();
            // Padding is set only when it changes, because setPadding requests another layout,
            // which fires the global layout listener again.
            if (bannerHeight != oldPadding) {
                this.recyclerView.setPadding(0, 0, 0, bannerHeight);
                ((ViewGroup.MarginLayoutParams)this.bottomLayout.getLayoutParams()).setMargins(0, 0, 0, paddingBase);
            }
        }
    }

    // Only the given view type keeps recycled views in the pool.
    public final void configureRecycledViewPool(int viewType) {
        RecyclerView.RecycledViewPool pool = this.recyclerView.getRecycledViewPool();
        // Example: viewType 2 keeps 10 views of type 2 and none of types 0, 1 and 3. A value
        // outside 0 to 3 sets all four to 0. Other types are not touched.
        pool.setMaxRecycledViews(0, viewType == 0 ? poolSize : 0);
        pool.setMaxRecycledViews(1, viewType == 1 ? poolSize : 0);
        pool.setMaxRecycledViews(2, viewType == 2 ? poolSize : 0);
        pool.setMaxRecycledViews(3, viewType == 3 ? poolSize : 0);
    }


    static {
        DEFAULT_FLAG = 0;
    }
}
