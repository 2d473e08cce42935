package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A skins list's pull-to-refresh state: refreshing while the server is asked about the listed
 * skins, and the skins it sent back.
 */
class RefreshViewModel : ViewModel() {
    val refreshing = MutableLiveData(false)
    val refreshed = MutableLiveData<List<*>>()
}
