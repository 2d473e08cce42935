package app.state;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A view model whose pack list can be switched to deleting: requestDelete() enters the Delete
 * mode, resetState() goes back to Normal, getState() is the flow of the current state.ListState.
 */
public interface EditableAction {
    void requestDelete();

    MutableStateFlow getState();

    void resetState();
}
