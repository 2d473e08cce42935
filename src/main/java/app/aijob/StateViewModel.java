package app.aijob;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.I_2;

import checks.Preconditions;

import editing.EditMode;
import editing.EditableAction;

import flows.MutableStateFlow;
import flows.StateFlowFactory;

/**
 * stateFlowView is the same instance as stateFlow, so getState hands out the writable flow,
 * starting in EditMode.Empty.
 */
public final class StateViewModel extends AndroidViewModel implements EditableAction {

    public final MutableStateFlow stateFlow;
    public final MutableStateFlow stateFlowView;

    /**
     * busy starts false and is not changed by this class.
     */
    public final I_2 busy = new I_2(false);


    public StateViewModel(Application application) {
        super(application);
        Preconditions.checkNotNullParameter(application, "application");
        MutableStateFlow mutable = StateFlowFactory.create(EditMode.Empty);
        stateFlow = mutable;
        stateFlowView = mutable;
    }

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
