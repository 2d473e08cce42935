/*
 * Holds the state of one skin's screen: the skin id and path, loading and busy flags, a list state
 * kept both as a plain field and as LiveData, and the app's preferences store.
 */
package app.aijob;

import android.app.Application;

import com.welrator.boysskins.App;

import app.config.AppConfig;
import app.preferences.UserPreferencesRepository;
import state.ListState;

public final class SkinDetailViewModel extends androidx.lifecycle.AndroidViewModel {
    public final UserPreferencesRepository dataStore;
    public final androidx.databinding.ObservableBoolean readyFlag;
    public final int skinId;
    public String skinPath;
    public final androidx.lifecycle.MutableLiveData isLoading = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    /**
     * The plain field starts at Empty while uploadStateLive starts at Normal; they are separate,
     * and nothing here keeps them in step.
     */
    public ListState uploadState = ListState.Empty;
    public final androidx.lifecycle.MutableLiveData<ListState> uploadStateLive = new androidx.lifecycle.MutableLiveData<>(ListState.Normal);

    /** The list's state (uploadStateLive), under the name the pack list's commit (TaskDispatcher kind 24) reads. */
    public final androidx.lifecycle.MutableLiveData<ListState> getListState() {
        return uploadStateLive;
    }
    /** True while the pack is being exported; the skin cards ignore taps meanwhile. */
    public final androidx.databinding.ObservableBoolean busy = new androidx.databinding.ObservableBoolean(false);

    public SkinDetailViewModel(Application application, int skinId, String str) {
        super(application);
        this.readyFlag = new androidx.databinding.ObservableBoolean(false);
        this.skinId = skinId;
        this.skinPath = str;
        // AppConfig.ready is read only once, here, so a later change to it does not reach
        // readyFlag.
        if (AppConfig.ready) {
            this.readyFlag.set(true);
        }
        // The cast assumes the Application is App; any other class throws ClassCastException.
        this.dataStore = ((App) application).dataStore;
    }
}
