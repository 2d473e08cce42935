/*
 * Handles the actions of a SkinsFragment's skin list. A tapped item opens SingleSkinActivity, or
 * in demo mode a single DemoDialog. Resetting clears the spacing decoration state and reloads from
 * position 0. The refresh gesture asks the tab view model to refresh. An OK activity result
 * refreshes the changed item. Methods that touch views return early when the fragment has no
 * binding.
 */
package app.skins3

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as SearchCallback
import app.list.ItemAction
import app.list.ItemListener
import app.list.ItemSelectionListener
import model.SkinItem
import app.skins2.DemoDialog
import app.config.AppUtils
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.activity_skin.SingleSkinActivity

class SkinActionListener(val fragment: SkinsFragment) :
    ActivityResultCallback<ActivityResult>, ItemListener, ItemSelectionListener, SearchCallback {
    override fun onSkinSelected(
        position: Int, item: SkinItem, extra: Int?, action: ItemAction,
    ) {
        if (!fragment.hasBinding()) return
        if (!AppUtils.isDemoMode) {
            val intent = Intent(fragment.requireActivity(), SingleSkinActivity::class.java)
            // The same "adapterPos" key is read from the result data in onActivityResult to find
            // which item to refresh.
            intent.putExtra("adapterPos", position)
            intent.putExtra("singleSkin", item as Parcelable)
            fragment.launcher.launch(intent)
            @Suppress("DEPRECATION")
            fragment.requireActivity()
                .overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else {
            val manager: FragmentManager = fragment.requireActivity().supportFragmentManager
            // Looked up by tag so repeated taps do not stack dialogs; with isCancelable false,
            // back and outside touches do not dismiss it.
            if (manager.findFragmentByTag("DemoDialog") == null) {
                val dialog: DialogFragment = DemoDialog()
                dialog.isCancelable = false
                dialog.show(manager, "DemoDialog")
            }
        }
    }

    override fun resetSelection() {
        val decoration = fragment.spacingDecoration
        if (decoration != null) {
            // Both are cleared before reloadSkins so the reload sees them reset; this is skipped
            // when the fragment has no decoration.
            SpacingDecoration.resetRequested = true
            decoration.stackCount = 0
        }
        fragment.reloadSkins(0, true)
    }

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (!fragment.hasBinding()) return
            fragment.tabViewModel.errorChannel.trySend(Unit)
            val context: App = fragment.requireActivity().application as App
            context.adsManager.loadNativeAd()
            val dataIntent = result.data
            if (dataIntent != null) {
                // -1 marks a missing extra; a found position is notified with payload true.
                val adapterPos = dataIntent.getIntExtra("adapterPos", -1)
                if (adapterPos != -1) fragment.skinsAdapter?.notifyItemChanged(
                    adapterPos,
                    true
                )
            }
        }
    }

    override fun onRefresh() {
        fragment.tabViewModel.refresh()
    }
}
