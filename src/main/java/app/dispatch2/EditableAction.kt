package app.dispatch2

import kotlinx.coroutines.flow.Flow

/** A list page whose mode (browsing or deleting) the host follows through this flow. */
interface EditableAction {
    fun selviRioState(): Flow<*>
}
