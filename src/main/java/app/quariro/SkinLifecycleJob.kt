/*
 * Feeds the fragment's view-model flows into FragmentCollector instances: the state flow with mode
 * 0 and the event flow with mode 1.
 */
package app.quariro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SkinLifecycleJob(private val fragment: QuariRoFragment) {
    suspend fun collectEvents() {
        val collector = FragmentCollector(fragment, 1)

        fragment.viewModel.eventFlow.collect(collector)
    }

    suspend fun collectStateFlow() {
        // This scope follows the fragment's own lifecycle, while observeSkinFlow follows the view
        // lifecycle. Both restart collection each time the lifecycle returns to STARTED.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SkinLifecycleJob(fragment).observeSkinJob()
        }
    }

    suspend fun observeSkinFlow() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SkinLifecycleJob(fragment).collectEvents()
        }
    }

    suspend fun observeSkinJob() {
        fragment.viewModel.source.stateFlow.collect(FragmentCollector(fragment, 0))
    }
}
