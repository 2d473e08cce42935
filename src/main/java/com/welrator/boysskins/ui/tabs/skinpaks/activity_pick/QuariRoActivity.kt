/*
 * Hosts the picker fragment inside a toolbar-and-banner layout. The "setPickMod" extra sets
 * pickMode, which picks the title and the path for starting ads, and is also handed on to the
 * fragment. In pick mode the first launch marks the ads as initialized and runs AdsInitRunnable.
 * Otherwise loadBannerAd loads straight away. The banner AdView is reused across loads and is
 * detached and destroyed in onDestroy. The options menu is rebuilt each time the view model's list
 * state changes.
 */
package com.welrator.boysskins.ui.tabs.skinpaks.activity_pick

/* FEEDS-LATER: the inset listener (TaskDispatcher kind 11, see below)
import app.insets.InsetsCompat
*/
import app.binding.AppBarBannerBindingBase
import app.callbacks.HeightChangeListener
import app.tasks.PrewarmTask
import app.binding.AppBarBannerBinding as ViewBinder
import app.ads.DefaultPlaceholder
import app.ads.AdBannerTask
import app.ads2.AdManager
import app.aijob.BadgeViewModel
import app.dispatch2.TaskDispatcher
import androidx.fragment.app.Fragment as BaseFragment
import androidx.fragment.app.FragmentTransactionAccess as FragmentTransactionBuilder
import app.quariro.AdsInitRunnable
import app.ads.ObserverDelegate as ObserverWrapper
import app.quariro.QuariRoFragment
import app.quariro.QuariRoLaunchBlock
import app.preferences.UserPreferencesRepository
import app.requests.ConsentState
import app.skins.DataChangeHandler
import app.skins3.MenuHandler
import app.navigation.BackPressHandler
import app.consent.ConsentStatus as AdsInitState
import state.ListState
import app.utils.AppUtils
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.welrator.boysskins.utils.ui.BannerSize
import com.welrator.boysskins.utils.ui.SystemBars
import com.welrator.boysskins.App
import com.welrator.boysskins.utils.ui.FrameBannerLayout
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import android.os.Bundle
import android.text.TextUtils
import app.state.AdsStatusProvider
import app.state.InterstitialHost
import kotlinx.coroutines.launch

class QuariRoActivity : BaseActivity(), AdsStatusProvider, InterstitialHost {

    lateinit var binding: AppBarBannerBindingBase
    lateinit var toolbar: Toolbar
    lateinit var adsManager: AdManager

    var bannerAd: AdView? = null
    lateinit var banAdsLayout: FrameBannerLayout

    /**
     * Set once in onCreate from the intent; it decides the ad start path, the title and the
     * fragment argument.
     */
    var pickMode: Boolean = false
    override val adsStatus: LiveData<*>
        get() = viewModel.badgeCountView

    val viewModel: BadgeViewModel by viewModels()

    /**
     * Starts as Empty and is replaced on each listState emission.
     */
    var uiState: ListState = ListState.Empty
    lateinit var dataStore: UserPreferencesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemBars.enableEdgeToEdge(this, true)
        super.onCreate(savedInstanceState)
        App.executor.execute(PrewarmTask(2))

        binding = ViewBinder.setContentView(this, 2131492896) as AppBarBannerBindingBase

        // A missing extra counts as pick mode.
        pickMode = intent.getBooleanExtra("setPickMod", true)
        dataStore = (application as App).dataStore()
        adsManager = (application as App).ads()
        banAdsLayout = binding.banAdsLayout
        bannerAd = AdView(applicationContext)

        // In pick mode with status not yet ADS_INITIALIZED, the status is set first and
        // AdsInitRunnable runs instead of loading the banner; a later launch then sees
        // ADS_INITIALIZED and loads directly.
        if (pickMode) {
            if (ConsentState.getConsentStatus() != AdsInitState.ADS_INITIALIZED) {
                ConsentState.setConsentStatus(AdsInitState.ADS_INITIALIZED)
                App.executor.execute(AdsInitRunnable(this, 0))
            } else
                loadBannerAd()
        } else
            loadBannerAd()

        toolbar = binding.toolbar
        toolbar.setNavigationIcon(2131231035)
        // toolbar is assigned before these calls, so the setTitle overrides send the title to the
        // toolbar rather than the window.
        if (!pickMode)
            setTitle(2131952016)
        else
            setTitle(2131952059)

        setSupportActionBar(toolbar)

        val appBarLayout = binding.appbar
        val root = binding.fragmentContainer

/* FEEDS-LATER: TaskDispatcher as the inset listener (its n(), kind 11, is fenced with the inset cases of
   PrivacyActivity, CommunityActivity and NorvaTraActivity)
        InsetsCompat.setOnApplyWindowInsetsListener(root, TaskDispatcher(appBarLayout, this, 11))
*/

        dataStore.appInstallLiveData.observe(this, ObserverWrapper(DataChangeHandler(16, this), 0))
        onBackPressedDispatcher.addCallback(this, BackPressHandler(2, this))

        // Add the picker fragment only when it is not already restored
        if (supportFragmentManager.findFragmentById(2131296572) == null) {
            FragmentTransactionBuilder(supportFragmentManager).apply {
                val fragment: BaseFragment = QuariRoFragment()
                val args = Bundle()
                // The fragment gets the same flag under the same key the activity read it from.
                args.putBoolean("setPickMod", pickMode)
                fragment.arguments = args
                add(
                    2131296572,
                    fragment,
                    "FragmentQuariRo",
                    1
                )
            }
                .commit(false)
        }

        lifecycleScope.launch {
            QuariRoLaunchBlock(this@QuariRoActivity).runWhenResumed()
        }

        addMenuProvider(MenuHandler(5, this), this)
        // The menu follows the list's edit state.
        viewModel.listState.observe(this) { state ->
            uiState = state as ListState
            // uiState is stored before invalidating, so it already holds the new state when the
            // menu is recreated.
            invalidateOptionsMenu()
        }
    }

    override fun onDestroy() {
        // Reset the badge count when the activity is recreated for a configuration change
        if(isChangingConfigurations) {
            val count = viewModel.badgeCount
            // Writes only when needed: a value of 3 or null becomes 0, while 0 is left alone and
            // not re-emitted.
            if (count.value !is Int || (count.value as Int) != 0) {
                count.value = 0
            }
        }

        // The view is detached from its parent and its AdBannerTask listener, which holds this
        // activity, is swapped out before destroy.
        bannerAd?.let {
            banAdsLayout.removeView(it)
            it.adListener = DefaultPlaceholder()
            it.destroy()
        }

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start; each call passes a new HeightChangeListener.
        banAdsLayout.setOnHeightChangeListener(
            HeightChangeListener(14, this)
        )
    }

    override fun setTitle(titleId: Int) {
        // Calls made before the toolbar is assigned fall back to the activity's own title.
        if (::toolbar.isInitialized) {
            toolbar.setTitle(titleId)
        } else {
            super.setTitle(titleId)
        }
    }

    override fun showInterstitial() {
        // Calls that arrive before onCreate has set adsManager are ignored.
        if (::adsManager.isInitialized) {
            adsManager.showInterstitial(this, false)
        }
    }

    fun loadBannerAd() {
        // Offline skips everything, including removing the current banner from the layout.
        if(App.isOffline)
            return

        bannerAd?.let { banAdsLayout.removeView(it) }
        // The banner is removed first, so when the status is not ADS_INITIALIZED or ads are
        // blocked, it stays detached.
        if (ConsentState.getConsentStatus() == AdsInitState.ADS_INITIALIZED && !AppUtils.isAdsBlocked) {
            if(bannerAd == null) {
                bannerAd = AdView(applicationContext)
            }
            // An AdView accepts its ad unit id and size only once, so a reused view keeps what it
            // already has.
            if (TextUtils.isEmpty(bannerAd!!.getAdUnitId())) {
                bannerAd!!.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
            }
            if(bannerAd!!.adSize == null) {
                bannerAd!!.setAdSize(BannerSize.adaptive(applicationContext))
            }

            val builder = AdRequest.Builder()
            val request = builder.build()
            // A new AdBannerTask is attached on every load, replacing the previous listener.
            bannerAd!!.setAdListener(AdBannerTask(1, this, bannerAd!!))
            bannerAd!!.loadAd(request)
        }
    }

    override fun setTitle(title: CharSequence?) {
        if (::toolbar.isInitialized) {
            toolbar.setTitle(title)
        } else {
            super.setTitle(title)
        }
    }

    companion object {
        val DEFAULT_FLAG = 0
    }
}
