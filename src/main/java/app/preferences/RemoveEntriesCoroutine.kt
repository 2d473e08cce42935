/*
 * Removes a range of entries from the stored preferences in one DataStore update. It signals
 * completion, with null or the error, through a CompletableFuture.
 */
package app.preferences

import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope

class RemoveEntriesCoroutine(
    private val repository: UserPreferencesRepository,
    private val type: Class<*>,
    private val startIndex: Int,
    private val endIndex: Int,
    private val callback: CompletableFuture<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        try {
            repository.editPreferences(RemoveEntriesTransform(startIndex, endIndex, type))
            callback.complete(null)
        } catch (error: Throwable) {
            // Any failure of the update, cancellation included, completes the future
            // exceptionally.
            callback.completeExceptionally(error)
        }
    }
}
