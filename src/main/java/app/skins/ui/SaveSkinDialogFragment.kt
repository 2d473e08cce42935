/*
 * A bottom sheet where the user saves the current skin to the gallery or to a pack. onCreateView
 * binds the layout, wires buttons and the pack spinner, and observes Room queries and view-model
 * state. onViewCreated opens the sheet fully expanded, collects ad-manager events while started
 * and observes file results. A save either runs at once on App.executor or, when
 * packViewModel.isAllowed, stores sortMode 2 (gallery) or 3 (pack) and sends the parent "callback"
 * 1. onAdEvent then runs the stored save and resets sortMode to 1, while dismissal sends
 * "callback" 2 under the same result key.
 */
package app.skins.ui

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.HandlerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.ads.ObserverDelegate
import app.ads.UiSelectionListener
import app.ads2.AdManager
import app.aijob.DetailViewModel
import app.aijob.SkinEditorViewModel
import app.binding.BottomDialogSaveSkinBinding
import app.futures.BitmapFuture
import app.events.EventCollector
import app.listeners.ViewClickListener
import app.requests.SkinTask
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import app.skins.ui.SkinFragment as SheetDialogFragment
import app.skin.db.SkinsFragment as SkinItemQuery
import app.skins.SkinQueryFunction
import app.skins.storage.SkinFileUtils
import app.startup.TaskRunnable

import androidx.room.coroutines.createFlow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welrator.boysskins.App
import com.welrator.boysskins.R

import kotlinx.coroutines.flow.distinctUntilChanged

import kotlinx.coroutines.launch

import p8.SkinViewModelFactory
import entity.SkinPack

class SaveSkinDialogFragment : SheetDialogFragment() {

    override lateinit var binding: BottomDialogSaveSkinBinding

    override val packViewModel: DetailViewModel by activityViewModels()

    /**
     * Scoped to this fragment, with its factory built from the "skinItem" parcelable in the
     * arguments; because of !!, the fragment must be created with that argument or the first
     * access throws.
     */
    override val itemViewModel: SkinEditorViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { SkinViewModelFactory(requireActivity().application, requireArguments().getParcelable("skinItem")!!, 2) }
    )

    override lateinit var spinnerAdapter: SkinItemAdapter
    override lateinit var spinner: Spinner
    /**
     * Holds the last toast so showToast can cancel it before showing the next, instead of letting
     * messages queue.
     */
    private var toast: Toast? = null
    private lateinit var adsManager: AdManager


    private val clickListener: View.OnClickListener = ViewClickListener(6, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before the activity check so the early return below still has a root view to
        // give back.
        binding = BottomDialogSaveSkinBinding.inflate(inflater, container, false)

        // A finishing or destroyed activity gets the bare layout, with no listeners or observers
        // attached.
        val activity = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return binding.root

        // The application context is kept, not the activity, and is later handed to TaskRunnable
        // on the executor.
        context = activity.applicationContext
        adsManager = (activity.application as App).ads()

        // smallestScreenWidthDp does not change with rotation, so a 400dp phone hides the preview
        // only in landscape; a 600dp tablet keeps it either way.
        if (context!!.resources.configuration.smallestScreenWidthDp <460 &&
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.layoutPreview.visibility = View.GONE
        }

        binding.setViewModel(
            itemViewModel
        )
        // Lets binding expressions observe the view model's LiveData, tied to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // 클릭 이벤트 설정
        binding.btnClose.setOnClickListener(clickListener)
       binding.btnPackIcon.setOnClickListener(clickListener)
       binding.btnGallery.setOnClickListener(clickListener)
        binding.btnSave.setOnClickListener(clickListener)
        binding.btnGalleryIcon.setOnClickListener(clickListener)
        binding.btnPack.setOnClickListener(clickListener)
        binding.tvNewPack.setOnClickListener(clickListener)

        spinner = binding.spinner
        // The adapter starts with an empty list.
        spinnerAdapter = SkinItemAdapter(activity as AppCompatActivity, ArrayList<Any>())
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter

        // LiveData 관찰 설정
        spinner.onItemSelectedListener = UiSelectionListener(1, this)

        // Room re-runs this query whenever the "selviRio" table is invalidated; asLiveData
        // delivers results only while the view is at least started.
        createFlow(App.database.norvaTraDao().database, false, arrayOf("selviRio"), SkinQueryFunction(23))
            .asLiveData()
            .observe(viewLifecycleOwner, SkinListObserver(this, 0))
        // distinctUntilChanged keeps an unchanged state from firing the callback again.
        packViewModel.dataStore.stateFlow.distinctUntilChanged().asLiveData()
            .observe(viewLifecycleOwner, ObserverDelegate(SkinStatusCallback(this, 1), 7))
        itemViewModel.getIsSavedLive.observe(viewLifecycleOwner, ObserverDelegate(SkinStatusCallback(this, 2), 7))

        val skin = itemViewModel.skin

        val webId = skin.getWebIdInt()
        val category = skin.getCategory()

        val db = App.database.skinItemDao()
        // Looks up rows in "skinItems" by the skin's web id and category; it re-runs on table
        // changes, and identical consecutive results are dropped.
        createFlow(db.database, false, arrayOf("skinItems"), SkinItemQuery(webId, category, 1)).distinctUntilChanged()
            .asLiveData()
            .observe(viewLifecycleOwner, SkinListObserver(this, 1))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Same guard as in onCreateView, so nothing is posted or observed for a dying activity.
        if (!isAdded || activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }

        // Posting defers the task until the view is attached and in the message queue, after
        // layout has started.
        view.post(
            SkinTask(
                10,
                this,
                view
            )
        )

        // Uses the whole display height, so a 2400px screen gives an 800px peek height.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val peekHeightPx = screenHeight / 3
        val dialog = dialog
        if (dialog is SheetDialog) {
            val bottomSheetBehavior = dialog.behavior
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.isFitToContents = true
                bottomSheetBehavior.peekHeight = peekHeightPx
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.expandedOffset = 0
                // Combined with isHideable, skipCollapsed makes a downward drag hide the sheet
                // instead of stopping at the peek height.
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.halfExpandedRatio = 0.1f
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Collect ad manager events while the fragment is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled at onStop and restarted at onStart; the enclosing
            // view-lifecycle scope ends it when the view is destroyed.
            this@SaveSkinDialogFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adsManager.eventFlow.collect(EventCollector(7, this@SaveSkinDialogFragment))
            }
        }
        SkinFileUtils.resultLiveData.observe(viewLifecycleOwner,
            ObserverDelegate(SkinStatusCallback(this, 0),7))
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onDismiss(dialog: DialogInterface) {
        // Sent before super.onDismiss. Callback 2 marks a dismissal, unlike callback 1, which asks
        // the parent to show an ad before a save.
        parentFragmentManager.setFragmentResult("BottomDialogSaveSkin", bundleOf("callback" to 2))
        super.onDismiss(dialog)
    }

    override fun showToast(message: String) {
        if (activity == null || activity?.isFinishing == true) return
        toast?.cancel() // 기존 Toast 취소
        toast = Toast.makeText(activity?.applicationContext, message, Toast.LENGTH_SHORT)
        toast?.show() // Toast 표시
    }

    private fun saveToGallery() {
        // When saving is enabled, the kind 3 task runs directly, skipping the permission check and
        // analytics.
        if (itemViewModel.isSaveEnabled.get()) {
            App.executor.execute(
                SkinTaskRunnable(
                    this,
                    3
                )
            )
            return
        }

        // While the view model is busy, the click does nothing.
        if (!itemViewModel.getBusy.get()) {
            if (!App.permissionState.granted) {
                showToast(getString(R.string.no_permission))
                return
            }
            // Deferred path: sortMode 2 is remembered for onAdEvent and the parent is notified.
            // Otherwise the bitmap task runs now.
            if (packViewModel.isAllowed) {
                packViewModel.sortMode = 2// mode gallery
                parentFragmentManager.setFragmentResult("BottomDialogSaveSkin", bundleOf("callback" to 1))
            } else {
                App.executor.execute(
                    TaskRunnable(
                        context,
                        itemViewModel.skin,
                        BitmapFuture(),
                        26
                    )
                )
            }
            // 분석 이벤트 로깅: 갤러리 저장 클릭
            val bundle = bundleOf("item_name" to "gallery")
            // Logged on both the deferred and the immediate path, but not when permission is
            // missing.
            App.analytics.logEvent("save_to_gallery", bundle)
        }
    }

    private fun saveToPack() {
        // An already saved skin takes the kind 4 task and bypasses the 200 limit check.
        if (itemViewModel.getIsSavedState.value == true) {
            App.executor.execute(
                SkinTaskRunnable(
                    this,
                    4
                )
            )
        } else {
            // Limit saved skins to 200
            if (itemViewModel.getSkinCount >= 200) {
                // At a count of 200 this shows "(200/200)", sets loading and stops; a count of 199
                // continues.
                showToast("${getString(R.string.limit200)} (${itemViewModel.getSkinCount}/200)")
                itemViewModel.loading.set(true)
                return
            }
            if (!App.permissionState.granted) {
                showToast(getString(R.string.no_permission))
                return
            }
            // Deferred path: sortMode 3 is remembered for onAdEvent, or the kind 5 task runs at
            // once.
            if (packViewModel.isAllowed) {
                packViewModel.sortMode = 3 // mode pack
                parentFragmentManager.setFragmentResult("BottomDialogSaveSkin", bundleOf("callback" to 1))
            } else {
                App.executor.execute(
                    SkinTaskRunnable(
                        this,
                        5
                    )
                ) // Save to Pack
            }
            // 분석 이벤트 로깅: 팩 저장 클릭
            val bundle = bundleOf("item_name" to "skin_pack")
            App.analytics.logEvent("save_to_pack", bundle)
        }
    }
    /** The sheet's buttons (ViewClickListener kind 6). */
    fun onButtonClick(view: View) {
        // Matches by view identity, so a click from a view not listed here is ignored.
        when (view) {
            binding.btnClose -> dismiss()
            binding.btnGallery, binding.btnGalleryIcon -> saveToGallery()
            binding.btnPack, binding.btnPackIcon, binding.btnSave -> saveToPack()
            binding.tvNewPack -> SkinEditDialog().show(childFragmentManager, "DialogNewNorvatra")
        }
    }

    /**
     * The ads manager's event after the full-screen ad that a save was handed to the parent for
     * (EventCollector kind 7): runs that save, gallery (sortMode 2) or pack (3), once.
     */
    fun onAdEvent(shown: Boolean) {
        // The shown flag is not read; only the pending sortMode decides what runs.
        when (packViewModel.sortMode) {
            2 -> App.executor.execute(TaskRunnable(context, itemViewModel.skin, BitmapFuture(), 26))
            3 -> App.executor.execute(SkinTaskRunnable(this, 5))
            else -> return
        }
        // Resetting to 1 makes a later ad event with no pending save reach the else branch and do
        // nothing.
        packViewModel.sortMode = 1
    }

    /** The pack chosen in the spinner (UiSelectionListener kind 1) becomes the selected pack. */
    suspend fun selectNorvaTra(pack: SkinPack) {
        // A suspend call, so the listener must invoke it from a coroutine.
        packViewModel.dataStore.selectPack(pack.id)
    }
}
