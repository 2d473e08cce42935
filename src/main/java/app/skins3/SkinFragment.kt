/*
 * Suspend helpers run from a SkinsFragment's coroutines: a delayed adapter refresh, a delayed
 * progress bar, and collection of two view-model flows into SkinsFlowCollector, with mode 0 for
 * points and 1 for pages.
 */
package app.skins3

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

internal suspend fun SkinsFragment.showHostAfterDelay() {
    delay(50)
    if (hasBinding()) skinsAdapter?.refreshItems(animate = true)
}

internal suspend fun SkinsFragment.collectFilterEvents() {
    tabViewModel.pointsFlow.collect(SkinsFlowCollector(this, 0))
}

internal suspend fun SkinsFragment.collectFilterEventsWhileStarted() {
    // Collection restarts each time the view lifecycle reaches STARTED and is cancelled when it
    // falls below.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectFilterEvents() }
}

internal suspend fun SkinsFragment.collectFilterState() {
    filterViewModel.pagesFlow.collect(SkinsFlowCollector(this, 1))
}

internal suspend fun SkinsFragment.collectFilterStateWhileStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectFilterState() }
}

internal suspend fun SkinsFragment.showProgressAfterDelay() {
    delay(500)
    viewBinding?.progressBar1?.setVisibility(View.VISIBLE)
}
