package app.skins3

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.requests.Direction
import app.skinview.ViewSkinHost

/**
 * Pages a server feed as the grid scrolls. The grid has a cell for every skin the server counts;
 * when a cell near the visible rows has no skin yet, the page that holds it is asked for: DOWN
 * below the pages loaded, UP above them. One page request runs at a time ([loading]); the page
 * size is learnt from the first full page the server sends.
 */
class GridSpacingDecoration(
    @JvmField val spanCount: Int,
    @JvmField val orientation: Int,
    @JvmField val fragment: BaseSkinsFragment,
    @JvmField val layoutManager: GridLayoutManager?,
) : RecyclerView.OnScrollListener() {
    @JvmField var adapter: ViewSkinHost? = null

    /** Pages loaded since the list last started over. */
    @JvmField var stackCount = 0

    /** Skins per server page; until the first page arrives, the request's page size. */
    @JvmField var pageSize = 0

    /** Lowest and highest page index loaded since the list last started over. */
    @JvmField var firstPage = -1
    @JvmField var lastPage = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Kept for the tab's saved list state (BaseSkinsFragment.onPause).
        val first = layoutManager?.findFirstVisibleItemPosition() ?: -1
        if (first >= 0) fragment.lastPosition = first
        // The bar's thumb follows the grid, except while a drag of the bar moves the grid.
        val bar = fragment.scrollBar
        if (first >= 0 && bar != null && !bar.dragging) bar.setAdapterScrollPos(first)
        requestMissing()
    }

    /** Notes a page the server sent: its index and how many skins it held of [count]. */
    fun onPageLoaded(pageIndex: Int, size: Int, count: Int, startsOver: Boolean) {
        if (startsOver || stackCount == 0) {
            firstPage = pageIndex
            lastPage = pageIndex
        } else {
            firstPage = minOf(firstPage, pageIndex)
            lastPage = maxOf(lastPage, pageIndex)
        }
        stackCount++
        // Only a page before the end is full, so only it tells the page size.
        if ((pageIndex + 1) * size < count || pageSize == 0) pageSize = maxOf(pageSize, size)
    }

    /** Asks for the page of the first cell around the visible rows that has no skin yet. */
    fun requestMissing() {
        val host = adapter ?: return
        val manager = layoutManager ?: return
        if (loading || pageSize <= 0 || !fragment.hasBinding()) return
        val count = host.itemCount
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        if (count == 0 || first < 0) return
        val from = maxOf(0, first - spanCount)
        val to = minOf(count - 1, last + spanCount * 2)
        for (position in from..to) {
            if (host.skins.get(position) == null) {
                val page = position / pageSize
                val direction = if (lastPage >= 0 && page < firstPage) Direction.UP else Direction.DOWN
                fragment.loadSkinsPage(direction, page, false)
                return
            }
        }
    }

    companion object {
        /** A page request is on its way (set by BaseSkinsFragment.loadSkinsPage). */
        @JvmField var loading = false

        /** The list is to start over from its top with the next answer. */
        @JvmField var resetRequested = false
    }
}
