package app.skins

import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity

/**
 * Reacts to a stored value changing; kind 16: the pick screen reloads its banner when the app's
 * install date is known (ads decisions read it).
 */
class DataChangeHandler(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = target as QuariRoActivity
        if (!activity.isFinishing) activity.loadBannerAd()
    }
}
