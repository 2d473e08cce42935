/*
 * Routes item callbacks from the fragment's skin list and also serves as the result callback for
 * the fragment's skin launcher. In pick mode a tap marks the view model busy, logs a pick event
 * and hands the skin to a TaskRunnable on App.executor. Otherwise the item action decides the
 * work: removal through SkinTask, favorite changes through AddFavoriteTask on an IO coroutine, or
 * opening SingleSkinActivity. Both callbacks act only while the fragment is added and its activity
 * exists and is not finishing.
 */
package app.quariro

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.state.InterstitialHost as BaseActivity
import com.welrator.boysskins.App
import com.welrator.boysskins.activity_skin.SingleSkinActivity
import app.skin.db.AddFavoriteTask
import app.list.ItemAction
import app.list.ItemListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.SkinItem
import app.startup.TaskRunnable
import app.requests.SkinTask

class SkinActionHandler(private val fragment: QuariRoFragment) : ItemListener, ActivityResultCallback<ActivityResult> {
    override fun onSkinSelected(skinPosition: Int, skin: SkinItem, extra: Int?, skinAction: ItemAction) {
        val activity = fragment.activity
        if (fragment.isAdded && activity != null && !activity.isFinishing) {
            if (fragment.pickMode) {
                // The busy flag works as a guard: while it is true, further picks are ignored, and
                // this class never sets it back to false.
                if (fragment.viewModel.busy.value != true) {
                    fragment.viewModel.busy.value = true
                    val webIdStr = skin.webIdStr
                    val bundle = Bundle()
                    bundle.putString("item_id", webIdStr)
                    bundle.putString("content_type", "skin")
                    App.analytics.logEvent("pick_skin", bundle)
                    App.executor.execute(TaskRunnable(activity, skin, fragment, 3))
                    return
                }
            } else {
                when (skinAction) {
                    ItemAction.REMOVE -> {
                        val viewModel = fragment.viewModel
                        App.executor.execute(SkinTask(6, viewModel, skin))
                    }

                    ItemAction.LIKE -> {
                        val intId = skin.intId
                        // LIKE and UNLIKE differ only in the last AddFavoriteTask argument, 0 or
                        // 1. Each launch uses a new scope that nothing here cancels, so the write
                        // can outlive the fragment.
                        CoroutineScope(Dispatchers.IO).launch(block = AddFavoriteTask(intId, null, 0))
                        return
                    }

                    ItemAction.UNLIKE -> {
                        val intId = skin.intId
                        CoroutineScope(Dispatchers.IO).launch(block = AddFavoriteTask(intId, null, 1))
                        return
                    }

                    ItemAction.OPEN -> {
                        var intent: Intent? = null
                        val activity1 = fragment.activity
                        if (fragment.isAdded && activity1 != null && !activity1.isFinishing) {
                            val webIdStr = skin.webIdStr
                            val bundle = Bundle()
                            bundle.putString("item_id", webIdStr)
                            bundle.putString("content_type", "skin")
                            App.analytics.logEvent("select_content", bundle)
                            val activity2 = fragment.activity
                            // The fragment state is checked again just before the intent is built,
                            // and the intent stays null if this check fails.
                            if (fragment.isAdded && activity2 != null && !activity2.isFinishing) {
                                intent = Intent(activity2, SingleSkinActivity::class.java)
                                intent.putExtra("adapterPos", skinPosition)
                                // The extra comes from adapterSaved.items at skinPosition, not
                                // from the skin parameter. The call throws if the position is out
                                // of range or the item is not Parcelable.
                                intent.putExtra("singleSkin", fragment.adapterSaved.items[skinPosition] as Parcelable)
                                intent.putExtra("hide_download_btn", true)
                            }
                            if (intent == null) {
                                return
                            }
                            fragment.skinLauncher.launch(intent)
                            activity1.overridePendingTransition(2130772024, 2130772026)
                            return
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK, so other result codes do nothing.
        if (result.resultCode == -1) {
            val activity = fragment.activity
            if (fragment.isAdded && activity != null && !activity.isFinishing) {
                // The interstitial is shown only when the host is an InterstitialHost, but the
                // native ad is reloaded either way.
                if (activity is BaseActivity) {
                    activity.showInterstitial()
                }
                fragment.adsManager.loadNativeAd()
                return
            }
        }
    }
}
