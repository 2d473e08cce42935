package packlist

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.eldaza.SkinAdapter
import common.RefreshViewModel

/**
 * A skins list with pull-to-refresh that asks the server about the app's own uploads.
 */
open class PackRefreshFragment : Fragment() {
    lateinit var skinAdapter: SkinAdapter
    lateinit var swipeRefresh: SwipeRefreshLayout
    var toast: Toast? = null
    private val refreshViewModel: RefreshViewModel by viewModels()

    fun adapter(): SkinAdapter = skinAdapter

    fun swipeLayout(): SwipeRefreshLayout = swipeRefresh

    fun viewModel(): RefreshViewModel = refreshViewModel
}
