package app.quariro

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import state.ListState

/**
 * Collects the saved skins list's view model flows for its fragment: kind 0 the edit state (the
 * list's background picture shows only while nothing is saved), kind 1 the one-off messages
 * (string resource ids), shown as toasts.
 */
class FragmentCollector(private val fragment: QuariRoFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.showEmptyState(value == ListState.Empty)
            else -> {
                val context = fragment.context ?: return
                Toast.makeText(context, context.getString(value as Int), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
