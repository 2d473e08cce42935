package app.preferences

import app.bridge.ResultCallback

class RemoveEntriesCoroutine(
    private val repository: UserPreferencesRepository,
    private val type: Class<*>,
    private val startIndex: Int,
    private val endIndex: Int,
    private val callback: ResultCallback,
) {
    suspend fun run() {
        try {
            repository.editPreferences(RemoveEntriesTransform(startIndex, endIndex, type))
            // Success is reported only after the write has finished. A failing transform writes
            // nothing.
            callback.success(null)
        } catch (error: Throwable) {
            callback.error(error)
        }
    }
}
