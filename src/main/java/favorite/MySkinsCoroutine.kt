/*
 * Follows a SkinDispatchCallbacks' skinState in NavFragmentMySkins, passing each value to
 * SelectionCollector kind 4, only while the view is resumed. MySkinsCoroutine.invoke calls
 * observeViewLifecycle, which restarts collectSkins each time the view lifecycle re-enters
 * RESUMED.
 */
package favorite

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import callbacks.SkinDispatchCallbacks
import collectors.SelectionCollector
import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins

suspend fun NavFragmentMySkins.collectSkins(callbacks: SkinDispatchCallbacks) {
    // collect suspends until cancelled; leaving RESUMED cancels it, and each restart creates a new
    // collector.
    callbacks.skinState.collect(SelectionCollector(4, this))
}
suspend fun NavFragmentMySkins.observeViewLifecycle(callbacks: SkinDispatchCallbacks) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectSkins(callbacks)
    }
}

/**
 * The pager's job for its current page (launched in the view's lifecycle scope): follows the
 * page's list state while the view is resumed.
 */
class MySkinsCoroutine(
    private val fragment: NavFragmentMySkins,
    private val callbacks: SkinDispatchCallbacks,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * The scope is unused; the suspend block is called with the continuation and returns its
     * result or the suspension marker.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { fragment.observeViewLifecycle(callbacks) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(continuation)
    }
}
