/*
 * Runs the main screen: a navigation drawer with count badges, a toolbar with a sort spinner, a
 * content frame that holds one fragment at a time, and a banner ad. onCreate wires the consent
 * manager, the view model, the LiveData observers and the drawer, and adds the home fragment only
 * when the frame is empty. Ads move through the static App.adState. State 2 asks for consent,
 * applyConsentPrefs moves the state to 3, advanceAdFlow turns 3 into 4, and showOpenAd and
 * loadBanner act only at 4. The app bar menu follows the current fragment type and App.listMode,
 * and onStop saves the stats and 3D flags.
 */
package com.welrator.boysskins.activity_main;

import ads.AdManager;
import ads.AdSettings;
import ads.HeightChangeListener;

import adsdk.AdRequestBuilder;
import adsdk.AdRequestData;
import adsdk.BannerView;

import appcompat.AlertParams;
import appcompat.AppAlertDialog;
import appcompat.CompatActivity;
import appcompat.DrawerToggle;
import appcompat.ToggleDelegate;

import availability.AvailabilityRule;

import back.BackCallback;

import bindings.BindingUtil;

import callbacks.BannerAdListener;
import callbacks.ScrollInsetsListener;

import collections.CollectionFragment;

import consent.ConsentCallback;
import consent.ConsentManager;
import consent.DemoDialogFragment;

import consentflow.ConsentResultListener;

import coordinator.CoordinatorParams;

import databinding.ActivityMainBinding;
import databinding.PromptBinding;

import dialogs.AlertDialogBuilder;

import errors.Failures;

import fragments.FragmentBase;
import fragments.FragmentRegistry;
import fragments.FragmentTransactionRecord;

import handlers.HandlerHelper;

import home.DialogClickListener;
import home.DialogShowListener;
import home.HomeFragment;
import home.MainObserver;
import home.MainRunnable;
import home.PromptCallback;
import home.Screen;
import home.SelectionDeletable;
import home.SkinsLoadedObserver;
import home.SortItemSelectedListener;

import items.ItemsFragment;
import items.ItemsGridFragment;

import kotlinsupport.Checks;
import kotlinsupport.ClassRef;
import kotlinsupport.ClassRefs;

import navigation.LayoutListener;
import navigation.NavigationItemListener;

import network.ConnectivityReceiver;

import packs.PacksFragment;

import rating.RatingPrompt;

import ratingrules.EnvironmentRules;

import ratingstats.AppStats;

import ratingui.PromptPresenter;

import results.DemoResultListener;

import sort.ListMode;
import sort.SortOption;
import sort.SortSpinnerAdapter;

import splash.SplashScreenApi31;

import splashcompat.SplashScreenLegacy;

import support.ModelProvider;
import support.WindowInsetsHelper;

import timerules.TimeRule;

import util.CountMapper;
import util.Utils;

import viewmodel.ModelExtras;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.M_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;

import com.github.stkent.amplify.prompt.DefaultLayoutPromptView;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_faq.HelpActivity;
import com.welrator.boysskins.activity_search.SearchActivity;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;
import com.welrator.boysskins.view_models.MainViewModel;
import com.onesignal.l1_2;
import com.onesignal.s1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the drawer's item-selection listener; onCreate passes this activity to
 * setNavigationItemSelectedListener.
 */
public class MainActivity extends CompatActivity implements NavigationItemListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Registered in onCreate for fragment results posted under the "DemoDialog" key, the same tag
     * used when the demo dialog fragment is shown.
     */
    public final DemoResultListener demoDialogListener = new DemoResultListener(15,
            this);
    /**
     * Handler that runs its work on the main looper, built through HandlerHelper.createAsync.
     */
    public final Handler mainHandler = HandlerHelper.createAsync(Looper.getMainLooper());
    public ActivityMainBinding binding;
    public BannerView bannerAd;
    public Toolbar toolbar;
    public TextView navCoinsBadge;
    public TextView navGemsBadge;
    public TextView navSelviRioBadge;
    public TextView navSkinItemsBadge;
    public TextView navStatsBadge;
    public Spinner sortSpinner;
    public AdManager adManager;
    public ConsentManager consentManager;
    public MainViewModel viewModel;
    public int counter = 0;
    /**
     * Passed to Screen.Home.newFragment when onCreate adds the first home fragment.
     */
    public int homeArgument = 0;
    public ListMode selectionMode = ListMode.Empty;
    public FrameBannerLayout bannerContainer;
    /**
     * Handed to the ConsentManager in onCreate, and set to null in onDestroy together with the
     * manager's own references.
     */
    public ConsentResultListener consentListener = new ConsentResultListener(20, this);
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;

    /**
     * Runs when a consent request ends. It clears the requesting flag first so that advanceAdFlow
     * may ask again. With no connection it does nothing more. The static attemptCount is shared by
     * all instances: the first call raises it to 1 and retries through advanceAdFlow, and the
     * second call raises it to 2 and applies the stored consent instead.
     */
    public static void onConsentFinished(MainActivity activity) {
        activity.consentManager.requesting = false;
        if (App.connectivityReceiver.connected) {
            if (++ConsentManager.attemptCount < 2) {
                activity.advanceAdFlow();
                return;
            }
            activity.applyConsentPrefs();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash screen is installed before super.onCreate and setContentView, on the API 31+
        // path or the legacy path.
        if (Build.VERSION.SDK_INT >= 31) {
            new SplashScreenApi31(this).install();
        } else {
            new SplashScreenLegacy(19,
                    this).install();
        }

        // Edge-to-edge drawing is enabled only on API 35+, and the drawer's inset listener below
        // is added under the same version check.
        if (Build.VERSION.SDK_INT >= 35) {
            WindowInsetsHelper.applyEdgeToEdge(getWindow());
        }

        super.onCreate(savedInstanceState);

        binding = (ActivityMainBinding) BindingUtil.setContentView(this, R.layout.activity_main);

        // The shared receiver is registered only when it holds a context, and onDestroy
        // unregisters it under the same condition.
        ConnectivityReceiver receiver = App.connectivityReceiver;
        Context receiverContext = receiver.context;
        if (receiverContext != null) {
            receiverContext.registerReceiver(receiver, receiver.filter);
        }

        // The consent manager must be fully wired (callback, activity, listener, consent
        // information) before advanceAdFlow calls requestConsent on it.
        ConsentManager cm = new ConsentManager();
        cm.requesting = false;
        cm.callback = new ConsentCallback(cm);
        cm.activity = this;
        cm.listener = this.consentListener;
        cm.consentInformation = UserMessagingPlatform.getConsentInformation(this.getApplicationContext());

        consentManager = cm;

        coordinatorLayout = binding.coordinatorLayout;
        appBarLayout = binding.appBarLayout;

        // Set fragment listeners
        getFragmentRegistry().setResultListener("DemoDialog", this, demoDialogListener);
        getBackDispatcher().addCallback(this, new BackCallback(this, 2));

        adManager = new AdManager(this);

        bannerContainer = binding.bannerLayout;
        // The banner is created here, so loadBanner normally finds an existing view and only
        // re-creates one after something has cleared the field.
        bannerAd = new BannerView(getApplicationContext());

        // Builds the view model provider from this activity's store, factory and extras. Null
        // store or factory fails fast.
        l0_2 store = getStore();
        k0_2 factory = getFactory();
        ModelExtras extras = getExtras();
        Checks.checkNotNull(store, "store");
        Checks.checkNotNull(factory, "factory");
        ModelProvider provider = new ModelProvider(store, factory, extras);
        ClassRef modelClass = ClassRefs.of(MainViewModel.class);
        String qualifiedName = modelClass.qualifiedName();
        // Local and anonymous classes have no qualified name, so they cannot form the lookup key
        // and are rejected.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed prefix plus the class name, for example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.welrator.boysskins.view_models.MainViewModel".
        // Every call uses the same key, so the provider returns whatever instance its store
        // already holds under it.
        viewModel = (MainViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // The numeric argument tells apart the ten MainObserver instances registered in this
        // method, numbered 0 to 9.
        viewModel.getShowInterstitial().observe(this, new MainObserver(this, 9));
        // The saved state is handed to this observer, so it can tell a first launch from a
        // recreation.
        viewModel.getSkinsLoaded().observe(this, new SkinsLoadedObserver(this, savedInstanceState));

        App.showStatsData.observe(this, new MainObserver(this, 0));
        App.show3dData.observe(this, new MainObserver(this, 1));
        App.connectivityReceiver.connectionState.observe(this, new MainObserver(this, 2));

        toolbar = binding.toolbar;

        // The rating prompt is considered only on a fresh start. On recreation the saved toolbar
        // title is restored instead.
        if (savedInstanceState == null) {
            PromptBinding promptBinding = binding.promptLayout;
            CardView promptCard = promptBinding.promptCard;
            DefaultLayoutPromptView promptView = promptBinding.promptView;
            PromptCallback callback = new PromptCallback(promptCard);
            // Attaches the callback, built with the prompt card, to a list held by the prompt
            // view.
            promptView.c.d.add(callback);

            RatingPrompt ratingPrompt = RatingPrompt.getInstance();
            // The rating prompt must have both app and device info before any rule is evaluated.
            if (ratingPrompt.appInfo == null || ratingPrompt.deviceInfo == null) {
                throw new IllegalStateException("Must finish configuration before attempting to prompt.");
            }
            EnvironmentRules rules = ratingPrompt.rules;
            AppStats stats = rules.appStats;
            TimeRule installRule = rules.installRule;
            // Each missing rule counts as passed, and each present rule must also pass. With only
            // an install rule that fails, allowed ends false.
            boolean allowed;
            if (installRule != null) {
                allowed = installRule.passes(stats.installTime);
            } else {
                allowed = true;
            }
            TimeRule updateRule = rules.updateRule;
            if (updateRule != null) {
                boolean updatePassed = updateRule.passes(stats.updateTime);
                allowed = allowed && updatePassed;
            }
            AvailabilityRule availabilityRule = rules.availabilityRule;
            if (availabilityRule != null) {
                allowed = allowed && availabilityRule.isMet();
            }
            Iterator iterator = ratingPrompt.eventRules.entries.iterator();
            if (iterator.hasNext()) {
                throw Failures.unexpected(iterator);
            }
            // The non-short-circuit & runs every check's shouldAllow even after an earlier one
            // returns false.
            boolean checksPassed = ratingPrompt.customCheck.shouldAllow() & allowed
                    & ratingPrompt.installTimeCheck.shouldAllow()
                    & ratingPrompt.updateTimeCheck.shouldAllow()
                    & ratingPrompt.versionCodeCheck.shouldAllow();
            if (ratingPrompt.lastPromptCheck.shouldAllow() & checksPassed) {
                ((PromptPresenter) promptView.getPresenter()).display(2, false);
            }
        } else {
            String toolbarTitle = savedInstanceState.getString("toolbarTitle");
            toolbar.setTitle(toolbarTitle);
        }

        // Installed as the bar only after its title is set or restored.
        setToolbar(toolbar);

        sortSpinner = binding.sortSpinner;

        new ArrayList<>();
        // Option order fixes the spinner positions: popularity at 0, release at 1, update at 2.
        List<SortOption> spinnerData = new ArrayList<>(3);

        // Initialize the data for the Spinner
        spinnerData.add(new SortOption(R.drawable.ic_star,
                getString(R.string.popular_by_popularity)));
        spinnerData.add(new SortOption(R.drawable.ic_new_releases,
                getString(R.string.popular_by_release)));
        spinnerData.add(new SortOption(R.drawable.ic_refresh_outline,
                getString(R.string.popular_by_update)));

        SortSpinnerAdapter spinnerAdapter = new SortSpinnerAdapter(this, Collections.unmodifiableList(spinnerData));
        sortSpinner.setAdapter(spinnerAdapter);

        // Adds a global layout listener to the spinner's view tree.
        sortSpinner.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(3,
                this));

        sortSpinner.setOnItemSelectedListener(new SortItemSelectedListener(0,
                this));

        DrawerLayout drawer = binding.drawerLayout;
        // The toggle is added to the drawer and then synced by hand to the drawer's current state.
        DrawerToggle toggle = new DrawerToggle(this,
                drawer,
                toolbar);
        drawer.a(toggle);

        // Sync the toggle indicator with the current drawer state
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        // The indicator position becomes 1.0 when the check on the start-gravity drawer passes,
        // otherwise 0.0. The same check then picks the close or open content description.
        View startDrawer = toggleDrawer.f(Gravity.START);
        if (startDrawer != null ? DrawerLayout.n(startDrawer) : false) {
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }
        View currentStartDrawer = toggleDrawer.f(Gravity.START);
        int contentDescription = (currentStartDrawer != null ? DrawerLayout.n(currentStartDrawer) : false)
                ? toggle.closeDescription : toggle.openDescription;
        boolean warned = toggle.warnedNoIcon;
        ToggleDelegate delegate = toggle.delegate;
        // Logs the hidden-icon warning at most once per toggle, because warnedNoIcon stays set
        // afterwards.
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNoIcon = true;
        }
        delegate.setNavigationIcon(toggle.icon, contentDescription);

        NavigationView navigationView = binding.navigationView;
        // Items get 16 dp horizontal padding, converted to pixels for this device. nav_topic_flow
        // starts as the checked item.
        navigationView.setItemHorizontalPadding(Utils.dpToPx(16,
                getApplicationContext()));
        navigationView.setCheckedItem(R.id.nav_topic_flow);
        navigationView.setNavigationItemSelectedListener(this);

        if (Build.VERSION.SDK_INT >= 35) {
            drawer.setOnApplyWindowInsetsListener(new ScrollInsetsListener(this,
                    navigationView,
                    2));
        }

        // Each badge follows one pattern: take the menu item's action view, style it, then bind an
        // observer that feeds its count.
        MenuItem navCoinsItem = navigationView.getMenu().findItem(R.id.skin_coins);
        navCoinsBadge = (TextView) navCoinsItem.getActionView();

        styleBadge(navCoinsBadge);

        App.menuBadgeCount.observe(this, new MainObserver(this, 3));

        MenuItem navGemsItem = navigationView.getMenu().findItem(R.id.skin_gems);
        navGemsBadge = (TextView) navGemsItem.getActionView();
        styleBadge(navGemsBadge);

        // A query on the selviRio table, mapped through CountMapper, is wrapped as observable data
        // feeding the fourth observer.
        a0_2.a(com.bumptech.glide.c_2.e(App.database.norvaTraDao().db, false, new String[]{"selviRio"},
                new CountMapper(19))).observe(this, new MainObserver(this, 4));

        getPackageManager();
        // Sends two entries to the analytics measurement object, one with a fixed name and the
        // string value "true".
        FirebaseAnalytics analytics = App.analytics;
        String enabled = String.valueOf(true);
        com.google.android.gms.internal.measurement.k0_2 measurement = analytics.a;
        measurement.getClass();
        measurement.a(new X_2(measurement, null, "Minecraft", enabled, false));
        com.google.android.gms.internal.measurement.k0_2 analyticsMeasurement = App.analytics.a;
        analyticsMeasurement.getClass();
        analyticsMeasurement.a(new com.google.android.gms.internal.measurement.a0_2(analyticsMeasurement));

        MenuItem navSkinItem = navigationView.getMenu().findItem(R.id.skin_items);
        navSkinItemsBadge = (TextView) navSkinItem.getActionView();

        styleBadge(navSkinItemsBadge);

        // The skinItems table backs two badges, each with its own mapper (17 here, 15 for the
        // packs badge below).
        a0_2.a(com.bumptech.glide.c_2.e(App.database.skinItemDao().db, false, new String[]{"skinItems"},
                new CountMapper(17))).observe(this, new MainObserver(this, 5));

        MenuItem navPackItem = navigationView.getMenu().findItem(R.id.skin_packs);
        navSelviRioBadge = (TextView) navPackItem.getActionView();

        styleBadge(navSelviRioBadge);

        a0_2.a(com.bumptech.glide.c_2.e(App.database.skinItemDao().db, false, new String[]{"skinItems"},
                new CountMapper(15))).observe(this, new MainObserver(this, 6));

        MenuItem navStatsItem = navigationView.getMenu().findItem(R.id.nav_topic_flow);
        navStatsBadge = (TextView) navStatsItem.getActionView();

        styleBadge(navStatsBadge);

        App.statsBadgeCount.observe(this, new MainObserver(this, 7));

        // The home fragment is added only when the content frame is empty. After recreation the
        // restored fragment stays in place.
        FragmentBase fragment = getFragmentRegistry().findById(R.id.content_frame);

        if (fragment == null) {
            FragmentRegistry fm = getFragmentRegistry();
            fm.getClass();
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(fm);
            transaction.addOperation(R.id.content_frame,
                    Screen.Home.newFragment(homeArgument),
                    "FragmentHome",
                    1);
            transaction.commitInternal(false);
        } else if (!(fragment instanceof HomeFragment)) {
            sortSpinner.setVisibility(View.GONE);
        }

        // The list-mode observer is registered last, after the spinner, drawer and badges it may
        // touch exist.
        App.listMode.observe(this, new MainObserver(this, 8));
    }

    /**
     * Acts only when ads are at state 4 and an ad manager exists. The manager is prepared and
     * starts loading only if its activity is still running. The banner is reloaded either way.
     */
    public final void showOpenAd() {
        if (App.adState == 4) {
            AdManager manager = adManager;
            if (manager != null) {
                Activity activity = manager.activity;
                if (activity != null && !activity.isFinishing()) {
                    manager.prepare();
                    manager.setActive(true);
                    AdManager.loadAds(manager.context);
                }
                loadBanner();
            }
        }
    }

    /**
     * Banner loading is skipped when banners are disabled. Otherwise the current banner is always
     * taken out of the container, and it stays out when ads are not at state 4 or the static flag
     * set by applyConsentPrefs is true.
     */
    public final void loadBanner() {
        if (App.bannerDisabled) {
            return;
        }

        if (bannerAd != null) {
            bannerContainer.removeView(bannerAd);
        }

        if (App.adState == 4 && !com.bumptech.glide.d_2.a) {
            if (bannerAd == null) {
                bannerAd = new BannerView(getApplicationContext());
            }

            // The unit id and the size are filled in only when they are still unset, so a banner
            // that was already set up keeps its values.
            if (TextUtils.isEmpty(bannerAd.getAdUnitId())) {
                bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            }

            if (bannerAd.getAdSize() == null) {
                bannerAd.setAdSize(AdManager.getBannerSize(getApplicationContext()));
            }

            AdRequestBuilder requestBuilder = new AdRequestBuilder(5);
            AdRequestData adRequest = new AdRequestData(requestBuilder);

            // A new listener is attached before each load, so results go to the listener built in
            // this call.
            bannerAd.setAdListener(new BannerAdListener(this, 1));

            bannerAd.loadAd(adRequest);
        }
    }

    /**
     * Opens the store page through the market URI scheme. If no app handles it, the
     * ActivityNotFoundException falls back to the web store page for the same package.
     */
    public final void openStorePage() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * State 2 asks for consent, but only when no request is running and the device is online.
     * State 3 moves to 4 and then queues MainRunnable on the shared executor. Any other state does
     * nothing.
     */
    public final void advanceAdFlow() {
        if (App.adState == 2) {
            if (!consentManager.requesting && App.connectivityReceiver.connected) {
                consentManager.requestConsent(false);
            }
        } else if (App.adState == 3) {
            // The state is set to 4 before the runnable is queued, so a second call cannot queue
            // it again.
            App.adState = 4;

            App.executor.execute(new MainRunnable(this,
                    0));
        }
    }

    /**
     * Marks consent as given in the stored flag, then decides between personalized and
     * non-personalized ads from the IAB TCF values kept in shared preferences.
     */
    public final void applyConsentPrefs() {
        l1_2.t.getClass();
        String prefsName = s1_2.a;
        // The flag is read before it is overwritten, so the block below runs only when it was
        // false before this call.
        boolean consentGranted = s1_2.b(prefsName,
                "ONESIGNAL_USER_PROVIDED_CONSENT",
                false);

        l1_2.t.getClass();
        s1_2.h(prefsName,
                "ONESIGNAL_USER_PROVIDED_CONSENT",
                true);

        if (!consentGranted && l1_2.Q != null) {
            l1_2.a(7,
                    "Privacy consent provided, reassigning all delayed init params and attempting init again...",
                    null);
            l1_2.F();
        }

        consentManager.requesting = false;

        SharedPreferences prefs = android.support.v4.media.session.b_2.l(getApplicationContext());

        // A missing gdprApplies reads as 0 and is treated as "does not apply". A missing vendor
        // string reads as empty.
        int gdprApplies = prefs.getInt("IABTCF_gdprApplies", 0);
        String tcf = prefs.getString("IABTCF_VendorConsents", "");
        // Splitting on the empty pattern yields one entry per character. Only the exact string "0"
        // gives a single "0" entry. "01" gives two entries, and "" gives one empty entry.
        String[] vendorConsents = tcf.split("");
        boolean noVendorConsent = vendorConsents.length == 1 && vendorConsents[0].equals("0");

        // Ads are personalized when either pattern check on the preferences passes or GDPR does
        // not apply, unless the vendor string is exactly "0". For example, gdprApplies 0 with
        // vendor string "0" gives false.
        boolean personalized = (com.bumptech.glide.d_2.h(prefs,
                "^1.11.*") || com.bumptech.glide.d_2.h(prefs,
                "^1.*") || gdprApplies != 1) && !noVendorConsent;

        // The opposite of personalized is kept in the static flag that loadBanner checks and is
        // also saved under "modePref".
        com.bumptech.glide.d_2.a = !personalized;
        prefs.edit().putBoolean("modePref",
                com.bumptech.glide.d_2.a).apply();

        // The demo dialog is shown only for non-personalized ads, only when none is already
        // showing under its tag, and only once the lifecycle has reached RESUMED. It cannot be
        // cancelled.
        if (!personalized && getFragmentRegistry().findByTag("DemoDialog") == null
                && lifecycleRegistry.d.compareTo(androidx.lifecycle.s_2.RESUMED) >= 0) {
            DemoDialogFragment dialog = new DemoDialogFragment();
            dialog.setCancelableFlag(false);
            dialog.showDialog(getFragmentRegistry(),
                    "DemoDialog");
        }
        // Below state 4, the state is forced to 3 and advanceAdFlow moves it to 4 and starts
        // loading. At state 4, the ads are shown directly.
        if (App.adState != 4) {
            App.adState = 3;
            advanceAdFlow();
            return;
        }

        showOpenAd();
    }

    @Override
    public final void onResume() {
        // The home fragment shows the spinner in place of a title.
        super.onResume();

        FragmentBase fragment = getFragmentRegistry().findById(R.id.content_frame);

        if (fragment instanceof HomeFragment) {
            toolbar.setTitle("");
            sortSpinner.setVisibility(View.VISIBLE);
        }

        // Ad setup waits until the view model has some loaded-skins value. AdSettings initializes
        // once, and the flow is advanced only while ads are not yet at state 4.
        if (viewModel.getSkinsLoaded().getValue() != null) {
            if (AdSettings.needsInit) {
                AdSettings.initialize(getApplicationContext());
            }

            if (App.adState != 4) {
                advanceAdFlow();
            }
        }
        // The demo notice appears at most once per process, tracked by App.demoShown, and never
        // once AdSettings is unlocked. The tag check keeps it from showing on top of the consent
        // demo dialog.
        if (!(AdSettings.unlocked || App.demoShown)) {
            if (getFragmentRegistry().findByTag("DemoDialog") == null) {
                String version = getString(R.string.demo_version);

                AlertDialogBuilder builder = new AlertDialogBuilder(R.style.AlertDialogTheme,
                        this);
                AlertParams params = (AlertParams) builder.params;
                params.iconId = R.mipmap.ic_launcher;
                params.title = getString(R.string.demo_dialog_title);
                // The demo version string fills the format placeholder in the dialog text.
                params.message = String.format(getString(R.string.demo_text),
                        version);

                builder.setPositiveButton(getString(R.string.button_okay),
                        new DialogClickListener(0,
                                this));

                AppAlertDialog demoDialog = builder.create();

                demoDialog.setOnShowListener(new DialogShowListener(this,
                        demoDialog,
                        0));

                demoDialog.show();
                App.demoShown = true;
            }
        }

        // The video ad counter resets only when a limit is set, the counter holds -1, and the
        // stored reset time has passed. The 0 is also saved under "video_ad_count".
        if (AdSettings.videoAdLimit > 0) {
            if (adManager != null) {
                SharedPreferences prefs = android.support.v4.media.session.b_2.l(adManager.context);
                if (App.videoAdCount == -1 && System.currentTimeMillis() >= App.videoAdResetAt) {
                    App.videoAdCount = 0;
                    prefs.edit().putInt("video_ad_count",
                            0).apply();
                }
            }
        }

    }

    @Override
    public final void onStart() {
        super.onStart();

        // The height listener is attached on each start, replacing any set earlier.
        bannerContainer.setOnHeightChangeListener(new HeightChangeListener(10,
                this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the toolbar title, which onCreate or onRestoreInstanceState puts back.
        outState.putString("toolbarTitle",
                toolbar.getTitle().toString());
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        String toolbarTitle = savedInstanceState.getString("toolbarTitle");
        toolbar.setTitle(toolbarTitle);
    }

    /**
     * Gives a drawer badge 6 dp horizontal and 3 dp vertical padding, a 25 dp minimum width,
     * centred text, the badge background and the on-primary text colour. Sizes are converted with
     * the application context's density.
     */
    public final void styleBadge(TextView view) {
        int padding = Utils.dpToPx(6,
                getApplicationContext());
        int paddingVertical = Utils.dpToPx(3,
                getApplicationContext());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        params.gravity = Gravity.CENTER_VERTICAL;

        view.setLayoutParams(params);
        view.setMinWidth(Utils.dpToPx(25,
                getApplicationContext()));
        view.setPadding(padding,
                paddingVertical,
                padding,
                paddingVertical);
        view.setGravity(Gravity.CENTER);

        Drawable badgeBackground = getApplicationContext().getDrawable(R.drawable.badge_background);

        view.setBackground(badgeBackground);

        view.setTextColor(getApplicationContext().getColor(R.color.design_default_color_on_primary));
    }

    /**
     * Sets the spinner width to the measured text width plus 50 dp in pixels. At density 2.0 that
     * is 100 px, so text measuring 180 px gives a width of 280 px.
     */
    public final void fitSpinnerToText(TextView textView) {
        int minWidthDp = 50;
        float density = getResources().getDisplayMetrics().density;
        int minWidthPx = (int) (minWidthDp * density);
        int paddingPx = minWidthPx;
        Paint paint = textView.getPaint();
        int textWidth = (int) paint.measureText(textView.getText()
                .toString());

        int width = textWidth + paddingPx;

        ViewGroup.LayoutParams params = sortSpinner.getLayoutParams();
        params.width = width;
        sortSpinner.setLayoutParams(params);
    }

    /**
     * Chooses the app bar menu from the fragment in the content frame, checked in this order, and
     * from the list mode. The items and grid screens inflate nothing while the mode is Empty,
     * whereas packs and collection use their normal menu for Empty too. True is always returned,
     * so the menu is shown even when empty.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        FragmentBase fragment = getFragmentRegistry().findById(R.id.content_frame);

        if (fragment instanceof ItemsFragment) {
            ListMode mode = (ListMode) App.listMode.getValue();

            if (mode == ListMode.Normal) {
                getMenuInflater().inflate(R.menu.appbar_menu_delete,
                        menu);
            } else if (mode == ListMode.Delete) {
                getMenuInflater().inflate(R.menu.appbar_delete_selection,
                        menu);
            }
        } else if (fragment instanceof PacksFragment) {
            ListMode mode = (ListMode) App.listMode.getValue();

            if (mode == ListMode.Normal || mode == ListMode.Empty) {
                getMenuInflater().inflate(R.menu.appbar_menu_packs,
                        menu);
            } else if (mode == ListMode.Delete) {
                getMenuInflater().inflate(R.menu.appbar_delete_selection,
                        menu);
            }
        } else if (fragment instanceof ItemsGridFragment) {
            ListMode mode = (ListMode) App.listMode.getValue();

            if (mode == ListMode.Normal) {
                getMenuInflater().inflate(R.menu.appbar_menu_items,
                        menu);
            } else if (mode == ListMode.Delete) {
                getMenuInflater().inflate(R.menu.appbar_delete_selection,
                        menu);
            }
        } else if (fragment instanceof CollectionFragment) {
            ListMode mode = (ListMode) App.listMode.getValue();

            if (mode == ListMode.Normal || mode == ListMode.Empty) {
                getMenuInflater().inflate(R.menu.appbar_menu_items,
                        menu);
            } else if (mode == ListMode.Delete) {
                getMenuInflater().inflate(R.menu.appbar_delete_selection,
                        menu);
            }
        } else if (fragment instanceof HomeFragment) {
            getMenuInflater().inflate(R.menu.appbar_menu,
                    menu);
        }
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The stats and 3D items, when the inflated menu has them, show icons and titles that
        // match the current flags.
        FragmentBase fragment = getFragmentRegistry().findById(R.id.content_frame);

        MenuItem statsItem = menu.findItem(R.id.action_display_stats);
        if (statsItem != null) {
            if (App.showStats) {
                statsItem.setIcon(R.drawable.ic_bar_chart);
                statsItem.setTitle(R.string.hide_stats);
            } else {
                statsItem.setIcon(R.drawable.ic_bar_chart_outline);
                statsItem.setTitle(R.string.show_stats);
            }
        }

        MenuItem fadMenuItem = menu.findItem(R.id.action_3d);
        if (fadMenuItem != null) {
            if (App.show3d) {
                fadMenuItem.setIcon(R.drawable.ic_hide_image);
                fadMenuItem.setTitle(R.string.action_hiding_download);
            } else {
                fadMenuItem.setIcon(R.drawable.ic_image_search);
                fadMenuItem.setTitle(R.string.action_showing_download);
            }
        }

        // On the packs screen in Empty mode, select-all and the 3D item are hidden.
        if (fragment instanceof PacksFragment) {
            ListMode mode = (ListMode) App.listMode.getValue();

            if (mode == ListMode.Empty) {

                MenuItem selectAll = menu.findItem(R.id.action_select_all_selection);
                if (selectAll != null) {
                    selectAll.setVisible(false);
                }
                if (fadMenuItem != null) {
                    fadMenuItem.setVisible(false);
                }
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Selection and delete actions apply only outside the home screen. Select-all switches the
     * shared list mode to Delete and select-none switches it back to Normal. Delete is passed to
     * the fragment only when it implements SelectionDeletable.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        final FragmentBase fragment = getFragmentRegistry().findById(R.id.content_frame);

        if (!(fragment instanceof HomeFragment)) {

            if (id == R.id.action_select_all_selection) {
                App.setListMode(ListMode.Delete);
            } else if (id == R.id.action_select_no_selection) {
                App.setListMode(ListMode.Normal);
            } else if (id == R.id.action_delete) {
                if (fragment instanceof SelectionDeletable) {
                    SelectionDeletable deleteSelectionFragment = (SelectionDeletable) fragment;
                    deleteSelectionFragment.deleteSelected();
                }
            } else if (id == R.id.action_help) {
                startActivity(new Intent(this,
                        HelpActivity.class));
            }
        }


        // These actions work on every screen. Each toggle flips the static flag and posts it to
        // its observable copy. The stats toggle also logs a "resize_card" analytics event with
        // "big" or "small".
        if (item.getItemId() == R.id.action_display_stats) {
            App.showStats = !App.showStats;
            App.showStatsData.setValue(App.showStats);

            Bundle bundle = M_2.k("item_name",
                    App.showStats ? "big" : "small");
            App.analytics.a(bundle,
                    "resize_card");
        } else if (item.getItemId() == R.id.action_3d) {
            App.show3d = !App.show3d;
            App.show3dData.setValue(App.show3d);

            Utils.onDisplayModeChanged();
        } else if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this,
                    SearchActivity.class));
        }

        // True is returned for every item, so a selection is never passed to the superclass.
        return true;
    }

    /**
     * Moves the app bar back to offset 0 and then makes one more call to its behaviour. Nothing
     * happens when the layout params carry no behaviour.
     */
    public final void resetAppBarScroll() {
        CoordinatorParams lp = (CoordinatorParams) appBarLayout.getLayoutParams();

        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) lp.behavior;
        if (behavior != null) {

            behavior.setTopAndBottomOffset(0);

            behavior.k(coordinatorLayout,
                    appBarLayout,
                    null,
                    1,
                    new int[2]);
        }
    }

    @Override
    public final void onDestroy() {
        // The exception is swallowed because unregisterReceiver throws IllegalArgumentException
        // for a receiver that is not registered.
        try {
            ConnectivityReceiver receiver = App.connectivityReceiver;
            Context receiverContext = receiver.context;
            if (receiverContext != null) {
                receiverContext.unregisterReceiver(receiver);
            }
        } catch (Exception ignored) {
        }

        // The banner is detached, its listener cleared and the view destroyed, so no callback
        // reaches this activity after it is destroyed.
        if (bannerAd != null) {
            bannerContainer.removeView(bannerAd);
            bannerAd.setAdListener(null);
            bannerAd.destroy();
        }

        if (adManager != null) {
            adManager.release();
        }

        // Every reference the consent manager holds to this activity, its listener and its form is
        // cleared, and the field becomes null. Later code that uses consentManager without a null
        // check would then fail.
        ConsentManager manager = consentManager;
        if (manager != null) {
            consentListener = null;
            manager.listener = null;
            manager.callback = null;
            manager.consentForm = null;
            manager.consentInformation = null;
            manager.activity = null;
            consentManager = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onStop() {
        // The two display flags are saved on every stop, each with its own apply call.
        SharedPreferences prefs = android.support.v4.media.session.b_2.l(getApplicationContext());
        prefs.edit()
                .putBoolean("show_stats",
                        App.showStats)
                .apply();
        prefs.edit()
                .putBoolean("show_3d",
                        App.show3d)
                .apply();

        super.onStop();
    }

    /**
     * Before onCreate assigns the toolbar, titles go to the default activity title. After that
     * they go to the toolbar.
     */
    @Override
    public final void setTitle(int titleId) {
        if (toolbar != null) {
            toolbar.setTitle(titleId);
        } else {
            super.setTitle(titleId);
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        } else {
            super.setTitle(title);
        }
    }
}
