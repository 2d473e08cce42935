package app.lambdas

import app.futures.BitmapFuture
import app.preferences.UserPreferencesRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the saved list state of a server feed tab (kind 27) and completes [future] with it as
 * {scrollPos, itemsCount}: [type] is the tab's fragment class, which picks the DataStore fields
 * (home, top favourites, top views; another class reads {0, 0}). A failed read completes the
 * future with the error.
 */
class LoadBitmapCoroutine(
    private val repository: UserPreferencesRepository,
    private val type: Class<*>,
    private val future: BitmapFuture,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val prefs = repository.preferencesFlow.first()
            val saved = when (type.simpleName) {
                "HomeFragment" -> intArrayOf(prefs.scrollPosHome, prefs.itemsCountHome)
                "TopFavoriteFragment" -> intArrayOf(prefs.scrollPosTopFavs, prefs.itemsCountTopFavs)
                "TopViewsFragment" -> intArrayOf(prefs.scrollPosTopViews, prefs.itemsCountTopViews)
                else -> intArrayOf(0, 0)
            }
            future.complete(saved)
        } catch (error: Throwable) {
            future.completeExceptionally(error)
        }
    }
}
