package app.aijob;

import android.app.Application;

import com.welrator.boysskins.App;

import f9.O_2;
import f9.Y_2;

import app.preferences.UserPreferencesRepository;
import app.state.EditableAction;
import app.state.ListState;

/**
 * State starts as Empty. requestDelete moves it to Delete, and resetState moves it to Normal, not
 * back to Empty.
 */
public final class SkinActionViewModel extends androidx.lifecycle.a_2 implements EditableAction {
    public final Y_2 stateFlow;
    public final Y_2 stateFlowView;
    public final androidx.lifecycle.I_2 isBusy;
    public final UserPreferencesRepository dataStore;

    public SkinActionViewModel(Application application) {
        super(application);
        R8.k.e(application, "application");
        Y_2 mStateFlow = O_2.b(ListState.Empty);
        this.stateFlow = mStateFlow;
        // Same object as stateFlow, so getState returns the mutable flow itself.
        this.stateFlowView = mStateFlow;
        this.isBusy = new androidx.lifecycle.I_2(Boolean.FALSE);
        UserPreferencesRepository store = ((App) application).dataStore;
        R8.k.d(store, "dataStore(...)");
        this.dataStore = store;
    }

    @Override
    public final void requestDelete() {
        Y_2 sVar = this.stateFlow;
        sVar.j(null, ListState.Delete);
    }

    @Override
    public final Y_2 getState() {
        return this.stateFlowView;
    }

    @Override
    public final void resetState() {
        Y_2 statusFlow = this.stateFlow;
        statusFlow.j(null, ListState.Normal);
    }
}
