package app.preferences

import com.welrator.boysskins.data.local.UserPreferences

/**
 * Stores the list state of one server feed tab when it is left: [startIndex] is the scroll
 * position and [endIndex] the loaded count. [type] is the tab's fragment class, which picks the
 * fields (home, top favourites, top views). Another class leaves the preferences unchanged.
 */
class RemoveEntriesTransform(
    private val startIndex: Int,
    private val endIndex: Int,
    private val type: Class<*>,
) : (UserPreferences.Builder, UserPreferences) -> Unit {

    override fun invoke(builder: UserPreferences.Builder, current: UserPreferences) {
        when (type.simpleName) {
            "HomeFragment" -> builder.setScrollPosHome(startIndex).setItemsCountHome(endIndex)
            "TopFavoriteFragment" -> builder.setScrollPosTopFavs(startIndex).setItemsCountTopFavs(endIndex)
            "TopViewsFragment" -> builder.setScrollPosTopViews(startIndex).setItemsCountTopViews(endIndex)
        }
    }
}
