package app.preferences

/**
 * The stored AI job, as [UserPreferencesRepository.loadAiJob] reads it back in one piece.
 * Java callers read the fields directly.
 */
data class JobSnapshot(
    @JvmField val jobId: String,
    @JvmField val prompt: String,
    @JvmField val isAlex: Boolean,
    @JvmField val minInterval: Int,
    @JvmField val updateInterval: Int,
    @JvmField val startTime: Long,
    @JvmField val isUsingFreeGeneration: Boolean,
    @JvmField val runpodKey: String,
    @JvmField val endpointId: String,
)
