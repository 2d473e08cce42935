package saving

import android.content.Context
import android.graphics.Bitmap
import androidx.room.util.performBlocking
import app.skin.db.SkinInsertTask
import app.skins.storage.SkinFileUtils
import com.welrator.boysskins.App
import favorite.MainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.SkinItem

/**
 * Saves a skin picked in the community browser as one of the user's own skins (kind 2, the custom
 * skins list's): see [saveCustomSkin]. Run as a launch block; the continuation is not used.
 */
class SaveSkinTask(
    private val skin: SkinItem,
    private val fragment: MainFragment,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val context = fragment.getAppContext() ?: return
        saveCustomSkin(context, bitmap, skin.name, skin.model)
    }

    companion object {
        /**
         * The PNG goes into files/saved_skins as Custom_<time> and a Custom skin with this name and
         * model into skinItems; the custom skins list follows the table.
         */
        @JvmStatic
        fun saveCustomSkin(context: Context, bitmap: Bitmap, name: String?, model: String?) {
            val time = System.currentTimeMillis()
            val custom = SkinItem()
            custom.category = "Custom"
            custom.name = name
            custom.model = model
            custom.fileName = "Custom_$time"
            custom.time = time
            if (SkinFileUtils.cacheBitmap(context, bitmap, custom.fileName)) {
                performBlocking(App.database, false, true, SkinInsertTask(App.database.skinItemDao(), custom, 0))
            }
        }
    }
}
