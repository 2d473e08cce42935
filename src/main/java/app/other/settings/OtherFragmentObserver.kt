/*
 * Suspends while collecting one settings flow of the fragment, picked by index, and hands each
 * value to a SettingsValueCollector built with the same index. Any other index runs
 * FragmentStartedTask whenever the view lifecycle is started.
 */
package app.other.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.lifecycle.FragmentStartedTask
import com.welrator.boysskins.ui.tabs.other.OtherFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the settings flows of [OtherFragment]; [index] selects which one.
 */
class OtherFragmentObserver(
    val fragment: OtherFragment,
    val index: Int
) {
    suspend fun observe() {
        when (index) {
            0 -> {
                // collectLatest cancels an unfinished onValue call when a newer value arrives, and
                // observe stays suspended until the flow completes.
                fragment.dataStoreRepository
                    .show3DFlow
                    .collectLatest(SettingsValueCollector(fragment, 0)::onValue)
            }

            1 -> {
                fragment.dataStoreRepository
                    .showStatsFlow
                    .collectLatest(SettingsValueCollector(fragment, 1)::onValue)
            }

            2 -> {
                fragment.dataStoreRepository
                    .dailyRemindersFlow
                    .collectLatest(SettingsValueCollector(fragment, 2)::onValue)
            }

            else -> {
                // The block restarts on each move to STARTED and is cancelled on STOPPED; this
                // call returns only when the view lifecycle is destroyed.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    FragmentStartedTask(fragment, 4).run(this)
                }
            }
        }
    }
}
