package app.skins3

import android.util.SparseArray
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.requests.Direction
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lists.ListState

/**
 * What a feed tab does with what its view models send, chosen by [kind]. Kind 0 takes the tab
 * view model's refresh events (pull to refresh, the main screen's request): the feed starts over from
 * its first page. Kind 1 takes each state of the paged feed: the grid shows the skins loaded so
 * far in a cell for every skin the server counts, an answer without skins shows the empty text, and
 * a failed page shows the connection error: as the empty text while nothing is shown yet, as a
 * toast otherwise.
 */
class SkinsFlowCollector(private val fragment: SkinsFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            if (value == true && fragment.hasBinding()) {
                // The first page of an empty list is on its way already.
                if (SpacingDecoration.loading && fragment.filterViewModel.cache.size() == 0) return
                fragment.filterViewModel.cache.clear()
                fragment.skinClickListener.resetSelection()
            }
            return
        }
        val state = value as ListState? ?: return
        val binding = fragment.viewBinding ?: return
        val host = fragment.skinsAdapter ?: return
        SpacingDecoration.loading = false
        fragment.swipeRefreshLayout?.isRefreshing = false
        fragment.loadJob?.cancel()
        fragment.loadJob = null
        binding.progressBar.visibility = View.GONE
        binding.progressBar1.visibility = View.GONE
        val error = state.error
        if (error != null) {
            val message = if (App.appState.isConnected) R.string.error_connection else R.string.no_internet_access
            if (state.items.size() == 0) {
                binding.emptyView.setText(message)
                binding.emptyView.visibility = View.VISIBLE
            } else {
                fragment.toast?.cancel()
                fragment.toast = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).also { it.show() }
            }
            return
        }
        val fresh = host.itemCount == 0
        host.setItems(state.items.clone() as SparseArray<Any?>, state.currentPage)
        // The fast-scroll bar spans every skin the server counts; a reload it asked for is done.
        fragment.scrollBar?.let { bar ->
            bar.setLoading(false)
            bar.setItemsCount(host.itemCount)
        }
        val startsOver = state.direction == Direction.INITIAL
        fragment.spacingDecoration?.onPageLoaded(state.pageIndex, state.page.size, state.currentPage, startsOver)
        if (host.itemCount == 0) {
            binding.emptyView.setText(R.string.feeds_empty)
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
        val recyclerView = fragment.recyclerView ?: return
        if (startsOver || fresh) {
            host.notifyDataSetChanged()
            if (state.reversed || SpacingDecoration.resetRequested) {
                SpacingDecoration.resetRequested = false
                fragment.lastPosition = 0
                recyclerView.scrollToPosition(0)
            } else if (fresh && fragment.lastPosition > 0 && host.itemCount > 0) {
                recyclerView.scrollToPosition(minOf(fragment.lastPosition, host.itemCount - 1))
            }
            fragment.skinsLoaded = true
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = SkinFragment(fragment, null, 3))
        } else {
            for (position in state.page.keys) host.notifyItemChanged(position as Int)
        }
        // Cells still without skins around the visible rows (a restored position, a short page)
        // ask for their page once the grid has laid out.
        recyclerView.post { fragment.spacingDecoration?.requestMissing() }
    }
}
