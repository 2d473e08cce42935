package app.dispatch2

import androidx.lifecycle.LiveData

/** A host activity that tells its pages (true) when the stored skins or packs changed. */
interface SkinCallback {
    fun updates(): LiveData<*>
}
