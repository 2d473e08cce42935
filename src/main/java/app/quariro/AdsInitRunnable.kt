package app.quariro

import com.google.android.gms.ads.MobileAds
import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity

/**
 * Started on the executor the first time the pick screen opens with ads not yet initialized:
 * initializes the ads SDK, then loads the banner on the main thread.
 */
class AdsInitRunnable(val activity: QuariRoActivity, val kind: Int) : Runnable {
    override fun run() {
        MobileAds.initialize(activity.applicationContext) {
            activity.runOnUiThread { if (!activity.isFinishing) activity.loadBannerAd() }
        }
    }
}
