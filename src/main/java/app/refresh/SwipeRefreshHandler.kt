package app.refresh

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch2.SkinAction

/** Pull-to-refresh on a list page: kind 13 is the packs list, which refreshes its packs. */
class SwipeRefreshHandler(
    private val kind: Int,
    private val activity: Activity,
    private val target: Any,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        (target as SkinAction).refresh()
    }
}
