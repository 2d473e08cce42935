package app.tasks

import com.welrator.boysskins.App

/**
 * Warms up, off the main thread, what a screen is about to read; kind 2 (the saved skins / pick
 * screen) opens the database so the first list query does not pay for it.
 */
class PrewarmTask(val kind: Int) : Runnable {
    override fun run() {
        App.database.openHelper.writableDatabase
    }
}
