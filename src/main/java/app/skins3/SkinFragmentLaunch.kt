package app.skins3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutines a feed tab launches in its view's scope, chosen by [kind]: 2 collects the tab
 * view model's refresh events, 3 refreshes the cards shortly after a list is shown, 4 collects the
 * feed's pages, any other kind (5) shows the progress bar if a load is still running after a
 * moment.
 */
class SkinFragment(
    private val fragment: SkinsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            2 -> fragment.collectFilterEventsWhileStarted()
            3 -> fragment.showHostAfterDelay()
            4 -> fragment.collectFilterStateWhileStarted()
            else -> fragment.showProgressAfterDelay()
        }
    }
}
