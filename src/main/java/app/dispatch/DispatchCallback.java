package app.dispatch;

import app.aijob.ResetAction;
import app.aijob.SelectionViewModel;
import app.bridge.MultiDispatcher;
import app.requests.AiApi;
import app.requests.SkinListCallback;
import app.skin.db.SkinListTask;
import app.skin.db.SkinRepository2;

import androidx.room.util.DBUtil;

import com.welrator.boysskins.App;

import com.android.volley.VolleyError;

import java.util.ArrayList;

/**
 * The second step of a list refresh from the server. Kind 15 (favourites): the Web skins' answer
 * (new ones already inserted by the request) replaces the cached data of the skins listed; the
 * uploaded (Custom) skins' ids, if any, are asked next, and the view model's busy flag goes back
 * to false when that answer (or an error) comes.
 */
public final class DispatchCallback implements SkinListCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onWebIdsLoaded(ArrayList list) {
        if (kind == 15) {
            String apiWebIds = (String) first;
            SelectionViewModel viewModel = (SelectionViewModel) second;
            SkinRepository2 dao = App.database.skinItemDao();
            DBUtil.performBlocking(dao.database, false, true, new SkinListTask(dao, list, 0));
            if (apiWebIds != null && !apiWebIds.isEmpty()) {
                AiApi.loadApiWebIds(apiWebIds, new MultiDispatcher(11, new ResetAction(viewModel, 0)));
            } else {
                viewModel.busy.postValue(false);
            }
        }
    }

    @Override
    public void onError(VolleyError error) {
        if (kind == 15) {
            ((SelectionViewModel) second).busy.postValue(false);
        }
    }
}
