/*
 * Runs one of four coroutine bodies chosen by caseId, each collecting a view-model flow into a
 * SelviRioFlowCollector. Cases 1 and 3 wrap cases 0 and 2 in repeatOnLifecycle, so collection
 * restarts at each STARTED and is cancelled below it.
 */
package app.skins4

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SelviRioCollector(
    private val caseId: Int,
    private val fragment: SelviRioFragment,
) {

    suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                fragment.viewModel.repository.updates.collect(SelviRioFlowCollector(fragment, 0))
            }

            1 -> {
                fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    SelviRioCollector(0, fragment).invoke(this)
                }
            }

            2 -> {
                // Collecting the state flow never completes
                fragment.viewModel.stateFlow.collect(SelviRioFlowCollector(fragment, 1))
            }

            else -> {
                // Unlike case 1, this follows the view's lifecycle, not the fragment's.
                fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    SelviRioCollector(2, fragment).invoke(this)
                }
            }
        }
    }
}
