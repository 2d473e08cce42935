package callbacks;

/* FEEDS-LATER: the banner's height (ads)
import search.SearchCallback;
*/

import android.content.Intent;
import android.os.Parcelable;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;
import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;

import app.requests.AiApi;
import app.requests.SkinTask;

import app.aijob.SkinDetailTask;
import app.aijob.SkinDetailViewModel;

import app.skin.db.AddFavoriteTask;

import model.SkinItem;

/* FEEDS-LATER: the pull-to-refresh (the web_ids requests)
import binders.SkinCardBinder;

import listeners.ResponseListener;
*/

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/* FEEDS-LATER: the pull-to-refresh
import refresh.RefreshListener;
*/

import app.list.ItemAction;
import app.list.ItemListener;

import androidx.activity.result.ActivityResultCallback;

public final class SkinCallbacks implements ActivityResultCallback, ItemListener {

    private final NorvaTraActivity activity;

    public SkinCallbacks(NorvaTraActivity activity) {
        this.activity = activity;
    }

/* FEEDS-LATER: the banner's height (ads)
    @Override
    public void onRetry() {
        int i = NorvaTraActivity.DEFAULT_FLAG;
        activity.updateListPadding();
    }
*/

    @Override
    public void onSkinSelected(int i, SkinItem skinItem, Integer positionInt, ItemAction action) {
        NorvaTraActivity activity = this.activity;
        if (!activity.viewModel.busy.get()) {
            if (action.equals(ItemAction.Delete)) {
                SkinDetailViewModel viewModel = activity.viewModel;
                viewModel.getClass();
                App.backgroundExecutor.execute(new SkinTask(8, viewModel, skinItem));
                return;
            }
            if (action == ItemAction.AddFav) {
                int intId = skinItem.getIntId();
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavoriteTask(intId, null, 0));
                return;
            }
            if (action == ItemAction.DelFav) {
                int intId = skinItem.getIntId();
                CoroutineDispatcher scheduler = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavoriteTask(intId, null, 1));
                return;
            }
            if (action == ItemAction.Select) {
                Intent obtain = new Intent(activity, SingleSkinActivity.class);
                obtain.putExtra("adapterPos", i);
                obtain.putExtra("singleSkin", (Parcelable) activity.adapter.items.get(i));
                obtain.putExtra("hide_download_btn", true);
                activity.activityLauncher.launch(obtain);
                activity.overridePendingTransition(2130772024, 2130772026);
            }
        }
    }

/* FEEDS-LATER: the pull-to-refresh (the web_ids requests)
    @Override
    public void onRefresh() {
        ArrayList items;
        Boolean bool;
        int i = NorvaTraActivity.DEFAULT_FLAG;
        NorvaTraActivity activity = this.activity;
        if (android.support.v4.media.session.a_2.O(activity.getApplicationContext())) {
            SkinDetailViewModel viewModel = activity.viewModel;
            items = activity.adapter.items;
            bool = Boolean.TRUE;
            if (bool.equals(viewModel.loading.d())) {
                return;
            }
            String ids = android.support.v4.media.session.a_2.H(items);
            String names = android.support.v4.media.session.a_2.F(items);
            if (ids.isEmpty() && names.isEmpty()) {
                viewModel.loading.j(Boolean.FALSE);
                return;
            }
            viewModel.loading.j(bool);
            if (!ids.isEmpty()) {
                SkinTask skinTask = new SkinTask(viewModel, names);
                AiApi.loadBoysWebIds(ids, new SkinCardBinder(8, skinTask));
                return;
            }
            SkinDetailTask skinDetailTask = new SkinDetailTask(viewModel, 1);
            AiApi.loadApiWebIds(names, new ResponseListener(16, skinDetailTask));
            return;
        }
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.showMessage(2131952026);
    }

*/

    @Override
    public void onActivityResult(Object obj) {
/* FEEDS-LATER: the interstitial after the skin screen (ads)
        g.a_2 result = (g.a_2) obj;
        int i = NorvaTraActivity.DEFAULT_FLAG;
        NorvaTraActivity activity = this.activity;
        activity.getClass();
        if (result.a == -1) {
            activity.showInterstitial();
            activity.interstitialManager.reset();
        }
*/
    }
}
