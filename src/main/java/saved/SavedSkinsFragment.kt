package saved

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.eldaza.SkinAdapter
import common.RefreshViewModel

/**
 * The saved skins list with pull-to-refresh; in selection mode the empty state is left as it is.
 */
open class SavedSkinsFragment : Fragment() {
    lateinit var adapterSaved: SkinAdapter
    lateinit var swipeLayout: SwipeRefreshLayout
    var binding: ViewDataBinding? = null
    var listLoaded = false
    var selectionMode = false
    private val refreshViewModel: RefreshViewModel by viewModels()

    fun viewModel(): RefreshViewModel = refreshViewModel

    /** The list keeps clear of the system bars: its padding takes the insets. */
    fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        swipeLayout.setPadding(left, top, right, bottom)
    }
}
