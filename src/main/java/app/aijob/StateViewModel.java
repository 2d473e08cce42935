package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import checks.Preconditions;

import state.ListState;
import editing.EditableAction;

import kotlinx.coroutines.flow.MutableStateFlow;
import flows.StateFlowFactory;

/**
 * stateFlowView is the same instance as stateFlow, so getState hands out the writable flow,
 * starting in ListState.Empty.
 */
public final class StateViewModel extends AndroidViewModel implements EditableAction {

    public final MutableStateFlow stateFlow;
    public final MutableStateFlow stateFlowView;

    /**
     * busy starts false and is not changed by this class.
     */
    public final MutableLiveData busy = new MutableLiveData(false);


    public StateViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        MutableStateFlow mutable = StateFlowFactory.create(ListState.Empty);
        stateFlow = mutable;
        stateFlowView = mutable;
    }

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

    /** The edit state as the list fragments read it. */
    public final MutableStateFlow getSelectionFlow() {
        return stateFlowView;
    }

    /** Enters the Delete mode, in which every card can be marked. */
    public final void selectAll() {
        delete();
    }

    /** Leaves the Delete mode. */
    public final void clearSelection() {
        normal();
    }

    @Override
    public final void normal() {
        ListState state = ListState.Normal;
        MutableStateFlow mutable = this.stateFlow;
        mutable.getClass();
        mutable.setValue(state);
    }
}
