/*
 * Backs the skin detail screen. updateCounters copies a SkinItem's counters and flags into live
 * state holders. requestDetails starts a single details load, using isMarked as its in-flight
 * flag. The static registerDownload queues a download-count request for a skin's web id at most
 * once per process, recording each id in App.loadedFlags.
 */
package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ads2.AdSettings;
import app.preferences.UserPreferencesRepository;
import app.requests.AiApi;
import app.requests.SwitchableRequest;

import callbacks.DetailsCallback;

import com.welrator.boysskins.App;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.listeners.ResponseListener;

import livestate.MutableLiveState;

import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

import model.SkinCategory;
import model.SkinItem;

import java.util.Objects;

public final class DetailViewModel extends AndroidViewModel {


    public final UserPreferencesRepository dataStore;
    public final MutableLiveState hd;
    public final MutableLiveState hasWebId;
    public final MutableLiveState ready;
    public final MutableLiveState blocked;
    public final MutableLiveData isMarked;

    public final MutableLiveState views;
    public final MutableLiveState uploads;
    public final MutableLiveState favorites;

    public int sortMode;
    public boolean isAllowed;
    /** Cleared once the save sheet's skin is in the selected pack. */
    public boolean pending;
    public boolean isLoaded;
    /** Set while the screen turns the skin and opens the full-screen viewer. */
    public boolean busy;

    public DetailViewModel(Application application) {
        super(application);
        // sortMode starts at 1 rather than the default 0.
        sortMode = 1;
        isLoaded = false;
        isAllowed = true;
        Boolean bool = Boolean.FALSE;
        Boolean bool2 = Boolean.TRUE;
        isMarked = new MutableLiveData(bool);
        views = new MutableLiveState();
        uploads = new MutableLiveState();
        favorites = new MutableLiveState();
        hd = new MutableLiveState(bool);
        // hasWebId and ready start true and hd and blocked start false; all four hold these values
        // until updateCounters replaces them.
        hasWebId = new MutableLiveState(bool2);
        ready = new MutableLiveState(bool2);
        blocked = new MutableLiveState(bool);
        this.dataStore = ((App) application).userRepository;
    }

    public final void updateCounters(SkinItem skinItem) {
        views.setValue(skinItem.getViews());
        uploads.setValue(skinItem.getUploads());
        favorites.setValue(skinItem.getFavorites());
        blocked.setValue(skinItem.isBlocked());
        MutableStateFlow adsState = AdSettings.adsLoadingState;
        // ready follows the global AdSettings.adsDisabled flag and not any field of the skin.
        ready.setValue(AdSettings.adsDisabled);
        // A web id of 0 counts as no server id; registerDownload uses the same test to skip its
        // request.
        hasWebId.setValue(skinItem.getWebIdInt() != 0);
        hd.setValue(skinItem.isHd());
    }

    /** updateCounters and requestDetails, under the names the skin screen's callbacks call them by. */
    public final void updateSkin(SkinItem skinItem) {
        updateCounters(skinItem);
    }

    public final void refreshSkin(SkinItem skinItem) {
        requestDetails(skinItem);
    }

    public final void requestDetails(SkinItem skinItem) {
        MutableLiveData mutableLiveData = this.isMarked;
        // While isMarked is TRUE, a second call returns at once and starts no request; this method
        // sets the flag and never clears it.
        if (Boolean.TRUE.equals(mutableLiveData.getValue())) {
            return;
        }
        mutableLiveData.setValue(true);
        // The skin is looked up by category and string web id; DetailsCallback gets this view
        // model and the skin.
        AiApi.loadSkinById(
                skinItem.getCategory(),
                skinItem.getWebIdStr(),
                new DetailsCallback(this, false, skinItem, 14));
    }

    public static void registerDownload(SkinItem skinItem) {
        // loadedFlags is keyed by the int web id; once an id is true, later calls for it do
        // nothing.
        if (App.loadedFlags.get(skinItem.getWebIdInt())) {
            return;
        }
        String str = "https://backend.example/boys_v4?incr_downloads&id=";
        // Skins of the Custom category are counted on the second path; every other category uses
        // the first.
        if (Objects.equals(skinItem.getCategory(), SkinCategory.Custom.getValue())) {
            str = "https://backend.example/api_v4?incr_downloads&id=";
        }
        int id = skinItem.getWebIdInt();
        if (id != 0) {
            Request request = new SwitchableRequest(1, str + id, new ResponseListener(1), new ResponseListener(2), 3);
            request.setShouldCache(false);
            // 5000 ms timeout, 0 retries and a backoff of 1.0 give exactly one attempt.
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
            App.requestQueue.add(request);
        }
        // The id is marked whether or not a request was queued or succeeds, so a failed count is
        // not tried again in this process.
        App.loadedFlags.put(skinItem.getWebIdInt(), true);
    }


}
