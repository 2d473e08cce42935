package app.skins3

import com.welrator.boysskins.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched when a fast-scroll drag ends while the network is down (kind 0): waits for the
 * connection, then loads the feed from the position the drag ended at, as a connected release does.
 */
class SkinLoadCoroutine(
    private val fragment: BaseSkinsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        while (!App.appState.isConnected) delay(500)
        if (!fragment.hasBinding()) return
        fragment.reloadSkins(fragment.lastPosition, false)
    }
}
