package app.aijob

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1: a generate request failed (network, server refusal, or an answer without the job's
 * key): the job is dropped and the screen is told through the view model's events, which shows
 * the error and goes back to the empty state.
 */
class JobErrorTask(
    private val viewModel: AiJobViewModel,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.jobStatus.value = null
        viewModel.eventChannel.send(LoadError(error))
    }
}
