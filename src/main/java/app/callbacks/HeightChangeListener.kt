package app.callbacks

import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity
import com.welrator.boysskins.utils.ui.FrameBannerLayout

/**
 * Banner height listener of a screen with a bottom banner; kind 14 is the saved skins / pick
 * screen: the list's fragment takes the banner height as extra bottom room.
 */
class HeightChangeListener(val kind: Int, val target: Any) : FrameBannerLayout.OnHeightChangeListener {
    override fun onHeightChanged(height: Int) {
        val activity = target as QuariRoActivity
        val fragment = activity.supportFragmentManager.findFragmentById(2131296572)
        if (fragment is app.quariro.QuariRoFragment) fragment.bannerHeight(height)
    }
}
