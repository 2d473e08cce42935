/*
 * Hosts a skin list screen: onCreate inflates the layout, prepares the banner ad and toolbar,
 * registers insets, back-press and grid-toggle handlers, then places a SelviRioFragment in
 * fragment_container. The grid/list choice is shared global state in App.gridMode, mirrored into
 * App.toggleLiveData, and the options menu is rebuilt from it. onStart hooks the banner's height
 * changes, and onDestroy tears the banner down, releases the AdManager and, on a real finish,
 * resets App state to Normal.
 */
package com.welrator.boysskins.activity_norvatra;

import B5.AdManager;

import J5.AppState;

import K0.SettingsHelper;

import U4.InterstitialHost;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import c5.SelviRioFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import j.i_2;

import m5.SelviRioBinding;

import s0.K_2;
import s0.a_2;

import y2.f_2;
import y2.g_2;

import S4.ScrollInsetsListener;
import S4.AdEventListener;
import S4.ToggleObserver;

import B5.HeightChangeListener;

import Q4.BackPressCallback;

public class SelviRioListActivity extends i_2 implements InterstitialHost
{
	public final static int DEFAULT_INDEX = 0;

	/**
	 * This class only reads skinIndex, passing it to SelviRioFragment.newInstance, so unless it is
	 * set from outside the fragment gets DEFAULT_INDEX 0.
	 */
	public int skinIndex = DEFAULT_INDEX;

	public Toolbar toolbar;
	public AdManager adManager;
	public FrameBannerLayout bannerLayout;
	public y2.i_2 adView;

	public SelviRioBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		//разметка
		binding = d0.g_2.c(this, R.layout.activity_selvirio_list);

		//ads
		adManager = new AdManager(this);

		bannerLayout = binding.bannerLayout;
		// adView exists even when ads are disabled, so the teardown in onDestroy always has it to
		// detach.
		adView = new y2.i_2(getApplicationContext());
		loadAd();

		//toolbar init
		toolbar = binding.toolbar;
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
		toolbar.setTitle(R.string.menu_skin_list);
		v(toolbar);

		//edge-to-edge padding
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
		{
			// Only on API 35 and above are decor-view insets routed to ScrollInsetsListener
			// together with the app bar.
			AppBarLayout appBar = binding.appBar;
			View decorView = getWindow().getDecorView();
			decorView.setOnApplyWindowInsetsListener(new ScrollInsetsListener(this, appBar, 6));
		}

		i().a(this, new BackPressCallback(this, 6));

		//обработчик смены режима
		App.toggleLiveData.observe(this, new ToggleObserver(3, this));

		// The fragment is added only when the lookup on fragment_container yields null, so a
		// recreated activity that already holds one does not get a second copy under the tag
		// FragmentSelviRioList.
		if(o().A(R.id.fragment_container) == null) {
			K_2 fragmentManager = o();
			a_2 transaction = new a_2(fragmentManager);
			transaction.e(R.id.fragment_container, SelviRioFragment.newInstance(skinIndex), "FragmentSelviRioList", 1);
			transaction.d(false);
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_skin_packs_show, menu);

		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public final void onDestroy()
	{
		// The banner is detached and its listener, which was built with this activity, is cleared
		// before adView.a() runs.
		if (adView != null) {
			bannerLayout.removeView(adView);
			adView.setAdListener(null);
			adView.a();
		}

		if (adManager != null)
			adManager.release();

		// A rotation or other configuration change keeps the current App state; only a real finish
		// resets it.
		if (!isChangingConfigurations())
			App.setState(AppState.Normal);

		super.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		int id = item.getItemId();

		if (id == android.R.id.home) {
			finish();
			return true;
		}

		// Any other item id still returns true below, so every selection counts as handled.
		if (item.getItemId() == R.id.action_show_as_grid) {
			// Flipping the flag and pushing it into toggleLiveData lets every observer, including
			// this activity's ToggleObserver, react; onPrepareOptionsMenu reads the same flag for
			// the icon.
			App.gridMode = !App.gridMode;
			App.toggleLiveData.setValue(App.gridMode);
			SettingsHelper.refresh();
		}

		return true;
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu)
	{
		MenuItem item = menu.findItem(R.id.action_show_as_grid);
		if (item != null){
			// The item offers the mode you would switch to: in grid mode it shows the list icon
			// and title, and the reverse.
			if (App.gridMode){
				item.setIcon(R.drawable.ic_list_view_24px);
				item.setTitle(R.string.action_show_as_list);
			}
			else {
				item.setIcon(R.drawable.ic_grid_view_24px);
				item.setTitle(R.string.action_show_as_grid);
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public final void onStart() {
		super.onStart();

		//реакция на высоту рекламы
		FrameBannerLayout.OnHeightChangeListener listener = new HeightChangeListener(19, this);
		// A new HeightChangeListener replaces any earlier one on each start.
		bannerLayout.setOnHeightChangeListener(listener);
	}

	/**
	 * Returns early when ads are disabled; a request is made only when App.adMode is 4 and
	 * com.bumptech.glide.d_2.a is false.
	 */
	private void loadAd(){

		//грузим рекламу
		if (App.adsDisabled)
			return;

		//на всякий случай пробуем почистить вью.
		if (adView != null)
			bannerLayout.removeView(adView);

		if (App.adMode == 4 && !com.bumptech.glide.d_2.a){
			if (adView == null)
				adView = new y2.i_2(getApplicationContext());

			// Unit id and size are set only while empty or null, so a repeated call keeps the
			// earlier values.
			String unit = adView.getAdUnitId();
			if (TextUtils.isEmpty(unit))
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

			if (adView.getAdSize() == null)
				adView.setAdSize(AdManager.buildAdSize(getApplicationContext()));

			f_2 builder = new f_2(5);
			g_2 adRequest = new g_2(builder);
			adView.setAdListener(new AdEventListener(this, 5));
			adView.b(adRequest);
		}
	}

	@Override
	public final void showInterstitial() {
		// Does nothing when adManager is null.
		if(adManager != null)
			adManager.show(false);
	}
}
