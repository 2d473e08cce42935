package app.state

import androidx.lifecycle.LiveData

/** A host activity that tells its fragments about its ads status. */
interface AdsStatusProvider {
    val adsStatus: LiveData<*>
}
