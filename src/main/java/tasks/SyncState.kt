package tasks

import kotlinx.coroutines.CoroutineScope

/** The scope of the preference sync that App.onCreate starts; a new start cancels the old one. */
object SyncState {
    var scope: CoroutineScope? = null
}
