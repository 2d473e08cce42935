package app.preferences

import com.welrator.boysskins.data.local.UserPreferences

/**
 * A switch's edit for UserPreferencesRepository.editPreferences: [key] picks the flag that takes
 * [value].
 * - 0: showStats, the skin cards' statistics
 * - 2: demoMode
 * - 3: show3D, the 3D skin previews
 * Any other key leaves the preferences unchanged.
 */
class PreferenceEdit(private val key: Int, private val value: Boolean) :
    (UserPreferences.Builder, UserPreferences) -> Unit {

    override fun invoke(builder: UserPreferences.Builder, current: UserPreferences) {
        when (key) {
            0 -> builder.setShowStats(value)
            2 -> builder.setDemoMode(value)
            3 -> builder.setShow3D(value)
        }
    }
}
