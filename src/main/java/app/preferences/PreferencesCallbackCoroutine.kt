/*
 * Fetches one preferences snapshot inside a coroutine and hands it, or the failure, to a
 * CompletableFuture that non-suspending code can wait on. invoke lets a scope launch it directly.
 */
package app.preferences

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PreferencesCallbackCoroutine(
    private val repository: UserPreferencesRepository,
    private val callback: CompletableFuture<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    // Kind 0 reports the stored preferences, any other kind the heartbeat dates.
    suspend fun run() {
        try {
            if (kind == 0) {
                // This reads dataStore.data, not preferencesFlow, so a read IOException reaches
                // the catch below instead of turning into defaults.
                val prefs = repository.dataStore.data.first()
                callback.complete(prefs)
            } else {
                val result = repository.readPreferenceValue()
                callback.complete(result)
            }
        } catch (error: Throwable) {
            callback.completeExceptionally(error)
        }
    }
}
