package app.host

import kotlinx.coroutines.flow.Flow
import state.ListState

/** A list fragment whose edit state (empty, normal, delete) its host activity follows. */
interface EditableAction {
    fun getSkinFlow(): Flow<ListState?>
}
