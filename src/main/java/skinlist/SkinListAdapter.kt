package skinlist

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The skins list's adapter with the layout manager of its list. isLoading is set while a page
 * loads and cleared when the list has been updated.
 */
class SkinListAdapter(val layoutManager: LinearLayoutManager) {
    companion object {
        @JvmField
        var isLoading = false
    }
}
