/*
 * Lists prompts in a bottom sheet and hands the tapped one back to the fragment manager that shows
 * the sheet, then dismisses. The list starts empty. Once the view exists, a coroutine on the
 * view's lifecycle runs query 14 of SkinQueryFunction on the IO dispatcher and then fills the
 * adapter on the main thread.
 */
package history

import ai.ui.SkinAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.performBlocking
import app.skins.SkinQueryFunction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The AI studio's prompt history (its menu's History): the prompts of table prompts, newest first
 * (SkinAdapter's text rows); a tap answers "PromptsHistorySheet" with the prompt and closes.
 */
class PromptsHistorySheet : BottomSheetDialogFragment() {
    /**
     * The callback goes through parentFragmentManager, so the listener registered there for that
     * key gets the prompt even though the sheet closes right after.
     */
    private val adapter = SkinAdapter { prompt: Any? ->
        parentFragmentManager.setFragmentResult("PromptsHistorySheet", bundleOf("prompt" to prompt))
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_prompts_history, container, false)
        val list = view.findViewById<RecyclerView>(R.id.promptsList)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // The view lifecycle scope cancels the load if the view is destroyed first, so a finished
        // query never fills a list that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            val prompts = withContext(Dispatchers.IO) {
                performBlocking(App.database, true, false, SkinQueryFunction(14)) as List<*>
            }
            adapter.items = prompts
            // The whole list is replaced at once, so every row is redrawn.
            adapter.notifyDataSetChanged()
        }
        return view
    }
}
