package search

import androidx.appcompat.widget.SearchView
import com.welrator.boysskins.activity_community.CommunityActivity

/**
 * The search field of a screen (kind 7: the community browser). The text typed is kept as the
 * pending query (shown again when the menu is rebuilt); a submitted query is sent on the view
 * model's count channel, which the list collects to load the search's first page.
 */
class QueryTextHandler(val kind: Int, val target: Any) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        val activity = target as CommunityActivity
        val viewModel = activity.viewModel
        viewModel.pendingUrl = query
        viewModel.countChannel.trySend(if (query.isNullOrBlank()) null else query.trim())
        activity.currentFocus?.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        (target as CommunityActivity).viewModel.pendingUrl = newText
        return false
    }
}
