package ai

import ai.ui.AiResultCollector
import ai.ui.AiStateCollector
import androidx.room.util.performBlocking
import app.requests.ConsentState
import app.skins.SkinQueryFunction
import com.welrator.boysskins.App
import com.welrator.boysskins.activity_ai.ActivityAi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The AI studio's coroutines, launched from onCreate in its lifecycle scope; [kind] picks the body:
 * - 5 (launched before the views are bound): the user's free AI generations (freeAiGenerations,
 *   the daily streak's rewards) are followed into ConsentState.freeCount and its flow.
 * - 6 (on the IO dispatcher): the prompt history is counted, and the menu made again with it.
 * - 2: a stored job of the last 15 minutes is resumed, and the job's results (the view model's
 *   events) are shown; beside it, the rewarded ad's outcome (the ads' event flow) is followed: a
 *   job started on an ad whose reward was not earned is called off.
 * - 4: the free-use count (ConsentState.freeCountFlow) labels the Generate button.
 */
class AiCoroutineTask(
    private val activity: ActivityAi,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            5 -> (activity.application as App).userRepository.preferencesFlow
                .map { it.freeAiGenerations }.distinctUntilChanged().collect {
                    ConsentState.freeCount = it
                    ConsentState.freeCountFlow.value = it
                }
            6 -> {
                activity.viewModel.historyCount = performBlocking(App.database, true, false, SkinQueryFunction(11)) as Int
                withContext(Dispatchers.Main) { activity.invalidateOptionsMenu() }
            }
            2 -> {
                p1.launch { activity.adsManager.eventFlow.collect(AiStateCollector(activity, 0)) }
                activity.viewModel.pollJobStatus()
                activity.viewModel.eventFlow.collect(AiResultCollector(activity))
            }
            else -> ConsentState.freeCountFlow.collect(AiStateCollector(activity, 1))
        }
    }
}
