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
        UserPreferencesRepository store = ((App) application).userRepository;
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
}
