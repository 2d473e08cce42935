package app.aijob;

import android.app.Application;

import androidx.lifecycle.W_2;

import com.welrator.boysskins.App;

import app.models.SkinCategory;
import app.models.SkinItem;
import app.preferences.UserPreferencesRepository;

/**
 * Holds editor state for one skin. The constructor starts two SkinEditorFlowJob jobs, kinds 0 and
 * 1, in this view model's scope.
 */
public final class SkinEditorViewModel extends androidx.lifecycle.a_2 {
    public int skinCount;
    public SkinItem skin;
    public int tabIndex;
    public String skinName;
    public final androidx.lifecycle.I_2 isSavedState;
    public final androidx.lifecycle.I_2 isSavedLive;
    public final L1.g_2 deleteEnabled;
    public final L1.g_2 applyEnabled;
    public final L1.g_2 busy;
    public final L1.h_2 titleText;
    public final L1.h_2 subtitleText;
    public final L1.h_2 statusText;
    public final L1.h_2 detailText;
    public final L1.g_2 loading;
    public final L1.h_2 iconDrawable;
    public final UserPreferencesRepository dataStore;
    public final boolean isCustom;

    public SkinEditorViewModel(Application application, SkinItem skinItem) {
        super(application);
        R8.k.e(application, "application");
        R8.k.e(skinItem, "skin");
        this.skin = skinItem;
        this.tabIndex = 1;
        this.skinName = "";
        this.isSavedState = new androidx.lifecycle.I_2(Boolean.FALSE);
        // Both names refer to one object, so a write through either one is visible through the
        // other.
        this.isSavedLive = this.isSavedState;
        this.deleteEnabled = new L1.g_2(false);
        this.applyEnabled = new L1.g_2(false);
        this.busy = new L1.g_2(false);
        this.titleText = new L1.h_2();
        this.subtitleText = new L1.h_2();
        this.statusText = new L1.h_2();
        this.detailText = new L1.h_2();
        this.loading = new L1.g_2(false);
        this.iconDrawable = new L1.h_2();
        // The application must be an App instance, or this cast throws ClassCastException.
        UserPreferencesRepository store = ((App) application).dataStore;
        R8.k.d(store, "dataStore(...)");
        this.dataStore = store;
        // Computed once from the initial skin. Replacing skin later does not change it.
        this.isCustom = R8.k.a(this.skin.getCategory(), SkinCategory.Custom.getValue());
        // Launched only after every field is assigned, so the jobs never read an unset field.
        c9.x_2.v(W_2.i(this), null, null, new SkinEditorFlowJob(this, null, 0), 3);
        c9.x_2.v(W_2.i(this), null, null, new SkinEditorFlowJob(this, null, 1), 3);
    }
}
