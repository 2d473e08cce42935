/*
 * Runs the community screen. onCreate enables edge-to-edge drawing, loads a banner ad under a
 * consent check, sets up the toolbar, insets and back handling, and adds CommunityFragment to
 * section_content once. The options menu labels the avatar icon, styles and restores the
 * SearchView, and offers six sort items. Each sort item maps to an index from 0 to 5 that goes to
 * viewModel.applySort, and onPrepareOptionsMenu checks the item that matches
 * viewModel.selectedIndex. Interstitials come from the App's ad manager. onDestroy resets
 * countState on configuration changes and tears down the banner.
 */
package com.welrator.boysskins.activity_community

import androidx.core.view.ViewCompat
import app.binding.ActivityCommunityBinding
import tasks.BackgroundTask
import com.welrator.boysskins.utils.ui.BannerSize
import app.ads.AdBannerTask
import app.ads.DefaultPlaceholder
import app.state.InterstitialHost
import app.consent.ConsentStatus as AdsState
import app.ads2.AdManager
import app.aijob.CounterViewModel
import app.community.CommunityFragment
import app.community.SearchMenuListener
import app.dispatch2.TaskDispatcher
import app.host.BaseFragment
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.welrator.boysskins.utils.ui.SystemBars
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.utils.ui.FrameBannerLayout
import app.requests.ConsentState
import androidx.appcompat.app.AppCompatActivity as g_2
import com.google.android.gms.ads.AdView as i_2
import app.utils.AppUtils
import callbacks.BackCallback
import banner.BannerHeightListener
import search.QueryTextHandler
import searchstyle.SearchStyle
import drawables.AvatarDrawable

class CommunityActivity : g_2(), InterstitialHost {

    /**
     * The Elvis fallback reaches super only when toolbar is still null, before onCreate assigns
     * it; otherwise setTitle returns Unit and the toolbar alone is updated.
     */
    override fun setTitle(title: CharSequence?) {
        toolbar?.setTitle(title) ?: super.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        toolbar?.setTitle(titleId) ?: super.setTitle(titleId)
    }

    /**
     * Delegates to the manager taken from the App in onCreate and does nothing while that is null.
     */
    override fun showInterstitial() {
        interstitialManager?.showInterstitial(this, false)
    }

    private lateinit var binding: ActivityCommunityBinding
    val viewModel: CounterViewModel by viewModels()
    private var toolbar: Toolbar? = null
    private var searchView: SearchView? = null
    private var interstitialManager: AdManager? = null
    private var bannerAd: i_2? = null
    lateinit var banAdsLayout: FrameBannerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate; the insets listener attached further down
        // then lays the content out inside the system bars.
        SystemBars.enableEdgeToEdge(this, true)
        super.onCreate(savedInstanceState)

        App.backgroundExecutor.execute(BackgroundTask(5))
        binding = ActivityCommunityBinding.setContentView(this, R.layout.activity_community)
        interstitialManager = (application as App).adsManager

        banAdsLayout = binding.banAdsLayout

        val adView = i_2(applicationContext)
        bannerAd = adView
        if (!App.bannerDisabled) {
            banAdsLayout.removeView(adView)

            // The banner loads only when consent status is ADS_INITIALIZED and ads are not
            // blocked; in every other case bannerAd stays non-null but unloaded, and onDestroy
            // still destroys it.
            if (ConsentState.consentStatus() === AdsState.ADS_INITIALIZED) {
                if (!AppUtils.isAdsBlocked) {
                    if (bannerAd == null) {
                        bannerAd = i_2(applicationContext)
                    }
                    if (bannerAd != null) {

                        // The ad unit ID and size are filled in only when they are empty or null,
                        // so values already on the view are kept.
                        if (TextUtils.isEmpty(bannerAd!!.adUnitId)) {
                            bannerAd!!.adUnitId =
                                "ca-app-pub-0000000000000000/0000000000"
                        }
                        if (bannerAd!!.adSize == null) {
                            bannerAd!!.adSize = BannerSize.adaptive(applicationContext)
                        }

                        val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
                        // The listener is attached before loadAd so that AdBannerTask receives the
                        // load callbacks.
                        bannerAd!!.setAdListener(AdBannerTask(3, this, bannerAd!!))
                        bannerAd!!.loadAd(adRequest)
                    }

                }
            }
        }

        toolbar = binding.toolbar
        toolbar!!.setNavigationIcon(R.drawable.ic_arrow_back)
        setTitle(R.string.nav_community)

        setSupportActionBar(toolbar)

        val app_bar = binding.appbar
        val container = binding.sectionContent

        val insetsListener = TaskDispatcher(app_bar, this, 21)
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener)

        // Passing this as LifecycleOwner ties BackCallback to the activity's lifecycle, so the
        // dispatcher drops it on destroy.
        onBackPressedDispatcher.addCallback(this, BackCallback(7, this))

        // After recreation the FragmentManager restores the fragment already in section_content,
        // so adding only when the container is empty avoids two stacked CommunityFragments.
        if (supportFragmentManager.findFragmentById(R.id.section_content) == null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(
                R.id.section_content,
                CommunityFragment(), "FragmentCommunity")
            transaction.commit()
        }
    }

    /**
     * invalidateOptionsMenu makes the framework rebuild the menu through onCreateOptionsMenu,
     * which attaches a fresh QueryTextHandler. Detaching the old listener first keeps it from
     * firing in the meantime.
     */
    private fun resetSearchMenu() {
        searchView?.setOnQueryTextListener(null)
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The result is null when the container is empty, and the cast throws ClassCastException
        // if the fragment there is not a BaseFragment.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.section_content) as BaseFragment?

        menuInflater.inflate(R.menu.menu_community, menu)

        // set current avatar
        val localMenuItem = menu.findItem(R.id.action_avatar_manager)
        val itemIcon = localMenuItem.icon
        if (itemIcon is LayerDrawable) {
            // For example, selectedIndex 3 gives the label "64x32", while 0 or any value outside
            // 1..5 leaves it empty and hides the label.
            val type = viewModel.selectedIndex
            var arg = ""
            when (type) {
                1 -> arg = "Steve"
                2 -> arg = "Alex"
                3 -> arg = "64x32"
                4 -> arg = "64x64"
                5 -> arg = "HD"
            }

            val ctx = applicationContext
            val itemIcons = itemIcon as LayerDrawable
            val layerDrawable =
                itemIcons.findDrawableByLayerId(R.id.menu_item_avatar)
            val avatarDrawable = layerDrawable as? AvatarDrawable ?: AvatarDrawable(ctx)
            avatarDrawable.label = arg
            avatarDrawable.labelVisible = !TextUtils.isEmpty(arg)
            avatarDrawable.invalidateSelf()
            // mutate keeps the layer swap from changing the drawable state that other icons
            // inflated from the same resource share.
            itemIcons.mutate()
            itemIcons.setDrawableByLayerId(R.id.menu_item_avatar, avatarDrawable)
        }

        // Set up the SearchView
        val searchItem = menu.findItem(R.id.action_search)
        searchView = searchItem.actionView as SearchView
        // Clears any leftover text without submitting a query.
        searchView?.setQuery("", false)

        val headerAppearance = SearchStyle()
        headerAppearance.closeIcon = R.drawable.ic_close
        headerAppearance.searchIcon = R.drawable.ic_search
        headerAppearance.iconified = true
        headerAppearance.textColor = R.color.textColorOnPrimary
        headerAppearance.hintTextColor = R.color.color_text_primary
        headerAppearance.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        headerAppearance.plateBackground = R.drawable.search_plate
        headerAppearance.applyTo(searchView)

        // When visible is false, the search is restored: the action view is expanded, pendingUrl
        // is put back, focus is cleared so no keyboard pops up, and the other menu items are
        // hidden.
        if (!viewModel.visible) {
            searchItem.expandActionView()
            val pendingUrl = viewModel.pendingUrl
            if (pendingUrl != null) {
                searchView?.setQuery(pendingUrl, false)
            }
            searchView?.clearFocus()
            setMenuItemsVisible(menu, false)
        } else {
            setMenuItemsVisible(menu, true)
        }

        searchItem.setOnActionExpandListener(SearchMenuListener(this, menu, currentFragment))

        searchView?.setOnQueryTextListener(QueryTextHandler(7, this))

        return true
    }

    override fun onDestroy() {
        // countState is reset to 0 only for a configuration change; the view model outlives that
        // recreation, so the next activity starts from 0.
        if (isChangingConfigurations) {
            val liveData = viewModel.countState

            val status = liveData.value as Int?
            if (status == null || status != 0) {
                liveData.value = 0
            }
        }

        // Swapping in DefaultPlaceholder removes AdBannerTask, which holds this activity, from the
        // ad view before it is destroyed.
        if (bannerAd != null) {
            banAdsLayout.removeView(bannerAd)
            bannerAd!!.setAdListener(DefaultPlaceholder())
            bannerAd!!.destroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The sort items map to indices 0 desc, 1 date, 2 drawn, 3 bookmarks, 4 download and 5
        // views, the same as in onPrepareOptionsMenu. Each one shows an interstitial, checks the
        // item, applies the sort and rebuilds the menu; the method returns true for any item id.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.action_resort_desc -> {
                showInterstitial()
                item.setChecked(true)
                viewModel.applySort(0)
                resetSearchMenu()
            }
            R.id.action_resort_date -> {
                showInterstitial()
                item.setChecked(true)
                viewModel.applySort(1)
                resetSearchMenu()
            }
            R.id.action_resort_drawn -> {
                showInterstitial()
                item.setChecked(true)
                viewModel.applySort(2)
                resetSearchMenu()
            }
            R.id.action_resort_bookmarks -> {
                showInterstitial()
                item.setChecked(true)
                viewModel.applySort(3)
                resetSearchMenu()
            }
            R.id.action_resort_download -> {
                showInterstitial()
                item.setChecked(true)
                viewModel.applySort(4)
                resetSearchMenu()
            }
            R.id.action_resort_views -> {
                showInterstitial()
                item.setChecked(true)
                viewModel.applySort(5)
                resetSearchMenu()
            }
        }

       return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs each time the menu is shown and checks the sort item for selectedIndex; values
        // outside 0..5 leave the check state unchanged.
        when (viewModel.selectedIndex) {
            0 -> menu.findItem(R.id.action_resort_desc)?.setChecked(true)
            1 -> menu.findItem(R.id.action_resort_date)?.setChecked(true)
            2 -> menu.findItem(R.id.action_resort_drawn)?.setChecked(true)
            3 -> menu.findItem(R.id.action_resort_bookmarks)?.setChecked(true)
            4 -> menu.findItem(R.id.action_resort_download)?.setChecked(true)
            5 -> menu.findItem(R.id.action_resort_views)?.setChecked(true)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        // Registered again on every onStart with a new BannerHeightListener.
        banAdsLayout.setOnHeightChangeListener(BannerHeightListener(29, this))

    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Walks only the top-level items, so an empty menu is a no-op and items inside submenus
         * are not set one by one.
         */
        @JvmStatic
        fun setMenuItemsVisible(menu: Menu, visible: Boolean) {
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                item.isVisible = visible
            }
        }
    }
}
