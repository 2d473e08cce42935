/*
 * Forwards each event from the fragment's skin flow into the activity's view model, but only while
 * the activity is resumed. If that fragment is missing or is not an EditableAction, nothing is
 * collected.
 */
package app.quariro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.host.EditableAction
import com.welrator.boysskins.R
import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity

class QuariRoLaunchBlock (private val activity: QuariRoActivity) {

    suspend fun collectSkinFlow() {
        val fragment =
            activity
                .supportFragmentManager
                .findFragmentById(2131296572)
        // Any other fragment type, or none, ends the call without collecting.
        val action = fragment as? EditableAction ?: return

        action.getSkinFlow().collect { event ->
            activity.viewModel.onEvent(event)
        }
    }

    /**
     * Collection restarts each time the activity reaches RESUMED and is cancelled when it leaves
     * that state.
     */
    suspend fun runWhenResumed() =
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectSkinFlow() }
}
