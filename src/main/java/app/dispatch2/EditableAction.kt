package app.dispatch2

import kotlinx.coroutines.flow.Flow

/**
 * A list page whose edit state (state.ListState: empty, normal, delete) its host follows:
 * selviRioState is the flow of that state, stateFlow the same flow under the host's name for it.
 */
interface EditableAction {
    fun selviRioState(): Flow<*>

    val stateFlow: Flow<*>
        get() = selviRioState()
}
