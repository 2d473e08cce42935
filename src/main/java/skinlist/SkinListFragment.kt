package skinlist

import android.database.Cursor
import android.database.MatrixCursor
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrator.boysskins.libs.myfastscroll.MyScrollBar

/**
 * A paged skins list with a fast-scroll bar and a dummy bottom bar that keeps the last rows clear
 * of the navigation bar.
 */
open class SkinListFragment : Fragment() {
    companion object {
        /** Pads the list's bottom bar by the bottom inset plus the offset of the visible rows. */
        @JvmStatic
        fun applyBottomInset(fragment: SkinListFragment, bottomInset: Int) {
            val bar = fragment.dummyBottomBar ?: return
            bar.setPadding(bar.paddingLeft, bar.paddingTop, bar.paddingRight, bottomInset + fragment.bottomOffset)
        }
    }

    var layoutHandled = false
    var dummyBottomBar: View? = null
    var adapter: SkinListAdapter? = null
    var bottomOffset = 0
    var myFastScroller: MyScrollBar? = null
    var layoutManager: LinearLayoutManager? = null
    var recyclerView: RecyclerView? = null
    var scrollToTop = false
    private var data: Cursor = MatrixCursor(arrayOf("_id"))

    fun isReady(): Boolean = isAdded && view != null

    fun listData(): Cursor = data

    fun setListData(cursor: Cursor) {
        data = cursor
    }

    /** Gives the bottom bar the height of the navigation bar when no inset reached it. */
    fun fixBottomPadding() {
        val bar = dummyBottomBar ?: return
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        bar.setPadding(bar.paddingLeft, bar.paddingTop, bar.paddingRight, height)
    }

    fun scrollTo(position: Int, smooth: Boolean) {
        val manager = layoutManager ?: return
        val list = recyclerView
        if (smooth && list != null) {
            list.smoothScrollToPosition(position)
        } else {
            manager.scrollToPosition(position)
        }
    }
}
