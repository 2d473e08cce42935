package app.fetch

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * work-runtime's launchFuture body (absent from the served version): runs [block] in the launched
 * coroutine and completes the future with its result, its cancellation or its failure.
 */
class FetchCoroutine(
    val block: Function2<*, *, *>,
    val completer: CallbackToFutureAdapter.Completer<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            val result = (block as suspend CoroutineScope.() -> Any?)(p1)
            completer.set(result)
        } catch (e: CancellationException) {
            completer.setCancelled()
        } catch (t: Throwable) {
            completer.setException(t)
        }
    }
}
