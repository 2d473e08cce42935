/*
 * Shows the skin picker in one of two modes chosen by the intent extra setPickMod, defaulting to
 * pick mode when the extra is absent. onCreate starts a background StartupTask, picks how the
 * banner is loaded from the mode and App.adMode, sets the toolbar title, wires insets, state and
 * toggle observers and back handling, then places a QuariRoFragment built with skinIndex and
 * pickMode. In edit mode the menu follows App.stateLiveData (Empty, Normal, Delete) and
 * App.gridMode, and menu actions change that shared state. onDestroy releases ad resources and,
 * only in edit mode on a real finish, resets App state to Normal.
 */
package com.welrator.boysskins.activity_pick;

import B5.AdManager;

import J5.AppState;

import K0.SettingsHelper;

import U4.InterstitialHost;

import Y4.QuariRoFragment;
import Y4.PreloadTask;
import Y4.PickObserver;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.activity_faq.HelpActivity;
import com.welrator.boysskins.utils.ui.FrameBannerLayout;

import j.i_2;

import m5.QuariRoBinding;

import P4.StartupTask;

import S4.ScrollInsetsListener;
import S4.AdEventListener;

import B5.HeightChangeListener;

import Q4.BackPressCallback;

import s0.K_2;
import s0.a_2;
import s0.t_2;

import y2.f_2;
import y2.g_2;

public class QuariRoActivity extends i_2 implements InterstitialHost
{
	public static final int DEFAULT_INDEX = 0;
	private final static String EXTRA_SETPICKMOD = "setPickMod";

	public boolean pickMode = false;
	public int skinIndex = DEFAULT_INDEX;
	/**
	 * The state field starts as Empty; onCreateOptionsMenu and onPrepareOptionsMenu read
	 * App.stateLiveData through a local of the same name instead of this field.
	 */
	public AppState state = AppState.Empty;

	public Toolbar toolbar;
	public AdManager adManager;
	public FrameBannerLayout bannerLayout;
	public y2.i_2 adView;

	public QuariRoBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		//зависимости
		App.executor.execute(new StartupTask(0));

		//разметка
		binding = d0.g_2.c(this, R.layout.activity_pick_skin);

		Intent intent = getIntent();
		// A missing extra yields true, so an intent without it opens the picker in pick mode.
		pickMode = intent.getBooleanExtra(EXTRA_SETPICKMOD, true);

		//ads
		adManager = new AdManager(this);

		bannerLayout = binding.bannerLayout;
		adView = new y2.i_2(getApplicationContext());
		// In pick mode with App.adMode not yet 4, the mode is set to 4 and PreloadTask is queued
		// instead of calling loadAd here; with adMode already 4, or in edit mode, loadAd runs at
		// once.
		if (pickMode){

			if (App.adMode != 4){
				App.adMode = 4;
				App.executor.execute(new PreloadTask(this, 0));
			}
			else
				loadAd();

		}else
			loadAd();

		//toolbar init
		toolbar = binding.toolbar;
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
		// toolbar is assigned just above, so the overridden setTitle writes to the toolbar; called
		// earlier, it would fall back to super.setTitle.
		if (!pickMode)
			setTitle(R.string.menu_skin_tab_edit);
		else
			setTitle(R.string.menu_skin_tab_pick);
		v(toolbar);

		//edge-to-edge padding
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
		{
			AppBarLayout appBar = binding.appBar;
			View decorView = getWindow().getDecorView();
			// Only on API 35 and above are decor-view insets routed to ScrollInsetsListener with
			// the app bar.
			decorView.setOnApplyWindowInsetsListener(new ScrollInsetsListener(this, appBar, 3));
		}

		//обработчик смены режима
		App.stateLiveData.observe(this, new PickObserver(this,0));
		// Both observers are tied to this activity's lifecycle: index 0 follows App state, index 1
		// follows the grid toggle.
		App.toggleLiveData.observe(this, new PickObserver(this,1));

		i().a(this, new BackPressCallback(this, 3));

		// The fragment is added only when the lookup on fragment_container yields null, so a
		// recreated activity does not get a second FragmentQuariRo.
		if(o().A(R.id.fragment_container) == null)
		{
			K_2 fragmentManager = o();
			a_2 transaction = new a_2(fragmentManager);
			transaction.e(R.id.fragment_container, QuariRoFragment.newInstance(skinIndex, pickMode), "FragmentQuariRo", 1);
			transaction.d(false);
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		// Pick mode inflates no menu at all. In edit mode, Empty and Normal share the normal menu,
		// Delete gets the delete menu, and a null state inflates nothing.
		if (!pickMode){
			AppState state = App.stateLiveData.getValue();
			if (state != null)
				switch (state)
				{
					case Empty:
					case Normal:
						getMenuInflater().inflate(R.menu.menu_skin_picker_normal, menu);
						break;
					case Delete:
						getMenuInflater().inflate(R.menu.menu_skin_picker_delete, menu);
						break;
				}
		};

		return true;
	}

	@Override
	public final void onDestroy()
	{
		if (adView != null) {
			bannerLayout.removeView(adView);
			adView.setAdListener(null);
			adView.a();
		}

		if (adManager != null)
			adManager.release();

		// Pick mode leaves App state untouched, and a configuration change keeps it in either
		// mode.
		if (!isChangingConfigurations())
			if (!pickMode)
				App.setState(AppState.Normal);

		super.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item)
	{
		// The fragment is looked up for every item but used only by action_clear.
		t_2 fragment = o().A(R.id.fragment_container);

		int id = item.getItemId();
		if (id == android.R.id.home) {
			// RESULT_OK is set before finish so the caller receives it when this screen closes
			// through the home icon.
			setResult(RESULT_OK);
			finish();
			return true;
		}
		else if (id == R.id.action_help) {
			startActivity(new Intent(this, HelpActivity.class));
			return true;
		}
		else if (item.getItemId() == R.id.action_show_as_grid)
		{
			App.gridMode = !App.gridMode;
			App.toggleLiveData.setValue(App.gridMode);
			SettingsHelper.refresh();
			return true;
		}
		//режим удаления, что бы показать чекбоксы
		if (id == R.id.action_show_delete) {
			// Entering Delete state is observed by PickObserver and, through onCreateOptionsMenu,
			// switches the menu to the delete variant.
			App.setState(AppState.Delete);
			return true;
		}
		if (id == R.id.action_show_list) {
			App.setState(AppState.Normal);
			return true;
		}
		if (id == R.id.action_clear) {
			// The selection is cleared only when the container holds a QuariRoFragment; otherwise
			// the item is still reported as handled.
			if (fragment instanceof QuariRoFragment)
				((QuariRoFragment) fragment).clearSelection();
			return true;
		}

		// Unknown ids also return true, so no selection is passed on.
		return true;
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu)
	{
		if (!pickMode){
			{
				AppState state = App.stateLiveData.getValue();
				// A null state is treated as Normal, which keeps action_show_delete visible.
				if (state == null)
					state = AppState.Normal;

				// With an Empty state there is nothing to delete, so the delete entry is hidden.
				if (state == AppState.Empty){
					MenuItem itemEmpty = menu.findItem(R.id.action_show_delete);
					if (itemEmpty != null)
						itemEmpty.setVisible(false);
				}
			}

			MenuItem item = menu.findItem(R.id.action_show_as_grid);
			if (item != null){
				// The item offers the mode you would switch to: grid mode shows the list icon and
				// title.
				if (App.gridMode){
					item.setIcon(R.drawable.ic_list_view_24px);
					item.setTitle(R.string.action_show_as_list);
				}
				else {
					item.setIcon(R.drawable.ic_grid_view_24px);
					item.setTitle(R.string.action_show_as_grid);
				}
			}
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public final void onStart() {
		super.onStart();

		//реакция на высоту рекламы
		FrameBannerLayout.OnHeightChangeListener listener = new HeightChangeListener(16, this);
		// Each start installs a fresh HeightChangeListener on the banner.
		bannerLayout.setOnHeightChangeListener(listener);
	}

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

	/**
	 * Public, unlike the list activity's version; returns early when ads are disabled and requests
	 * a banner only when App.adMode is 4 and com.bumptech.glide.d_2.a is false, setting unit id
	 * and size only while they are empty or null.
	 */
	public final void loadAd(){

		//грузим рекламу
		if (App.adsDisabled)
			return;

		//на всякий случай пробуем почистить вью.
		if (adView != null)
			bannerLayout.removeView(adView);

		if (App.adMode == 4 && !com.bumptech.glide.d_2.a){
			if (adView == null)
				adView = new y2.i_2(getApplicationContext());

			String unit = adView.getAdUnitId();
			if (TextUtils.isEmpty(unit))
				adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

			if (adView.getAdSize() == null)
				adView.setAdSize(AdManager.buildAdSize(getApplicationContext()));

			f_2 builder = new f_2(5);
			g_2 adRequest = new g_2(builder);
			adView.setAdListener(new AdEventListener(this, 2));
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
