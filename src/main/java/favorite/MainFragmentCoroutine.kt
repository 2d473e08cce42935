package favorite

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

suspend fun MainFragment.loadStartupDelay() {
    // trySend never suspends; if the channel cannot take the value, this refresh request is
    // dropped.
    delay(300)
/* FEEDS-LATER: StreakViewModel's refresh channel, not identified (this function has no caller)
    skinsViewModel.refreshChannel.trySend(Unit)
*/
}
suspend fun MainFragment.observeFavoritesFlow() {
/* FEEDS-LATER: favorite/StateCollector (the view-mode and edit-state collectors), still out: about 10 lines to mend with this line
    skinsViewModel.repository.currentStreakFlow.collect(MainFragmentCollector(this, 0))
*/
}
suspend fun MainFragment.collectSkinsState() {
    // Tied to the fragment's own lifecycle, not its view's.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeFavoritesFlow()
    }
}
suspend fun MainFragment.collectPoints() {
/* FEEDS-LATER: favorite/StateCollector (see above)
    favoritesViewModel.selectionFlow.collect(MainFragmentCollector(this, 1))
*/
}
suspend fun MainFragment.observeNavigation() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPoints()
    }
}
