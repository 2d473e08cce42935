package favorite

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import callbacks.SkinDispatchCallbacks
import collectors.SelectionCollector
import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins

suspend fun NavFragmentMySkins.collectSkins(callbacks: SkinDispatchCallbacks) {
    callbacks.selectionFlow().collect(SelectionCollector(4, this))
}
suspend fun NavFragmentMySkins.observeViewLifecycle(callbacks: SkinDispatchCallbacks) {
    // Collects only while the view is RESUMED; pausing cancels collection and resuming starts it
    // again.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectSkins(callbacks)
    }
}
