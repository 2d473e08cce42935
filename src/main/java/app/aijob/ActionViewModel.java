package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.I_2;

import app.preferences.UserPreferencesRepository;

import checks.Preconditions;

import com.welrator.boysskins.App;

import editing.EditMode;
import editing.EditableAction;

import flows.MutableStateFlow;
import flows.StateFlowFactory;

public final class ActionViewModel extends AndroidViewModel implements EditableAction {
    public boolean started;

    /**
     * Initialised before the constructor body runs, so the stateFlowView alias below is never
     * null.
     */
    public final MutableStateFlow stateFlow = StateFlowFactory.create(EditMode.Empty);
    public final MutableStateFlow stateFlowView;

    public final I_2 busy = new I_2(Boolean.FALSE);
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
        EditMode state = EditMode.Delete;
        MutableStateFlow mutable = this.stateFlow;
        mutable.getClass();
        mutable.set(null, state);
    }

    @Override
    public final MutableStateFlow getState() {
        return stateFlowView;
    }

    @Override
    public final void normal() {
        EditMode state = EditMode.Normal;
        MutableStateFlow mutable = this.stateFlow;
        mutable.getClass();
        mutable.set(null, state);
    }
}
