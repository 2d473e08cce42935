package app.other.settings

import com.welrator.boysskins.ui.tabs.other.OtherFragment

/**
 * Receives a stored flag for one switch of [fragment]; [kind] 0, 1, 2 = the sound, vibration and
 * third switch. The switch takes the value without its listener firing (ToggleSyncCoroutine).
 */
class SettingsValueCollector(private val fragment: OtherFragment, private val kind: Int) {

    suspend fun onValue(value: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val sync = ToggleSyncCoroutine(fragment, null, kind) as suspend (Boolean) -> Unit
        sync(value)
    }
}
