/*
 * Writes one boolean to the preference store as a suspend function of a coroutine scope, with
 * index choosing both the receiver type and the PreferenceEdit code.
 */
package app.other.settings

import app.preferences.PreferenceEdit
import app.preferences.UserPreferencesRepository
import com.welrator.boysskins.ui.tabs.other.OtherFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Helper to wrap the editPreferences calls; [index] selects the edit.
 */
class DataStoreUpdater(
    val target: Any,
    val enabled: Boolean,
    val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = update()

    suspend fun update() {
        when (index) {
            // Indexes 0 and 1 need target to be an OtherFragment; any other index needs a
            // UserPreferencesRepository, else the cast throws ClassCastException.
            0 -> (target as OtherFragment).dataStoreRepository.editPreferences(PreferenceEdit(3, enabled))
            1 -> (target as OtherFragment).dataStoreRepository.editPreferences(PreferenceEdit(0, enabled))
            else -> (target as UserPreferencesRepository).editPreferences(PreferenceEdit(2, enabled))
        }
    }
}
