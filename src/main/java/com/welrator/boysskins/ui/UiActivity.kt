/*
 * Hosts the app's main navigation screen and drives its consent and ad start-up. onCreate wires
 * the view binding, the consent manager, the toolbar spinner and the bottom navigation to the
 * NavController. It also starts coroutines and LiveData observers: the config-loaded and
 * network-back events call initializeAdsIfNeeded, and each consent status change calls
 * loadInterstitialIfReady. initializeAdsIfNeeded, onConsentResult and applyPrivacyConsent call one
 * another, moving the shared ConsentState status forward until it is ADS_INITIALIZED, and only
 * then are the native, interstitial and banner ads loaded. onDestroy unregisters the network
 * receiver and drops the references that the banner and the consent manager hold to this screen.
 */
package com.welrator.boysskins.ui

import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ads2.AdSettings as AdsConfig
import app.ads2.AdManager as AdsManager
import ads.AdsHost
import app.consent.ConsentStatus as AdsState
import ads.NavBarHost
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import com.github.stkent.amplify.tracking.Amplify
import app.ads.PromptVisibilityListener
import app.ads.UiActivityCallbacks
import app.ads.UiActivityJob
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.welrator.boysskins.utils.ui.SystemBars
import app.device.DeviceIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.ump.UserMessagingPlatform
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.utils.ui.BannerSize
import com.welrator.boysskins.utils.ui.FrameBannerLayout
import com.onesignal.OneSignal
import consent.ConsentFormLoadCallback
import consent.ConsentManager
import app.binding.MainBinding as ActivityUiBinding
import app.skins2.DemoDialog as DemoDialogFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.ui.reminder.ReminderScheduler
import purchases.PremiumState
import app.skins3.SkinSpinnerAdapter as NavSpinnerAdapter
import app.skins3.ToolbarSpinnerItem as SpinnerItem
import app.requests.ConsentState
import app.preferences.UpdateIntervalCoroutine
import app.aijob.StreakViewModel as ActivityViewModel

class UiActivity : AppCompatActivity(), AdsHost, NavBarHost {
    private val sharedState = combine(ConsentState.consentStatus, AdsConfig.loadingState) { state, config -> state to config }.distinctUntilChanged()

    private var adsManager: AdsManager? = null
    private lateinit var binding: ActivityUiBinding
    lateinit var toolbar: Toolbar
    lateinit var navController: NavController

    lateinit var banAdsLayout: FrameBannerLayout
    private var bannerAd: AdView? = null

    lateinit var appBarLayout: AppBarLayout
    lateinit var activityViewModel: ActivityViewModel

    /**
     * Each navigation change re-expands a collapsed app bar, so the toolbar and spinner are
     * visible on every new destination.
     */
    private val navDestinationListener = NavController.OnDestinationChangedListener { _, _, _ ->
        appBarLayout.setExpanded(true, true)
    }

    lateinit var navSpinner: Spinner

    /** The destinations of the toolbar spinner's entries: home, top favourites, top views. */
    private val spinnerDestinations = intArrayOf(
        R.id.navigation_texture_pack_details, R.id.navigation_description, R.id.navigation_info,
    )

    /**
     * Registered in onCreate, because a result launcher must be registered before the activity is
     * started; requestNotificationPermission launches it.
     */
    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Holds the caller's callback only while the system permission dialog is open; the launcher
     * result clears it before acting on it.
     */
    private var pendingPermissionCallback: ((Boolean) -> Unit)? = null

    /** The pending permission callback, as the merged callbacks (UiActivityCallbacks) read it. */
    var onPermissionResult: ((Boolean) -> Unit)? by this::pendingPermissionCallback

    /** Whether the remote config has loaded, the flow UiActivityJob kind 0 collects. */
    val stateFlow get() = AdsConfig.loadingState

    /**
     * Handed to the consent manager, so its form result comes back through onConsentResult.
     */
    private val adListener: () -> Unit = { onConsentResult() }

    @JvmField var consentForm: ConsentManager? = null

    /**
     * DemoDialog's open-form button posts a result under its tag, which shows the consent form again.
     */
    private val dialogResultListener = FragmentResultListener { _, result -> if (result.getBoolean("openForm")) consentForm?.requestForm(true) }

    /**
     * Lets only one syncIfNeeded run at a time; a second caller skips instead of waiting.
     */
    private val initLock = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        SystemBars.enableEdgeToEdge(this, false)
        super.onCreate(savedInstanceState)

        // The binding is created before anything below reads binding fields.
        binding = ActivityUiBinding.inflate(layoutInflater).also { setContentView(it.root) }

        val networkMonitor = App.networkMonitor
        // Registered against the monitor's own context and unregistered in onDestroy; if the
        // monitor has no context, nothing is registered.
        networkMonitor.context?.registerReceiver(networkMonitor, networkMonitor.intentFilter)

        // The consent manager keeps a reference to this activity and its listener; onDestroy nulls
        // these fields so the finished activity is not kept alive.
        consentForm = ConsentManager().apply {
            formLoadRequested = false
            formLoadCallback = ConsentFormLoadCallback(this)
            activity = this@UiActivity
            adListener = this@UiActivity.adListener
            consentInfo = UserMessagingPlatform.getConsentInformation(applicationContext)
        }

        appBarLayout = binding.appBarLayout

        // Registered with this activity as lifecycle owner, so results are delivered only while
        // the activity is started and the listener is removed when it is destroyed.
        supportFragmentManager.setFragmentResultListener("DemoDialog", this, dialogResultListener)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Goes up within the navigation graph first, and closes the activity only when
                    // navigateUp reports there is nothing left to pop.
                    if (!navController.navigateUp()) {
                        finish()
                    }
                }
            },
        )

        adsManager = (application as App).adsManager
        banAdsLayout = binding.banAdsLayout

        // Created up front so loadBannerAd can reuse this view and only set its unit id and size
        // when they are still unset.
        bannerAd = AdView(applicationContext)

        activityViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )[ActivityViewModel::class]

        // On a grant, this calls requestNotificationPermission again; the permission check now
        // passes, so the same code that runs for already-granted users does the follow-up work. On
        // a denial, the stored callback gets false.
        notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            val callback = pendingPermissionCallback
            // Cleared before the callback runs, so a later request cannot fire a stale callback.
            pendingPermissionCallback = null
            if (isGranted) {
                requestNotificationPermission(callback)
            } else {
                callback?.invoke(false)
            }
        }

        // The Compose content is disposed only when the view tree's lifecycle is destroyed, not
        // each time the view is detached.
        binding.demoMenu.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.demoMenu.setContent {
            DemoMenu(this@UiActivity)
        }

        // The config's AI switch (kind 1), a closed skin's turn toward the interstitial (kind 3) and
        // the streak item's way into the AI studio (kind 5), each while the screen is in front.
        lifecycleScope.launch(block = UiActivityJob(this@UiActivity, 1))
        lifecycleScope.launch(block = UiActivityJob(this@UiActivity, 3))
        lifecycleScope.launch(block = UiActivityJob(this@UiActivity, 5))

        // onResume sets refreshRequested to true when ConsentState asks for it; this collector
        // turns each true value into one refresh.
        lifecycleScope.launch {
            activityViewModel.refreshRequested.collect { requested ->
                if (requested) {
                    activityViewModel.refresh()
                }
            }
        }

        activityViewModel.appConfig.observe(this) { config ->
            // The remote config is fetched once the stored one is read, here on the first start
            // as in onResume later.
            if (config != null && AdsConfig.settingsPending) {
                AdsConfig.fetchAdSettings(applicationContext)
            }
            // Runs only on a fresh start. After a recreation, onResume starts ads once the config
            // is present.
            if (config != null && savedInstanceState == null) {
                initializeAdsIfNeeded()
            }
        }

        // Rebuilds the options menu whenever the repository reports an update.
        activityViewModel.appRepository.updates.observe(this) { invalidateOptionsMenu() }
        activityViewModel.appRepository.messages.observe(this) { message ->
            if (message != null) {
                Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
            }
        }

        lifecycleScope.launch {
            // Every consent status emission retries the ad load, which does nothing until the
            // status is ADS_INITIALIZED.
            ConsentState.consentStatus.collect { loadInterstitialIfReady() }
        }
        App.networkMonitor.connectionState.observe(this) { isConnected ->
            if (isConnected == true) {
                initializeAdsIfNeeded()
            }
        }

        toolbar = binding.toolbar

        // The rating prompt is set up only on a fresh start. On a recreation the saved toolbar
        // title is restored instead, and onRestoreInstanceState sets it again later.
        if (savedInstanceState == null) {
            with(binding) {
                promptView.addPromptEventListener(
                    PromptVisibilityListener(appiraterCard),
                )
                Amplify.getSharedInstance().promptIfReady(promptView)
            }
        } else {
            toolbar.title = savedInstanceState.getString("toolbarTitle")
        }

        // From here on, setTitle writes to this toolbar, because the toolbar property is now
        // initialized.
        setSupportActionBar(toolbar)

        navSpinner = binding.spinner

        // The three entries are in the same order as spinnerDestinations; onItemSelected maps
        // position to destination by index.
        val spinnerItems = arrayListOf(
            SpinnerItem(
                R.drawable.eye_outline,
                getString(R.string.details),
            ),
            SpinnerItem(
                R.drawable.reader_outline,
                getString(R.string.description),
            ),
            SpinnerItem(
                R.drawable.info_outline,
                getString(R.string.info),
            ),
        )

        val spinnerAdapter = NavSpinnerAdapter(this, spinnerItems)
        navSpinner.adapter = spinnerAdapter

        // Sizes the spinner to the first selected label after the first layout, then removes
        // itself so it runs only once; later selections are sized in onItemSelected.
        navSpinner.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (navSpinner.selectedView as? TextView)?.let { adjustSpinnerWidth(it) }
                    navSpinner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            },
        )

        navSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (view as? TextView)?.let { adjustSpinnerWidth(it) }
                // The spinner's entries are the three server lists: the chosen one is shown (and
                // becomes the bottom navigation's skins destination), unless it already is.
                val destination = spinnerDestinations.getOrNull(position) ?: return
                activityViewModel.iconRes = destination
                if (navController.currentDestination?.id != destination) {
                    // launchSingleTop avoids stacking a second copy of the destination. popUpTo
                    // the graph root with saveState, together with restoreState, keeps each list's
                    // back stack when switching between them.
                    navController.navigate(destination, null, androidx.navigation.navOptions {
                        launchSingleTop = true
                        restoreState = true
                        popUpTo(R.id.navigation) { saveState = true }
                    })
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The bottom navigation's items: Skins opens the list the spinner chose (activityViewModel.iconRes).
        val callbacks = UiActivityCallbacks(this)
        with(binding) {
            navOptionsLayout.setOnItemSelectedListener { item ->
                callbacks.onNavigationItemSelected(item)
            }
            // The window is drawn edge to edge, so the container pads itself by the system bar
            // insets and returns them unchanged for child views.
            ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        // getPackageGids throws NameNotFoundException when the package is not installed, which
        // sets the "Minecraft" user property to false.
        try {
            packageManager.getPackageGids("com.mojang.minecraftpe")
            App.analytics.setUserProperty("Minecraft", true.toString())
            App.analytics.setUserProperty("Minecraft", true.toString())
        } catch (_: PackageManager.NameNotFoundException) {
            App.analytics.setUserProperty("Minecraft", false.toString())
        }

        App.analytics.resetAnalyticsData()

        // The nav host fragment comes from the inflated layout, so its controller exists once
        // setContentView has run.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        with(navController) {
            addOnDestinationChangedListener(navDestinationListener)

            val topLevelDestinations = setOf(
                R.id.navigation_texture_pack_details,
                R.id.navigation_description,
                R.id.navigation_info,
                R.id.navigation_settings,
                R.id.navigation_rating,
                R.id.navigation_support,
            )

            // Destinations in this set show no up arrow in the action bar; any other destination
            // does.
            setupActionBarWithNavController(this, AppBarConfiguration(topLevelDestinations))
        }

        // Starts the one-time streak sync; syncIfNeeded returns early if a sync is already running
        // or is not needed.
        lifecycleScope.launch { syncIfNeeded() }
    }

    /**
     * Asks for POST_NOTIFICATIONS only on API 33 and up when it is not yet granted; older versions
     * and already-granted users go straight to the follow-up work.
     */
    fun requestNotificationPermission(callback: ((Boolean) -> Unit)?) {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        ) {
            pendingPermissionCallback = callback
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            return
        }
        // With permission available, this turns on the AI job flag in the repository's scope and
        // sets up the reminder channel and daily work, then reports true.
        val repository = activityViewModel.appRepository
        repository.scope.launch { repository.setAiJobFlag(true) }
        ReminderScheduler.createChannel(applicationContext)
        ReminderScheduler.scheduleDailyWork(applicationContext)
        callback?.invoke(true)
    }

    override fun showInterstitial() {
        adsManager?.show(this, false)
    }

    override val navBarVisible: LiveData<Boolean>
        get() = activityViewModel.navBarVisible

    /**
     * Until the toolbar property is assigned in onCreate, titles go to the activity's default
     * title handling.
     */
    override fun setTitle(title: CharSequence) {
        if (this::toolbar.isInitialized) {
            toolbar.title = title
        } else {
            super.setTitle(title)
        }
    }

    override fun setTitle(title: Int) {
        if (this::toolbar.isInitialized) {
            toolbar.setTitle(title)
        } else {
            super.setTitle(title)
        }
    }

    override fun onDestroy() {
        // On a configuration change, the view model's current page is reset to 0 so the recreated
        // screen starts on the first page.
        if (isChangingConfigurations) {
            val currentPage = activityViewModel.currentPage
            val page = currentPage.value
            if (page == null || page != 0) {
                currentPage.value = 0
            }
        }
        navController.removeOnDestinationChangedListener(navDestinationListener)
        // Unregistering a receiver that is not registered throws; any such failure is ignored so
        // destruction continues.
        try {
            val networkMonitor = App.networkMonitor
            networkMonitor.context?.unregisterReceiver(networkMonitor)
        } catch (_: Exception) {
        }

        bannerAd?.let { adView ->
            banAdsLayout.removeView(adView)
            // An empty listener replaces the one from loadBannerAd, which refers to banAdsLayout,
            // before the ad view is destroyed.
            adView.adListener = object : AdListener() {}
            adView.destroy()
        }
        consentForm?.run {
            adListener = null
            formLoadCallback = null
            formButtonCallback = null
            consentInfo = null
            activity = null
        }

        consentForm = null
        super.onDestroy()
    }

    /**
     * Restores the title that onSaveInstanceState stored under "toolbarTitle"; onCreate has
     * already assigned the toolbar by now.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        toolbar.title = savedInstanceState.getString("toolbarTitle")
    }

    override fun onResume() {
        super.onResume()

        // This flag is consumed once: it triggers one refresh through the collector in onCreate
        // and is then cleared.
        if (ConsentState.consentRequired) {
            activityViewModel.refreshRequested.value = true
            ConsentState.consentRequired = false
        }

        // Ad work waits for the stored config. Settings are fetched while still pending, and ads
        // are started unless the status is already ADS_INITIALIZED.
        if (activityViewModel.appConfig.value != null) {
            if (AdsConfig.settingsPending) {
                AdsConfig.fetchAdSettings(applicationContext)
            }

            if (ConsentState.getConsentStatus() != AdsState.ADS_INITIALIZED) {
                initializeAdsIfNeeded()
            }
        }

        // The update warning is shown at most once per process, through App.updateDialogShown, and
        // never while DemoDialog is showing.
        if (!AdsConfig.adsDisabled && !App.updateDialogShown &&
            supportFragmentManager.findFragmentByTag("DemoDialog") == null
        ) {
            val packageName = getString(R.string.app_name)
            val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
                setIcon(R.drawable.ic_warning)
                setTitle(getString(R.string.app_update_warning_title))
                setMessage(String.format(getString(R.string.app_update_warning_message), packageName))
                setPositiveButton(getString(R.string.app_update_warning_button)) { dialog, _ ->
                    dialog.dismiss()
                }
            }
            val alertDialog = builder.create()

            // The message view exists only after the dialog is shown; giving it LinkMovementMethod
            // makes links in the message clickable.
            alertDialog.setOnShowListener {
                val warningMessageTextView = alertDialog.findViewById<TextView>(android.R.id.message)
                warningMessageTextView?.movementMethod = LinkMovementMethod.getInstance()
            }
            alertDialog.show()
            App.updateDialogShown = true
        }

        if (AdsConfig.sessionLimit > 0) {
            adsManager?.let { manager ->
                if (manager.loadState == -1 && System.currentTimeMillis() >= manager.retryAt) {
                    manager.loadState = 0
                    val repository = manager.repository
                    repository.scope.launch { UpdateIntervalCoroutine(repository, 0, 1).run() }
                }
            }
        }
    }

    /**
     * Each online result bumps the shared ConsentManager.attempts. From 0, the first result makes
     * it 1 (< 2), so start-up is retried; the next result makes it 2 and goes to
     * applyPrivacyConsent. Offline results change nothing.
     */
    private fun onConsentResult() {
        consentForm?.formLoadRequested = false
        if (App.networkMonitor.isConnected) {
            if (++ConsentManager.attempts < 2) {
                initializeAdsIfNeeded()
                return
            }
            applyPrivacyConsent()
        }
    }

    fun initializeAdsIfNeeded() {
        // Branches on the status ordinal. Ordinal 1 requests the consent form, at most once while
        // a request is pending and only online. Ordinal 2 starts the Mobile Ads SDK. Any other
        // status does nothing.
        when (ConsentState.getConsentStatus().ordinal) {
            1 -> {
                consentForm?.apply {
                    if (!formLoadRequested && App.networkMonitor.isConnected) {
                        requestForm(false)
                    }
                }
            }

            2 -> {
                // The status is set to ADS_INITIALIZED before the SDK starts, so repeated calls
                // from the network, config or onResume paths do not start it again.
                ConsentState.setConsentStatus(AdsState.ADS_INITIALIZED)
                MobileAds.initialize(applicationContext) { applyPrivacyConsent() }
            }

            else -> {}
        }
    }

    /**
     * Gives OneSignal consent, then either loads ads or, if ads are not yet initialized, sets
     * INITIALIZE_ADS and re-enters initializeAdsIfNeeded.
     */
    private fun applyPrivacyConsent() {
        OneSignal.provideUserConsent(true)

        consentForm?.formLoadRequested = false
        // The non-cancellable DemoDialog is shown only to non-premium users, only if it is not
        // already present, and only while resumed, since a fragment transaction after state saving
        // throws.
        if (!PremiumState.isPremium(applicationContext) &&
            supportFragmentManager.findFragmentByTag("DemoDialog") == null &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            DemoDialogFragment().apply {
                isCancelable = false
            }.show(supportFragmentManager, "DemoDialog")
        }
        when (ConsentState.getConsentStatus()) {
            AdsState.ADS_INITIALIZED -> {
                loadInterstitialIfReady()
            }

            else -> {
                ConsentState.setConsentStatus(AdsState.INITIALIZE_ADS)
                initializeAdsIfNeeded()
            }
        }
    }

    /**
     * Runs only once the status is ADS_INITIALIZED; it loads the native ad, enables ads on the
     * manager, then loads the interstitial and the banner.
     */
    fun loadInterstitialIfReady() {
        if (ConsentState.getConsentStatus() == AdsState.ADS_INITIALIZED) {
            adsManager?.run {
                loadNativeAd()
                adsEnabled = true
                loadInterstitialAd()
                loadBannerAd()
            }
        }
    }

    /**
     * Does nothing when ads are removed. Otherwise it first detaches any current banner, and
     * reattaches it only after a fresh load succeeds, when the banner setting allows it.
     */
    private fun loadBannerAd() {
        if (!App.adsRemoved) {
            bannerAd?.let { banAdsLayout.removeView(it) }
            if (ConsentState.getConsentStatus() == AdsState.ADS_INITIALIZED && !PremiumState.bannerDisabled) {
                if (bannerAd == null) bannerAd = AdView(applicationContext)

                bannerAd?.let { adView ->
                    if (TextUtils.isEmpty(adView.adUnitId)) {
                        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
                    }
                    // An ad view's size can be set only once, so the adaptive size is applied only
                    // while none is set.
                    if (adView.adSize == null) {
                        adView.setAdSize(BannerSize.adaptive(applicationContext))
                    }

                    val adRequest = AdRequest.Builder().build()

                    adView.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            // The parent check keeps a second onAdLoaded from adding a view that
                            // already has a parent, which addView would reject.
                            if (adView.parent == null) {
                                banAdsLayout.addView(adView)
                            }
                        }
                    }
                    adView.loadAd(adRequest)
                }
            }
        }
    }

    /**
     * Sets the spinner width to the label's text width plus 50 dp of padding. At density 2.0 and a
     * 180 px label, that is 180 + 100 = 280 px.
     */
    private fun adjustSpinnerWidth(view: TextView) {
        val resources = resources
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val padding = (50 * displayMetrics.density).toInt()
        val paint: Paint = view.paint
        val textWidth = paint.measureText(view.text.toString()).toInt()
        val newWidth = textWidth + padding
        val layoutParams = navSpinner.layoutParams
        layoutParams.width = newWidth
        navSpinner.layoutParams = layoutParams
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The title is read back in onCreate and in onRestoreInstanceState.
        outState.putString("toolbarTitle", toolbar.title.toString())
    }

    override fun onStart() {
        super.onStart()
        // Pads the bottom of the Compose menu by the banner's current height, so the banner does
        // not cover it.
        banAdsLayout.setOnHeightChangeListener { height ->
            binding.demoMenu.setPadding(0, 0, 0, height)
        }
    }

    companion object {
        /** Read by the store-page dialog button (MultiActionClickListener kind 0); no other use. */
        const val DEFAULT_FLAG = 0

        /** Read by the posted action that loads the interstitial (DispatchRunnable kind 8); no other use. */
        const val REQUEST_CODE = 0

        /** The start-up sync (streak heartbeat and reminders), as the streak switch runs it. */
        @JvmStatic
        suspend fun runStartupSequence(activity: UiActivity) = activity.syncIfNeeded()

        /** The spinner width fit, for the merged spinner listeners. */
        @JvmStatic
        fun adjustSpinnerWidth(activity: UiActivity, view: TextView) = activity.adjustSpinnerWidth(view)

        /**
         * Returns early while another sync holds the lock, when a streak date is already stored,
         * or when offline. Otherwise it syncs with the hashed device id, refreshes the view model
         * and, if consent was answered, schedules reminders.
         */
        private suspend fun UiActivity.syncIfNeeded() {
            if (!initLock.tryLock()) return
            try {
                // The preference read runs on the IO dispatcher, off the main thread.
                val syncInfo = withContext(Dispatchers.IO) { activityViewModel.streakManager.preferences.readPreferenceValue() }

                if (syncInfo.streakDate != 0L || !App.networkMonitor.isConnected) {
                    return
                }

                val deviceId = DeviceIds.hashId(applicationContext)
                // A null device id throws here; that failure, like any other except cancellation,
                // is caught below and ends the sync quietly.
                activityViewModel.streakManager.sync(deviceId!!)
                activityViewModel.refresh()

                if (ConsentState.consentAnswered) {
                    ReminderScheduler.createChannel(applicationContext)
                    ReminderScheduler.scheduleDailyWork(applicationContext)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so lifecycleScope cancellation still stops the
                // coroutine; the finally block still releases the lock.
                throw e
            } catch (_: Exception) {
            } finally {
                initLock.unlock()
            }
        }
    }
}
