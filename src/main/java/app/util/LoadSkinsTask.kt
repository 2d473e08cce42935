package app.util

import com.welrator.boysskins.App
import java.io.File

/**
 * Run off the main thread when the saved skins list is created: makes sure the folder of the
 * skins saved to the device (filesDir/saved_skins), where the cards read their pictures, exists.
 */
class LoadSkinsTask : Runnable {
    override fun run() {
        val dir = File(App.appState.context.filesDir, "saved_skins")
        if (!dir.exists()) dir.mkdirs()
    }
}
