package app.aijob;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import com.welrator.boysskins.App;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.preferences.UserPreferencesRepository;
import app.state.EditableAction;
import state.ListState;

/**
 * State starts as Empty. requestDelete moves it to Delete, and resetState moves it to Normal, not
 * back to Empty.
 */
public final class SkinActionViewModel extends androidx.lifecycle.AndroidViewModel implements EditableAction {
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow stateFlowView;
    public final androidx.lifecycle.MutableLiveData isBusy;
    public final UserPreferencesRepository dataStore;

    public SkinActionViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        MutableStateFlow mStateFlow = StateFlowKt.MutableStateFlow(ListState.Empty);
        this.stateFlow = mStateFlow;
        // Same object as stateFlow, so getState returns the mutable flow itself.
        this.stateFlowView = mStateFlow;
        this.isBusy = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        UserPreferencesRepository store = ((App) application).dataStore;
        Intrinsics.checkNotNullExpressionValue(store, "dataStore(...)");
        this.dataStore = store;
    }

    @Override
    public final void requestDelete() {
        MutableStateFlow sVar = this.stateFlow;
        sVar.setValue(ListState.Delete);
    }

    @Override
    public final MutableStateFlow getState() {
        return this.stateFlowView;
    }

    @Override
    public final void resetState() {
        MutableStateFlow statusFlow = this.stateFlow;
        statusFlow.setValue(ListState.Normal);
    }

    /** The refresh spinner's state (isBusy), as the packs list observes it. */
    public final androidx.lifecycle.MutableLiveData getStatusData() {
        return isBusy;
    }

    /** The preferences store, under the name the packs list reads it by. */
    public final UserPreferencesRepository getRepository() {
        return dataStore;
    }

    /**
     * The list shows this many packs now: none gives the Empty state, some the Normal one (a
     * delete mode in progress stays).
     */
    public final void packsShown(int count) {
        if (count == 0) {
            stateFlow.setValue(ListState.Empty);
        } else if (stateFlow.getValue() == ListState.Empty) {
            stateFlow.setValue(ListState.Normal);
        }
    }

    /** Reads the packs of table selviRio again, off the main thread; the refresh spinner stops then. */
    public final void reload() {
        App.backgroundExecutor.execute(() -> {
            Object packs = androidx.room.util.DBUtil.performBlocking(App.database, true, false, new app.skins.SkinQueryFunction(23));
            packsShown(((java.util.List) packs).size());
            isBusy.postValue(Boolean.FALSE);
        });
    }

    /** A pull to refresh: the spinner shows until the packs are read again. */
    public final void refresh() {
        isBusy.setValue(Boolean.TRUE);
        reload();
    }
}
