package app.navigation

import androidx.activity.OnBackPressedCallback
import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity

/** Back on the pick / saved skins screen (kind 2): the screen closes with no result. */
class BackPressHandler(val kind: Int, val target: Any) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val activity = target as QuariRoActivity
        activity.finish()
    }
}
