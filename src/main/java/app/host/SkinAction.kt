package app.host

/** What a host activity asks of its skin list fragment. */
interface SkinAction {
    fun showConfirmDialog()
    fun reloadSkins()
    fun refresh()
    fun applyInsets(l: Int, t: Int, r: Int, b: Int)
}
