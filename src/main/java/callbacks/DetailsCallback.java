package callbacks;

import androidx.room.util.DBUtil;

import com.welrator.boysskins.App;

import app.aijob.DetailViewModel;
import app.requests.SkinCallback;
import app.skin.db.SkinItemStatsUpdate;
import model.SkinItem;

/**
 * The answer to the detail screen's refresh (kind 14; skin_id on the server), on a background
 * thread: the server's counters are written to the opened skin's rows (by webId and category),
 * which the screen observes, and the refresh ends (isMarked false stops the spinner). A failed
 * request only ends the refresh.
 */
public final class DetailsCallback implements SkinCallback {
    public final DetailViewModel viewModel;
    /** Passed as false by the detail screen. */
    public final boolean flag;
    public final SkinItem skinItem;
    public final int kind;

    public DetailsCallback(DetailViewModel viewModel, boolean flag, SkinItem skinItem, int kind) {
        this.viewModel = viewModel;
        this.flag = flag;
        this.skinItem = skinItem;
        this.kind = kind;
    }

    @Override
    public void onLoaded(SkinItem fresh) {
        DBUtil.performBlocking(App.database, false, true, new SkinItemStatsUpdate(
                fresh.getViews(), fresh.getUploads(), fresh.getFavorites(), skinItem.getCategory(), skinItem.getWebId()));
        viewModel.isMarked.postValue(false);
    }

    @Override
    public void onError() {
        viewModel.isMarked.postValue(false);
    }
}
