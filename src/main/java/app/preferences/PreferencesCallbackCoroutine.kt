package app.preferences

import app.bridge.ResultCallback
import kotlinx.coroutines.flow.first

class PreferencesCallbackCoroutine(
    private val repository: UserPreferencesRepository,
    private val callback: ResultCallback,
    private val kind: Int,
) {
    // Kind 0 reports the stored preferences, any other kind the heartbeat dates.
    suspend fun run() {
        // Every Throwable, including cancellation, is handed to the callback rather than rethrown.
        try {
            if (kind == 0) {
                // Raw data is read, so a read failure goes to callback.error.
                val prefs = repository.dataStore.data.first()
                callback.success(prefs)
            } else {
                val result = repository.readPreferenceValue()
                callback.success(result)
            }
        } catch (error: Throwable) {
            callback.error(error)
        }
    }
}
