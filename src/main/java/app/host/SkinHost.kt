package app.host

import androidx.lifecycle.LiveData

/** A host activity that tells its skin list when to reload (true). */
interface SkinHost {
    val stateLiveData: LiveData<Boolean>
}
