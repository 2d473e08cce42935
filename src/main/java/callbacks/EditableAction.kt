package callbacks

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A page of the My skins pager whose list can be edited: onSkinsCleared enters the Delete mode
 * (the menu's select all), onSkinsRefreshed goes back to Normal (revert), and skinState is the flow
 * of its state.ListState, which the pager follows to rebuild its menu.
 */
interface EditableAction {
    fun onSkinsCleared()

    fun onSkinsRefreshed()

    val skinState: MutableStateFlow<*>
}

/** The same interface under the name the pager's coroutine uses. */
typealias SkinDispatchCallbacks = EditableAction
