package ai.ui

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import app.aijob.JobUiState
import app.aijob.SelectedModel
import com.welrator.boysskins.activity_ai.ActivityAi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A finished job's outputs (base64 skin PNGs), launched on the IO dispatcher by AiResultCollector:
 * each becomes a variant with its front-view preview (the screen's bitmap renderer) in the arms the
 * job was made with; on the main thread the variants replace the list, the first is chosen and
 * shown, and the screen shows the result. A job that ran as a free generation spends one of the
 * user's free generations now that it has given its skins.
 */
class VariantsTask(
    private val activity: ActivityAi,
    private val outputs: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val viewModel = activity.viewModel
        val isAlex = withContext(Dispatchers.Main) { viewModel.alexVoiceLive.value == true }
        val armsType = if (isAlex) "Alex" else "Steve"
        val variants = ArrayList<VariantItem>()
        for (output in outputs) {
            val png = Base64.decode(output.toString(), Base64.DEFAULT)
            val skin = BitmapFactory.decodeByteArray(png, 0, png.size) ?: continue
            var preview: BitmapDrawable? = null
            activity.bitmapLoader.loadBitmap(skin, isAlex) { preview = it }
            variants.add(VariantItem(preview, skin, armsType, variants.isEmpty()))
        }
        withContext(Dispatchers.Main) {
            if (variants.isEmpty()) {
                viewModel.uiState.value = JobUiState.Empty
                return@withContext
            }
            viewModel.outputs.value = variants
            viewModel.jobResult.value = SelectedModel(variants[0].model, armsType)
            viewModel.uiState.value = JobUiState.Result
            if (viewModel.keepPolling) {
                viewModel.keepPolling = false
                val settings = viewModel.settingsStore
                settings.scope.launch {
                    settings.editPreferences { builder, current ->
                        builder.setFreeAiGenerations(maxOf(current.freeAiGenerations - 1, 0))
                    }
                }
            }
        }
    }
}
