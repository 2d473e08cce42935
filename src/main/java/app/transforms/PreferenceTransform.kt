package app.transforms

import com.welrator.boysskins.data.local.UserPreferences

/**
 * Preset edits for UserPreferencesRepository.editPreferences, chosen by [kind]:
 * - 20: the upload rules were accepted (the rules dialog's checked box), so they are not shown again
 * - 22: the streak heartbeat was sent now; lastStreakHeartbeatDate takes the current time in ms
 * Any other kind leaves the preferences unchanged.
 */
class PreferenceTransform(private val kind: Int) : (UserPreferences.Builder, UserPreferences) -> Unit {

    override fun invoke(builder: UserPreferences.Builder, current: UserPreferences) {
        when (kind) {
            20 -> builder.setUploadRulesAccepted(true)
            22 -> builder.setLastStreakHeartbeatDate(System.currentTimeMillis())
        }
    }
}
