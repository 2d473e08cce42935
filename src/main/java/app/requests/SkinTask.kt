package app.requests

import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.SparseArray
import android.view.View
/* FEEDS-LATER: kinds 3 to 15 and the last kind wait for classes still out (holders and adapters of
   the saved-skin grids, the skin detail and save screens, the pack screen) and for library code
   that is not public; each fence marked FEEDS-LATER: and its closing line come off with them.
import app.eldaza.PhotoItemHolder
import app.eldaza.SkinAdapter
import app.eldaza.VideoItemHolder
*/
import app.skin.db.SkinInsertTask
import app.skin.db.SkinListTask
import app.skin.db.NorvaTraSkinDelete
import app.aijob.ActionViewModel
import app.aijob.ListUpdateTask
// Kinds 8 and 12 (the pack screen's skin removal and its list); the same names stand in the fenced lists.
import android.support.v4.media.session.a_2
import app.aijob.SkinDetailViewModel
import app.dispatch2.TaskDispatcher
import com.welrator.boysskins.activity_norvatra.NorvaTraActivity
import app.aijob.ResultHolder
/* FEEDS-LATER: kinds 3 to 15.
import app.aijob.SkinDetailTask
import app.aijob.SkinDetailViewModel
*/
import app.skins.storage.SkinFileUtils
/* FEEDS-LATER: kinds 3 to 15.
import app.skins.ui.SaveSkinDialogFragment
import app.skins.ui.SkinEditDialog2
import app.host.BaseFragment
import app.dispatch2.TaskDispatcher
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
*/
import com.welrator.boysskins.App
import com.welrator.boysskins.R
/* FEEDS-LATER: kinds 3 to 15.
import com.welrator.boysskins.activity_norvatra.NorvaTraActivity
*/
import com.bumptech.glide.Priority
import androidx.room.util.performBlocking
/* FEEDS-LATER: kinds 3 to 15.
import android.support.v4.media.session.a_2
import app.callbacks.CallbackRelay
import app.view.ViewTagStore
import app.view.WindowInsetsHelper
import app.skin.model.SkinCategory
*/
import model.SkinItem
import entity.SkinTimedItem
/* FEEDS-LATER: kinds 3 to 15.
import app.select.SkinCardBinder
import app.work.ScopedLock
import app.work.WorkTagStore
import app.work.manager.WorkRequestStore
*/
import com.android.volley.ParseError
import com.android.volley.VolleyError
/* FEEDS-LATER: kinds 3 to 15.
import app.fonts.TypefaceCallback
import app.cards.CardUpdateFlags
import app.cache.CacheStrategy
import app.images.ImageResult
*/
import java.io.File
import java.util.TreeMap
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

// Runs one of several deferred tasks; [kind] selects the task, [first] and [second] are its arguments.
class SkinTask: Runnable {
    /**
     * Each kind casts first and second to fixed types in run, so a mismatched pair fails with
     * ClassCastException only when run is called.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /* FEEDS-LATER: kind 7.
    /**
     * Always creates kind 7, storing the pack id as first and the view model as second to match
     * the casts in that branch.
     */
    constructor(viewModel: SkinDetailViewModel?, pack_id: String?) {
        kind = 7
        second = viewModel
        first = pack_id
    }
    */

    override fun run() {
        when (kind) {
            0 -> {
                val skin = first as String
                val apiWebIds = second as SkinCallback
                try {
                    val obj = JSONObject(skin)
                    val jsonSkins = obj.getJSONArray("SkinLand")
                    // Only the first element of "SkinLand" is used. An empty array makes
                    // getJSONObject(0) throw JSONException, which reports onError.
                    val item = SkinItem(
                        jsonSkins.getJSONObject(0)
                    )
                    val repository = App.database.skinDao()
                    val wk = (performBlocking(
                        repository.database,
                        false,
                        true,
                        SkinInsertTask(repository, item, 0)
                    ) as Number).toLong()
                    apiWebIds.onLoaded(item)
                } catch (e: JSONException) {
                    VolleyError(e.message)
                    apiWebIds.onError()
                }
            }
            1 -> {
                val skins = first as String
                val apiWebIds = second as SkinListCallback
                try {
                    val obj = JSONObject(skins)
                    val jsonSkins = obj.getJSONArray("SkinLand")
                    val skinList: MutableList<SkinItem> = ArrayList()
                    for (i in 0 until jsonSkins.length()) {
                        val jsonSkin = jsonSkins.getJSONObject(i)
                        val item = SkinItem(jsonSkin)
                        skinList.add(item)
                    }
                    val list = ArrayList(skinList)
                    val repository = App.database.skinDao()
                    val wk = performBlocking(
                        repository.database,
                        false,
                        true,
                        SkinListTask(repository, list, 1)
                    ) as List<*>
                    // The callback receives the parsed list, while the write task works on its own
                    // copy.
                    apiWebIds.onWebIdsLoaded(skinList as ArrayList<*>)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    apiWebIds.onError(ParseError(e))
                }
            }
            2 -> {
                val skins = first as String
                val apiWebIds = second as ResultHolder
                try {
                    val obj = JSONObject(skins)
                    val jsonSkins = obj.getJSONArray("SkinLand")
                    // A missing "count" gives 0. A non-numeric "count" throws
                    // NumberFormatException, which the JSONException handler below does not catch.
                    val count = if (obj.has("count")) obj.getString("count").toInt() else 0
                    val skinMap  = TreeMap<Int, SkinItem>()
                    val listCopy = SparseArray<SkinTimedItem>()
                    // Seconds since the epoch, truncated to Int. Every item parsed from one
                    // response gets the same value.
                    val pack_id = (System.currentTimeMillis() / 1000L).toInt()
                    for (i in 0 until jsonSkins.length()) {
                        val jsonSkin = jsonSkins.getJSONObject(i)
                        val item = SkinItem(jsonSkin)
                        item.setTime(pack_id)
                        // Positions in the response start at 1 and are stored from 0, so pos 1
                        // becomes key 0. If two items share a position, the later one replaces the
                        // earlier in both the map and the sparse array.
                        val pos = item.pos - 1
                        skinMap[pos] = item
                        listCopy.append(pos, SkinTimedItem(item))
                    }
                    // The TreeMap yields items in ascending position order, whatever order the
                    // JSON array had.
                    val list = ArrayList(skinMap.values)
                    val repository = App.database.skinDao()
                    val wk = performBlocking(
                        repository.database,
                        false,
                        true,
                        SkinListTask(repository, list, 1)
                    ) as List<*>
                    // This is a separate copy of the same values, written with a different task
                    // flag than the write above.
                    val listCopySkin = ArrayList(skinMap.values)
                    val repositorySkin = App.database.skinDao()
                    val wkSkin = performBlocking(
                        repositorySkin.database,
                        false,
                        true,
                        SkinListTask(repositorySkin, listCopySkin, 0)
                    )
                    App.backgroundExecutor.execute(
                        ListUpdateTask(
                            skinMap,
                            apiWebIds.callback,
                            apiWebIds.listener,
                            listCopy,
                            count,
                            apiWebIds.position,
                            apiWebIds.flag,
                            apiWebIds.offset,
                            apiWebIds.limit
                        )
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ErrorReportingListener(apiWebIds).onErrorResponse(ParseError(e))
                }
            }
            /* FEEDS-LATER: kinds 3 to 5.
            // The lock is released in finally, so it is freed even when the Runnable throws.
            3 -> {
                val mLock = first as ScopedLock
                val run = second as Runnable
                try {
                    run.run()
                } finally {
                    mLock.release()
                }
            }
            4 -> {
                val mWorkSpec = first as WorkRequestStore
                val mId = second as UUID
                WorkTagStore.forId(mWorkSpec, mId.toString())
            }
            5 -> {
                val service = first as JobInfoSchedulerService
                val params = second as JobParameters
                JobInfoSchedulerService.a
                // Passing false tells the scheduler the job does not need to be rescheduled.
                service.jobFinished(params, false)
            }
            */
            // The saved skins' Remove: the skin is unsaved and its files deleted.
            6 -> {
                val viewModel = first as ActionViewModel
                val item = second as SkinItem
                SkinFileUtils.removeSkin(viewModel.g(), item)
            }
            /* FEEDS-LATER: kind 7.
            7 -> {
                val pack_id = first  as String
                val viewModel = second as SkinDetailViewModel
                // An empty pack id makes no request and just clears the loading state.
                if (!pack_id.isEmpty()) {
                    val apiWebIds = SkinDetailTask(viewModel, 2)
                    AiApi.loadApiWebIds(pack_id, CallbackRelay(16, apiWebIds))
                } else {
                    viewModel.isLoading.h(false)
                }
            }
            */
            8 -> {
                val viewModel = first as SkinDetailViewModel
                val item = second as SkinItem
                val id = item.intId
                val pack_id = viewModel.skinId
                if (a_2.M()) {
                    throw RuntimeException("This is main thread")
                }
                val wk = (performBlocking(
                    App.database.packSkinDao().database,
                    false,
                    true,
                    NorvaTraSkinDelete(pack_id, id)
                ) as Number).toInt()
            }
            /* FEEDS-LATER: kinds 9 to 11: the save sheet's and the edit dialog's, whose helpers are still out.
            9 -> {
                val dialogFragment = first as SaveSkinDialogFragment
                val success = second as Boolean
                val stringResId = if (success) R.string.favorites_adding_success else R.string.favorites_adding_fail
                val message = dialogFragment.getString(stringResId)
                dialogFragment.showToast(message)
            }
            10 -> {
                val dialog: BaseFragment = first as SaveSkinDialogFragment
                val pack_id = second as View
                // Skips all work once the fragment is detached or its activity is finishing or
                // destroyed, since resources and the window are read below.
                if (dialog.isAdded() && dialog.getActivity() != null) {
                    if ((dialog.getActivity()?.isFinishing != true) && (dialog.getActivity()?.isDestroyed != true)) {
                        val orientation = dialog.getResources().configuration.orientation
                        val parent = pack_id.parent as View
                        val lp = parent.layoutParams
                        val scale = dialog.getResources().displayMetrics.density
                        val window = dialog.getActivity()?.getWindow()
                        val root = window?.decorView!!
                        val listState= ViewTagStore.viewMap
                        val v = WindowInsetsHelper.getRootInsets(root)
                        // Falls back to 0 when the root insets or their implementation are
                        // unavailable.
                        val systemTop = v?.impl?.getInsets(1)?.top ?: 0
                        // The target height is 435 dp converted to pixels. At density 2.0 that is
                        // 870 px.
                        val width = (scale * 435).toInt()
                        // In landscape the height is capped at the screen height minus the top
                        // inset. For example, a 720 px screen with a 48 px inset gives min(672,
                        // 870) = 672.
                        if (orientation == 2) {
                            val screenH = dialog.getResources().displayMetrics.heightPixels - systemTop
                            lp.height = Math.min(screenH, width)
                        } else {
                            lp.height = width
                        }
                        // Assigning the params back is what makes the parent pick up the new
                        // height.
                        parent.layoutParams = lp
                    }
                }
            }
            11 -> {
                val dialog = first as SkinEditDialog2
                val result = second as ImageResult
                // The preview is only set while the fragment is attached and its binding exists,
                // so late image results are dropped.
                if (dialog.isAdded() && dialog.binding != null) {
                    val preview = dialog.previewImage
                    preview?.setImageBitmap(result.data as Bitmap)
                }
            }
            */
            12 -> {
                val activity = first as NorvaTraActivity
                val dataSet = second as List<SkinItem>
                // The same list is handed both to the adapter and to the dispatcher task.
                activity.adapter.submitList(dataSet, TaskDispatcher(24, activity, dataSet))
            }
            /* FEEDS-LATER: kinds 13 to 15 and the last kind.
            13 -> {
                val callback = first as TypefaceCallback
                val type = second as Typeface
                callback.onTypefaceLoaded(type)
            }
            14 -> {
                val holder = first as PhotoItemHolder
                val flags = second as CardUpdateFlags
                val loadCallback = holder.loadCallback
                val viewBinding = holder.viewBinding
                val owner = holder.owner
                val check = SkinCardBinder.getSelectedState(owner, holder.item)
                val listAdapter = owner.adapter as SkinAdapter
                val requestManager = listAdapter.requestManager
                // The selection state is stored on the holder even when the icon update is not
                // requested.
                holder.selected = check
                if (flags.updateIcons) {
                    if (check) {
                        viewBinding.setIconDisabled(listAdapter.selectedIcon)
                        viewBinding.setIconNormal(listAdapter.selectedNormalIcon)
                    } else {
                        viewBinding.setIconDisabled(listAdapter.unselectedIcon)
                        viewBinding.setIconNormal(listAdapter.unselectedNormalIcon)
                    }
                }
                if (flags.updateLabel) {
                    // The tag with its icon is shown only for items without a name. Otherwise the
                    // name is used, or the download label followed by webId.
                    if ((holder.item.tag != null) && (holder.item.name == null)) {
                        // The leading space is a placeholder that the ImageSpan covers (characters
                        // 0 to 1), so the icon is drawn before the tag text.
                        val spanString = SpannableString(" " + holder.item.tag)
                        val image = ImageSpan(
                            listAdapter.webTagIcon, 0
                        )
                        spanString.setSpan(image, 0, 1, 17)
                        viewBinding.setLabel(spanString)
                    } else {
                        val label =
                            if (holder.item.name != null) holder.item.name else "${listAdapter.context.getString(
                                R.string.download_skin_label
                            )} ${holder.item.webId}"
                        viewBinding.setLabel(label)
                    }
                }
                if (flags.updateImage) {
                    if (holder.item.category == SkinCategory.Web.getValue()) {
                        holder.loader = requestManager
                            .d()
                            .y(holder.item.imgModel as Any?)
                            .j(Priority.IMMEDIATE)
                            .e(CacheStrategy.REMOTE)
                            .w(loadCallback)
                            .B(Int.MIN_VALUE, Int.MIN_VALUE)
                    } else {
                        // Local skins are read from "<fileName>.png" in the adapter's skin
                        // directory.
                        val file = File(listAdapter.skinDirectory, holder.item.fileName + ".png")
                        holder.loader = requestManager
                            .d()
                            .x(file as Any?)
                            .j(Priority.IMMEDIATE)
                            .e(CacheStrategy.LOCAL)
                            .m()
                            .w(loadCallback)
                            .B(Int.MIN_VALUE, Int.MIN_VALUE)
                    }
                }
                if (flags.updateActive) {
                    viewBinding.setActive(listAdapter.activeFlag)
                }
            }
            15 -> {
                val holder = first as VideoItemHolder
                val flags = second as CardUpdateFlags
                val loadCallback = holder.loadCallback
                val viewBinding = holder.viewBinding
                val owner = holder.owner
                val check = SkinCardBinder.getSelectedState(owner, holder.item)
                val listAdapter = owner.adapter as SkinAdapter
                val imageTransformation = listAdapter.previewTransform
                val requestManager = listAdapter.requestManager
                holder.selected = check
                if (flags.updateIcons) {
                    if (check) {
                        viewBinding.setIconTwo(listAdapter.selectedIcon)
                        viewBinding.setIconOne(listAdapter.selectedNormalIcon)
                    } else {
                        viewBinding.setIconTwo(listAdapter.unselectedIcon)
                        viewBinding.setIconOne(listAdapter.unselectedNormalIcon)
                    }
                }
                if (flags.updateLabel) {
                    if ((holder.item.tag != null) && (holder.item.name == null)) {
                        val spanString = SpannableString(" " + holder.item.tag)
                        val image = ImageSpan(
                            listAdapter.webTagIcon, 0
                        )
                        spanString.setSpan(image, 0, 1, 17)
                        viewBinding.setTitle(spanString)
                    } else {
                        val title =
                            if (holder.item.name != null) holder.item.name else "${listAdapter.context.getString(
                                R.string.download_skin_label
                            )} ${holder.item.webId}"
                        viewBinding.setTitle(title)
                    }
                }
                if (flags.updateImage) {
                    if (holder.item.category == SkinCategory.Web.getValue()) {
                        holder.loader = requestManager
                            .o(holder.item.imgPreview + "?" + holder.item.model)
                            .j(Priority.IMMEDIATE)
                            .w(loadCallback)
                            .o(imageTransformation)
                            .B(App.toolbarHeight, App.toolbarHeight)
                    } else {
                        // Local video items use the "<fileName>_preview.png" file rather than the
                        // skin image itself.
                        val file = File(listAdapter.skinDirectory, holder.item.fileName + "_preview.png")
                        holder.loader = requestManager
                            .n(file)
                            .j(Priority.IMMEDIATE)
                            .e(CacheStrategy.LOCAL)
                            .m()
                            .w(loadCallback)
                            .o(imageTransformation)
                            .B(App.toolbarHeight, App.toolbarHeight)
                    }
                }
                if (flags.updateActive) {
                    viewBinding.setFlagOne(listAdapter.activeFlag)
                }
            }
            else -> {
                val run = first as Runnable
                // Any kind outside 0 to 15 lands here, with the argument order reversed from kind
                // 3: the Runnable comes first and the ScopedLock second. Swapping them throws
                // ClassCastException before the task runs.
                val mLock = second as ScopedLock
                try {
                    run.run()
                } finally {
                    mLock.release()
                }
            }
            */
        }
    }
}
