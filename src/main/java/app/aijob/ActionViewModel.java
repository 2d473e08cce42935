package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.preferences.UserPreferencesRepository;

import checks.Preconditions;

import com.welrator.boysskins.App;

import state.ListState;
import editing.EditableAction;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ActionViewModel extends AndroidViewModel implements EditableAction {
    public boolean started;

    /**
     * Initialised before the constructor body runs, so the stateFlowView alias below is never
     * null.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(ListState.Empty);
    public final MutableStateFlow stateFlowView;

    public final MutableLiveData busy = new MutableLiveData(Boolean.FALSE);
    public final UserPreferencesRepository dataStore;

    public ActionViewModel(Application application) {
        super(application);
        stateFlowView = stateFlow;
        Preconditions.checkNotNullParameter(application, "application");
        // The application must be the App subclass, and its repository must be non-null.
        UserPreferencesRepository repo = ((App) application).userRepository;
        Preconditions.checkNotNullExpressionValue(repo, "dataStore(...)");
        dataStore = repo;
    }

    /**
     * delete and normal only switch the edit mode; the data store is not touched.
     */
    @Override
    public final void delete() {
        ListState state = ListState.Delete;
        MutableStateFlow mutable = this.stateFlow;
        mutable.getClass();
        mutable.setValue(state);
    }

    @Override
    public final MutableStateFlow getState() {
        return stateFlowView;
    }

    @Override
    public final void normal() {
        ListState state = ListState.Normal;
        MutableStateFlow mutable = this.stateFlow;
        mutable.getClass();
        mutable.setValue(state);
    }
}
