package app.upload

import androidx.room.util.performBlocking
import app.dispatch.LambdaDispatcher
import com.welrator.boysskins.App
import entity.UploadRow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps a skin the server accepted in the uploads table: its new web id, the hash of its pixels
 * and the name it was uploaded under. Run as a launch block; the continuation is not used.
 */
class UploadedSkinJob(
    private val webId: Int,
    private val hash: String,
    private val skinName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        performBlocking(App.database, false, true,
            LambdaDispatcher(14, App.database.uploadDao(), UploadRow(0, webId, hash, skinName)))
    }
}
