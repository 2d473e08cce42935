/*
 * Stores a newly started AI job's settings in one atomic DataStore edit, so loadAiJob can later
 * rebuild them as a JobSnapshot. Unlike the other coroutines here, it reports to no future, so a
 * failed write propagates to the launching scope.
 */
package app.preferences

import kotlinx.coroutines.CoroutineScope

class SaveAiJobCoroutine(
    private val repository: UserPreferencesRepository,
    private val aiJobId: String,
    private val aiJobPrompt: String,
    private val isAlex: Boolean,
    private val minInterval: Int,
    private val updateInterval: Int,
    private val isUsingFreeGeneration: Boolean,
    private val runpodKey: String,
    private val endpointId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // The start time is stamped here, and isHeartbeatRecent counts whole minutes from it.
        // Fields outside the aiJob group are kept.
        repository.editPreferences { builder, _ ->
                builder
                    .setAiJobId(aiJobId)
                    .setAiJobPrompt(aiJobPrompt)
                    .setAiJobIsAlex(isAlex)
                    .setAiJobMinInterval(minInterval)
                    .setAiJobUpdateInterval(updateInterval)
                    .setAiJobStartTime(System.currentTimeMillis())
                    .setAiJobIsUsingFreeGeneration(isUsingFreeGeneration)
                    .setAiJobRunpodKey(runpodKey)
                    .setAiJobEndpointId(endpointId)
            }
    }
}
