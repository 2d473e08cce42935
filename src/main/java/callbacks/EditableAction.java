package callbacks;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A page of the My skins pager whose list can be edited: selectAll enters the Delete mode,
 * clearSelection goes back to Normal, and selectionFlow is the flow of its state.ListState, which
 * the pager follows to rebuild its menu.
 */
public interface EditableAction {
    void selectAll();

    void clearSelection();

    MutableStateFlow selectionFlow();
}
