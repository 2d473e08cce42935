package saving

import android.graphics.Bitmap
import favorite.MainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import listeners.AddSkinResultListener
import model.SkinItem

/**
 * Keeps a skin picked in the community browser as a custom skin: its bitmap goes into saved_skins
 * and a Custom row with its name and model into skinItems. Run as a launch block on an IO scope;
 * the continuation argument is not used.
 */
class SaveSkinTask(
    private val skinItem: SkinItem,
    private val fragment: MainFragment,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val context = fragment.context?.applicationContext ?: return
        AddSkinResultListener.save(context, skinItem.name, skinItem.model, bitmap)
    }
}
