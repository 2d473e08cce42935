/*
 * Holds the skin editor's state for data binding: the current skin, its pack's name and skin
 * count, observable texts, flags and an icon, and saved-state LiveData. The constructor fills
 * every field and then launches two SkinEditorFlowJob coroutines on viewModelScope.
 * SkinStateCollector writes the skin, skinName, skinCount, flags and texts back into these fields
 * as values are emitted to it.
 */
package app.aijob;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.welrator.boysskins.App;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.SkinCategory;
import model.SkinItem;
import app.preferences.UserPreferencesRepository;

public final class SkinEditorViewModel extends AndroidViewModel {
    /**
     * This stays 0 until a pack emission sets it; SkinStateCollector compares against it to decide
     * whether to clear loading.
     */
    public int skinCount;
    public SkinItem skin;
    public int tabIndex;
    public String skinName;
    public final MutableLiveData isSavedState;
    public final MutableLiveData isSavedLive;
    public final ObservableBoolean deleteEnabled;
    public final ObservableBoolean applyEnabled;
    public final ObservableBoolean busy;
    public final ObservableField titleText;
    public final ObservableField subtitleText;
    public final ObservableField statusText;
    public final ObservableField detailText;
    public final ObservableBoolean loading;
    public final ObservableField iconDrawable;
    public final UserPreferencesRepository dataStore;
    /**
     * Fixed at construction from the first skin's category; replacing skin later does not
     * recompute it.
     */
    public final boolean isCustom;

    /**
     * isSavedLive, applyEnabled, busy, isSavedState and skinCount under the names the save sheet
     * (SaveSkinDialogFragment) reads them by: getIsSavedLive, isSaveEnabled, getBusy,
     * getIsSavedState and getSkinCount.
     */
    public final MutableLiveData getGetIsSavedLive() {
        return isSavedLive;
    }

    public final ObservableBoolean getIsSaveEnabled() {
        return applyEnabled;
    }

    public final ObservableBoolean getGetBusy() {
        return busy;
    }

    public final MutableLiveData getGetIsSavedState() {
        return isSavedState;
    }

    public final int getGetSkinCount() {
        return skinCount;
    }

    public SkinEditorViewModel(Application application, SkinItem skinItem) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(skinItem, "skin");
        this.skin = skinItem;
        // The tab index starts at 1, and skinName stays empty until a pack's name arrives.
        this.tabIndex = 1;
        this.skinName = "";
        this.isSavedState = new MutableLiveData(Boolean.FALSE);
        // This is the same object as isSavedState, so getGetIsSavedLive and getGetIsSavedState
        // hand out one LiveData.
        this.isSavedLive = this.isSavedState;
        this.deleteEnabled = new ObservableBoolean(false);
        this.applyEnabled = new ObservableBoolean(false);
        this.busy = new ObservableBoolean(false);
        this.titleText = new ObservableField();
        this.subtitleText = new ObservableField();
        this.statusText = new ObservableField();
        this.detailText = new ObservableField();
        this.loading = new ObservableBoolean(false);
        this.iconDrawable = new ObservableField();
        UserPreferencesRepository store = ((App) application).dataStore;
        Intrinsics.checkNotNullExpressionValue(store, "dataStore(...)");
        this.dataStore = store;
        this.isCustom = Intrinsics.areEqual(this.skin.getCategory(), SkinCategory.Custom.getValue());
        // Both launches come last, after every field is set, because each job receives this and
        // may read the fields; viewModelScope cancels both jobs when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkinEditorFlowJob(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkinEditorFlowJob(this, null, 1));
    }
}
