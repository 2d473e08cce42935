package viewmodel

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched in the view model's scope when the current image fails: logs the failure and keeps it
 * as the view model's last error.
 */
class ErrorReportTask(
    private val viewModel: ImageViewModel,
    private val error: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        Log.w("ImageViewModel", "Image load failed: " + viewModel.currentUrl, error)
        viewModel.lastError.value = error
    }
}
