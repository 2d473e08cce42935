package app.model

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors ReminderCoroutine kinds 1 to 7 hand to the repository's flows, one per flow. Each
 * keeps its flow collected (so its upstream keeps reading the preferences) and takes no action on
 * the values; collecting a DataStore flow only ends when the collecting job is cancelled.
 */
enum class UiEvent : FlowCollector<Any?> {
    AI_JOB_ID,
    LAST_HEARTBEAT,
    LAST_HEARTBEAT_STATE,
    APP_INSTALL,
    AI_JOB,
    AI_JOB_PROMPT,
    AI_JOB_RUNPOD_KEY;

    override suspend fun emit(value: Any?) {}
}
