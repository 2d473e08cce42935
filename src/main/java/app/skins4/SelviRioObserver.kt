package app.skins4

import entity.SkinPack

/**
 * What the packs list observes, each wrapped in an ObserverDelegate: kind 0 the host's "stored
 * data changed" signal (the packs are read again), 1 the view model's busy state (the refresh
 * spinner), 2 the packs of table selviRio (into the list, and the list's edit state follows).
 */
class SelviRioObserver(private val fragment: SelviRioFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == true) fragment.reload()
            1 -> fragment.refreshLayout.isRefreshing = value == true
            else -> {
                @Suppress("UNCHECKED_CAST")
                val packs = value as List<SkinPack>
                fragment.skinsLoaded = true
                fragment.packsAdapter.submit(packs)
                fragment.viewModel.packsShown(packs.size)
            }
        }
    }
}
