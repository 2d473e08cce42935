package app.aijob;

import android.app.Application;

import com.welrator.boysskins.App;

import app.config.AppConfig;
import app.preferences.UserPreferencesRepository;
import app.state.ListState;

/**
 * uploadState starts as Empty while uploadStateLive starts as Normal. Neither one updates the
 * other.
 */
public final class SkinDetailViewModel extends androidx.lifecycle.a_2 {
    public final UserPreferencesRepository dataStore;
    public final L1.g_2 readyFlag;
    public final int skinId;
    public String skinPath;
    public final androidx.lifecycle.I_2 isLoading = new androidx.lifecycle.I_2(Boolean.FALSE);
    public ListState uploadState = ListState.Empty;
    public final androidx.lifecycle.I_2 uploadStateLive = new androidx.lifecycle.I_2(ListState.Normal);

    public SkinDetailViewModel(Application application, int skinId, String str) {
        super(application);
        this.readyFlag = new L1.g_2(false);
        this.skinId = skinId;
        this.skinPath = str;
        // Read once at construction. A later change to AppConfig.ready does not reach readyFlag.
        if (AppConfig.ready) {
            this.readyFlag.d(true);
        }
        this.dataStore = ((App) application).dataStore;
    }
}
