package app.community

import app.requests.ConsentState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The community list's collectors, launched from onCreateView. Kind 1: a new filter or sort
 * (the activity's indexFlow) loads the list again. Kind 3: a search query (countFlow; null ends the
 * search) loads its first page as a new search. Kind 5: the consent state decides whether the
 * previews render (the grid's level, its resume and the preview surface).
 */
class CommunityCoroutine(
    private val fragment: CommunityFragmentBase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> fragment.getFilterViewModel().indexFlow.collect {
                if (fragment.recyclerView != null) fragment.startLoading()
            }
            3 -> fragment.getFilterViewModel().countFlow.collect { query ->
                fragment.getCommunityViewModel().searchQuery = query as String?
                fragment.startLoading()
            }
            else -> ConsentState.consentStatusReader.collect {
                fragment.getAdapterRecent().level = ConsentState.level
                if (ConsentState.enabled) {
                    fragment.getAdapterRecent().resume()
                    fragment.getBmSurfaceView().onResume()
                }
            }
        }
    }
}
