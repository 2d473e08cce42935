package app.aijob

import androidx.room.coroutines.createFlow
import app.skin.db.NorvaTraQuery
import app.skin.db.SkinItemQueries
import com.welrator.boysskins.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * One of the two jobs that SkinEditorViewModel starts in its scope. Kind 0 follows the editor's
 * skin row (by id) in skinItems; any other kind follows the pack last chosen (lastPackId in the
 * user preferences, the first pack before any choice) with its skins, and switches when that
 * choice changes. Each emission goes to a
 * SkinStateCollector of the same kind. The job ends when the view model's scope is cancelled.
 */
class SkinEditorFlowJob(
    private val viewModel: SkinEditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        val db = App.database
        if (kind == 0) {
            // No row (a skin not stored yet) emits null, which the collector skips.
            createFlow(db, false, arrayOf("skinItems"), SkinItemQueries(viewModel.skin.getIntId(), 1))
                .collect(SkinStateCollector(viewModel, 0) as FlowCollector<Any?>)
        } else {
            viewModel.dataStore.stateFlow
                .distinctUntilChanged()
                .flatMapLatest { packId ->
                    createFlow(db, true, arrayOf("selviRio", "norvaTraSkins", "skinItems"),
                        NorvaTraQuery(packId, db.norvaTraDao(), 0))
                }
                // A pack id with no pack row (a deleted pack) gives no emission.
                .filterNotNull()
                .collect(SkinStateCollector(viewModel, 1) as FlowCollector<Any?>)
        }
    }
}
