/*
 * Collects the stateFlow of skins into StateCollector(5, fragment) only while the fragment's view
 * lifecycle is RESUMED. Leaving that state cancels the collection, and each return starts a fresh
 * one.
 */
package selvirio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import base.EditableAction
import collectors.StateCollector
import com.welrator.boysskins.ui.tabs.skinpaks.NavFragmentSelviRio

class PackSkinsCollector(private val fragment: NavFragmentSelviRio, private val skins: EditableAction) {
    suspend fun observeViewStateFlow() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            PackSkinsCollector(fragment, skins).collectSource()
        }
    }

    suspend fun collectSource() {
        val collector = StateCollector(5, fragment)
        skins.stateFlow.collect(collector)
    }
}
