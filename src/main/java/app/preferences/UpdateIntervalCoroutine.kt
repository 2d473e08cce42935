package app.preferences

import kotlinx.coroutines.CoroutineScope

class UpdateIntervalCoroutine(
    private val repository: UserPreferencesRepository,
    private val value: Int,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As the decompiled callers build it: the continuation slot is unused (null). */
    constructor(repository: UserPreferencesRepository, value: Int, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(repository, value, kind)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // Kind 0 sets the minimum interval, and any other kind the count of rewarded ads shown (-1
        // while the session limit holds), which AdManager reads back as videoAdCount. Other fields
        // are kept.
        if (kind == 0) {
            repository.editPreferences { builder, _ ->
                builder.setAiJobMinInterval(value)
            }
        } else {
            repository.editPreferences { builder, _ ->
                builder.setVideoAdCount(value)
            }
        }
    }

}
