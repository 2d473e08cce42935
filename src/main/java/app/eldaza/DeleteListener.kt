package app.eldaza

import model.SkinItem

/** Told when a skin card's skin was removed, so the list drops it. */
fun interface DeleteListener {
    fun onDeleted(skin: SkinItem)
}
