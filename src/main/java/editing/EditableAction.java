package editing;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A view model whose list can be switched between browsing and deleting: delete() enters the
 * Delete mode, normal() goes back to Normal, getState() is the flow of the current
 * state.ListState.
 */
public interface EditableAction {
    void delete();

    MutableStateFlow getState();

    void normal();
}
