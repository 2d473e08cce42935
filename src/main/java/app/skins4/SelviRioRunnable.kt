package app.skins4

/**
 * Posted by the packs list (kind 1) once its bottom padding changed: the recycled pool is sized
 * again for the rows' view type, after the layout pass that the padding started.
 */
class SelviRioRunnable(private val fragment: SelviRioFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1 && fragment.listBinding != null) {
            fragment.updateRecycledViewPool(fragment.packsAdapter.previewMode)
        }
    }
}
