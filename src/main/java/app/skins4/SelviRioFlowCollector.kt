package app.skins4

import android.view.View
import app.binding.SkinPreviewLinearBinding
import kotlinx.coroutines.flow.FlowCollector
import state.ListState

/**
 * The packs list's flow collectors: kind 0 the card style of the settings (the rows take it as
 * their view type, and the recycled pool keeps views of that type only), kind 1 the list's edit
 * state (the "no packs yet" picture shows while it is Empty).
 */
class SelviRioFlowCollector(private val fragment: SelviRioFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val style = value as Int
                fragment.packsAdapter.previewMode = style
                fragment.updateRecycledViewPool(style)
                fragment.packsAdapter.notifyVisibleLayoutManager()
            }
            else -> {
                val binding = fragment.listBinding as? SkinPreviewLinearBinding ?: return
                // The binding's first pass hides the picture; it runs before the picture is set.
                binding.executePendingBindings()
                binding.contentLayout.visibility = if (value == ListState.Empty) View.VISIBLE else View.GONE
            }
        }
    }
}
