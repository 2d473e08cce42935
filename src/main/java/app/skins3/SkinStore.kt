package app.skins3

import com.welrator.boysskins.R

/**
 * The toolbar spinner's lists, in its order, with the destination each one shows.
 */
enum class SkinStore(val iconRes: Int) {
    HOME(R.id.navigation_texture_pack_details),
    TOP_FAVORITES(R.id.navigation_description),
    TOP_VIEWS(R.id.navigation_info),
}
