package app.skin.db

import com.welrator.boysskins.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Adds one skin (by row id) to the favourites (kind 0) or takes it out (kind 1), in skinItems:
 * inFavs and favTime, the time the favourites list is ordered by (newest first). Run as a launch
 * block on an IO scope; the continuation argument is not used.
 */
class AddFavoriteTask(
    private val skinId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val add = kind == 0
        App.database.skinItemDao().updateFavorites(setOf(skinId), add, if (add) System.currentTimeMillis() else 0L)
    }
}
