package app.dispatch2

/**
 * What the packs tab asks of its list page: confirm deleting the chosen packs, read the packs
 * again, refresh them, and keep the window insets (left, top, right, bottom in pixels) clear.
 */
interface SkinAction {
    fun showRationaleDialog()

    fun reload()

    fun refresh()

    fun applyInsets(left: Int, top: Int, right: Int, bottom: Int)
}
