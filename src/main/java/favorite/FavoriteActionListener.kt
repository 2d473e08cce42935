/*
 * Handles the favourites screen's input for FavoriteFragment: card taps and favourite toggles from
 * the adapter, pull-to-refresh from the swipe layout, and the result returned from
 * SingleSkinActivity. It keeps no state beyond the fragment reference and reads and writes
 * everything through it, so the fragment can create separate instances for each role. Toggles only
 * change the selectedIds sets and redraw one card; the database write happens on refresh or when
 * the fragment stops.
 */
package favorite

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.activity_skin.SingleSkinActivity
import app.config.AppUtils
import app.skins2.DemoDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.SkinItem
import app.cards.CardUpdateFlags
import app.list.ItemAction
import app.list.ItemListener
import tasks.TaskResult

class FavoriteActionListener(
    private val fragment: FavoriteFragment
) : ItemListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    /**
     * Every action is ignored while the activity is finishing or destroyed; in demo mode every
     * action shows the demo dialog instead.
     */
    override fun onSkinSelected(pos: Int, item: SkinItem?, type: Int?, action: ItemAction) {
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        if (AppUtils.isDemoMode) {
            val tag = "DemoDialog"
            // The tag lookup keeps repeated taps from stacking dialogs.
            activity.supportFragmentManager.findFragmentByTag(tag) ?: run {
                DemoDialog().apply {
                    isCancelable = false
                }.show(activity.supportFragmentManager, tag)
            }
            return
        }

        when (action) {
            // AddFav unmarks the item's id and DelFav marks it; both rebind only the tapped card
            // with a payload, so RecyclerView does a partial bind.
            ItemAction.AddFav -> {
                item?.let {
                    fragment.favoritesViewModel.selectedIds.remove(it.intId)
                    fragment.adapterSaved.selectedIds.remove(it.intId)
                    fragment.adapterSaved.notifyItemChanged(
                        pos,
                        CardUpdateFlags(false, true, false, false, false)
                    )
                }
            }

            ItemAction.DelFav -> {
                item?.let {
                    fragment.favoritesViewModel.selectedIds.add(it.intId)
                    fragment.adapterSaved.selectedIds.add(it.intId)
                    fragment.adapterSaved.notifyItemChanged(
                        pos,
                        CardUpdateFlags(false, true, false, false, false)
                    )
                }
            }

            ItemAction.Select -> {
                // Launching through the fragment's launcher routes the result to onActivityResult;
                // the adapter position travels as an extra.
                val intent = Intent(fragment.requireContext(), SingleSkinActivity::class.java).apply {
                    putExtra("adapterPos", pos)
                    putExtra("singleSkin", item as Parcelable)
                }
                fragment.selectLauncher.launch(intent)
                activity.overridePendingTransition(
                    R.anim.none,
                    R.anim.open_from_right
                )
            }

            else -> {}
        }
    }

    override fun onRefresh() {
        val activity = fragment.activity ?: return
        if (activity.isFinishing) return

        // With an empty list the spinner stops at once; otherwise it stays on until the view
        // model's busy flag turns false.
        if (fragment.adapterSaved.items.isEmpty()) {
            fragment.swipeLayout.isRefreshing = false
            return
        }

        // When this check on the application context fails, the spinner stops and a
        // connection-error toast replaces any toast still showing.
        if (android.support.v4.media.session.a_2.O(activity.applicationContext)) {
            // With nothing marked, the current items are handed back as they are; otherwise the
            // marked ids are copied, written with false on the IO dispatcher, and the returned
            // rows are added when the TaskResult listener fires.
            if (fragment.favoritesViewModel.selectedIds.isEmpty()) {
                fragment.favoritesViewModel.addItems(fragment.adapterSaved.items)
            } else {
                val selectedIds = fragment.favoritesViewModel.selectedIds
                    .toMutableSet()
                val updatedItems = TaskResult()
                CoroutineScope(Dispatchers.IO).launch {
                    updatedItems.setResult(App.database.skinItemDao().updateByIds(selectedIds, false))
                }
                updatedItems.addListener { fragment.favoritesViewModel.addItems(it) }
            }
        } else {
            fragment.swipeLayout.isRefreshing = false
            fragment.activity?.takeIf { !it.isFinishing }?.let {
                fragment.toast?.cancel()
                val toast = Toast.makeText(it.applicationContext, R.string.error_connection, Toast.LENGTH_SHORT)
                toast.show()
                fragment.toast = toast
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK signals the view model's channel and loads a new native ad.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.activity?.takeIf { !it.isFinishing }?.let {
                fragment.skinViewModel.errorChannel.trySend(Unit)
                fragment.adsManager.loadNativeAd()
            }
        }
    }
}
