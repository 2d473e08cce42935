/*
 * Gathers the search screen's callbacks for one activity: bottom padding, list item actions,
 * pull-to-refresh, and the result of a launched screen. Favourite changes run on an IO coroutine
 * while the view model's copy is updated at once. Selecting an item opens it, first loading it
 * from the database when its int id is 0. A result code of -1 merges the returned item into the
 * list entry at the returned position.
 */
package app.search;

import callbacks.SearchCallback;

import app.host.AppDialog;
import app.skin.db.AddFavoriteTask;
import app.skins2.DemoDialog;

import android.content.Intent;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_search.SearchActivity;

import androidx.activity.result.ActivityResult;
import activityresult.ActivityResultListener;

import model.SkinItem;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.list.ItemAction;
import app.list.ItemListener;

import app.config.AppUtils;

public final class SearchEventHandler
	implements ActivityResultListener, ItemListener, SwipeRefreshLayout.OnRefreshListener, SearchCallback {

	public final SearchActivity activity;

	public SearchEventHandler(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void updateBottomPadding() {
		activity.mode = activity.bannerLayout.getHeight();
		// The padding is the item spacing plus the banner's current height; for example, spacing
		// 16 and banner 50 give 66. Nothing is posted when the recycler already has that bottom
		// padding.
		int paddBottom = activity.itemSpacing + activity.mode;
		if(paddBottom != activity.recyclerView.getPaddingBottom()) {
			activity.mainHandler.post(new PaddingRunnable(activity, paddBottom, 0));
		}
	}

	@Override
	public void onSkinSelected(int position, SkinItem item, Integer webId, ItemAction itemAction) {
		int i1 = SearchActivity.defaultIndex;
		// In demo mode every item action is blocked. The tag lookup keeps a second dialog from
		// being shown while one is already attached.
		if (AppUtils.isDemoMode) {
			if (activity.getSupportFragmentManager().findFragmentByTag("DemoDialog") == null) {
				AppDialog dialog = new DemoDialog();
				dialog.setCancelable(false);
				dialog.show(activity.getSupportFragmentManager(), "DemoDialog");
			}
			return;
		}
		if (itemAction == ItemAction.AddFav) {
			// webId is unboxed here, so it must not be null for AddFav or DelFav.
			int intValue = webId;
			CoroutineDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
			CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.getIO()), null, null, new AddFavoriteTask(intValue, null, 0), 3);
			activity.viewModel.updateItem(item, position);
		} else if (itemAction == ItemAction.DelFav) {
			int intValue = webId;
			CoroutineDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
			CoroutineBuilders.launch(CoroutineBuilders.createScope(Dispatchers.getIO()), null, null, new AddFavoriteTask(intValue, null, 1), 3);
			activity.viewModel.updateItem(item, position);
		} else if (itemAction == ItemAction.Select) {
			// Items with int id 0 are looked up on the background executor, and ItemRunnable then
			// opens the database copy on the main handler.
			if (item.getIntId() == 0) {
				App.backgroundExecutor.execute(new ItemRunnable(activity, item, position, 0));
			} else {
				activity.openSkin(item, position);
			}
		}
	}

	@Override
	public void onRefresh() {
		int i = SearchActivity.defaultIndex;
		activity.getClass();
		// Without a connection, the spinner is stopped at once rather than left running.
		if (App.appState.isConnected) {
			activity.startSearch();
		} else {
			activity.swipeRefresh.setRefreshing(false);
		}
	}

	@Override
	public void onResult(Object o) {
		ActivityResult activityResult = (ActivityResult) o;
		int i = SearchActivity.defaultIndex;
		// -1 is Activity.RESULT_OK. Other result codes change nothing.
		if (activityResult.getResultCode() == -1) {
			if (activity.appRepository != null) {
				activity.appRepository.showInterstitial(activity, false);
			}
			if (activity.appRepository != null) {
				activity.appRepository.loadInterstitialAd();
			}
			Intent data = activityResult.getData();
			if (data != null) {
				int intExtra = data.getIntExtra("adapterPos", -1);
				SkinItem skinItem = (SkinItem) data.getParcelableExtra("skinItem");
				// The position must be valid for the adapter's current list. The entry there is
				// copied, and only name, favourite flag and model are taken from the returned
				// item.
				if (skinItem != null && intExtra != -1 && activity.adapter.items.size() > intExtra) {
					SkinItem updated = ((SkinItem) activity.adapter.items.get(intExtra)).copy();
					updated.setName(skinItem.getName());
					updated.setInFavs(skinItem.getInFavs());
					updated.setModel(skinItem.getModel());
					activity.viewModel.updateItem(updated, intExtra);
				}
			}
		}
	}
}
