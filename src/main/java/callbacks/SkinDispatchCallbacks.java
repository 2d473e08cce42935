package callbacks;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What the My skins pager's menu asks of its page with an editable list: select all (enter the
 * delete mode), clear the selection, confirm deleting the selected skins, and the flow of the
 * page's state.ListState.
 */
public interface SkinDispatchCallbacks {
    void showConfirmDialog();

    void selectAll();

    MutableStateFlow selectionFlow();

    void clearSelection();
}
