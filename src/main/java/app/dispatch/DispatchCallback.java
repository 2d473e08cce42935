package app.dispatch;

import app.aijob.ResetAction;
import app.aijob.SelectionViewModel;
import app.bridge.MultiDispatcher;
import app.requests.AiApi;
import app.requests.SkinListCallback;

import com.android.volley.VolleyError;

import java.util.ArrayList;

/**
 * The second step of a list refresh from the server. Kind 15 (favourites): the Web skins' answer
 * has been stored; the uploaded (Custom) skins' ids, if any, are asked next, and the view model's
 * busy flag goes back to false when that answer (or an error) comes.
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
