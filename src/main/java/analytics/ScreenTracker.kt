package analytics

import android.os.Bundle
import com.welrator.boysskins.App

/** Logs a screen view to analytics (the event and parameter names analytics uses for screens). */
object ScreenTracker {
    @JvmStatic
    fun logScreen(screenName: String, screenClass: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", screenClass)
        App.analytics.logEvent("screen_view", bundle)
    }
}
