package app.aijob

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The AI job's coroutines, launched in the view model's scope; [kind] picks the body:
 * - 2: the job was called off (the rewarded ad was not watched through): the stored job is
 *   forgotten, so it is not resumed.
 * - 8: status polling after a job started: the first check waits one update interval (uIntvl
 *   seconds, kept as queuePosition), as every later one does.
 */
class AiJobTask(
    private val viewModel: AiJobViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            2 -> viewModel.settingsStore.clearAiJob()
            else -> {
                delay(viewModel.queuePosition * 1000L)
                viewModel.pollJobStatus()
            }
        }
    }
}
