package app.tasks

import app.preferences.UserPreferencesRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the end of the rewarded-ad cooldown (milliseconds since the epoch) in the DataStore field
 * nextVideoTime. Launched as a coroutine block on the repository's scope.
 */
class CooldownCoroutine(
    private val repository: UserPreferencesRepository,
    private val cooldownUntil: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.editPreferences { builder, _ -> builder.setNextVideoTime(cooldownUntil) }
    }
}
