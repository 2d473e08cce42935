package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Loads one image by URL; only the latest URL counts. failed tells the screen to show the error,
 * and loader is the progress shown while the image loads.
 */
class ImageViewModel : ViewModel() {
    class Loader {
        val running = MutableLiveData(false)

        fun start() {
            running.value = true
        }

        fun stop() {
            running.value = false
        }
    }

    var currentUrl: String? = null
    val failed = MutableLiveData(false)
    val loader = Loader()
    val lastError = MutableLiveData<Throwable?>(null)

    fun setFailed(value: Boolean) {
        failed.value = value
    }
}
