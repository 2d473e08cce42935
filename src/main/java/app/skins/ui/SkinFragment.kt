package app.skins.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Spinner
import androidx.core.os.HandlerCompat
import app.aijob.DetailViewModel
import app.aijob.SkinEditorViewModel
import app.binding.BottomDialogSaveSkinBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The save sheet as its helpers (SkinListObserver, SkinStatusCallback, SkinTaskRunnable) see it:
 * the main-thread handler and application context they post with, and the binding, view models,
 * pack spinner and toast of [SaveSkinDialogFragment], the one sheet built on it.
 */
abstract class SkinFragment : BottomSheetDialogFragment() {
    @JvmField
    val mainHandler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())

    /** The application context, set when the sheet's view is made. */
    @JvmField
    var context: Context? = null

    abstract var binding: BottomDialogSaveSkinBinding
    abstract val packViewModel: DetailViewModel
    abstract val itemViewModel: SkinEditorViewModel
    abstract var spinnerAdapter: SkinItemAdapter
    abstract var spinner: Spinner

    abstract fun showToast(message: String)
}
