/*
 * Each kind either collects a flow into UiActivityAction or restarts an inner kind under
 * repeatOnLifecycle. Kinds 1, 3 and any other kind wrap 0, 2 and 4 in STARTED, RESUMED and
 * STARTED. Those inner kinds feed stateFlow, errorFlow and refreshFlow to actions 0, 1 and 2.
 */
package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welrator.boysskins.ui.UiActivity
import kotlinx.coroutines.CoroutineScope

class UiActivityJob(val activity: UiActivity, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(kind) {
            0 -> activity.stateFlow.collect(UiActivityAction(activity, 0))
            1 -> activity.repeatOnLifecycle(Lifecycle.State.STARTED, UiActivityJob(activity, 0))
            2 -> {
                activity.activityViewModel.errorFlow.collect(UiActivityAction(activity, 1))
            }
            3 -> {
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED, UiActivityJob(activity, 2))
            }
            4 -> {
                activity.activityViewModel.refreshFlow.collect(UiActivityAction(activity, 2))
            }
            else -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED, UiActivityJob(activity, 4))
            }
        }
    }
}
