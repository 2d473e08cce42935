/*
 * Shows a grid of skins read from the app database, either the pick list or the saved list
 * depending on a fragment argument, with an OpenGL surface that the adapter is given as its view
 * to draw through. onCreateView wires the views, adapter and observers; the later lifecycle
 * callbacks pause or resume that surface according to ConsentState and keep a layout listener
 * registered. That listener, together with applyInsets and bannerHeight, keeps the list's bottom
 * padding equal to banner height plus item spacing plus the system inset. Loading goes through
 * ActionViewModel, whose busy state drives the refresh spinner and whose state flow is handed to
 * the host through getSkinFlow. View work is skipped once binding is null, which onDestroyView
 * sets.
 */
package app.quariro

import analytics.ScreenTracker
import android.graphics.PixelFormat
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.appcompat.app.AlertDialog
import androidx.core.os.HandlerCompat
import app.binding.SkinPreviewBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.ButtonColorShowListener
/* FEEDS-LATER: MultiActionClickListener kind 2: its delete task (com.applovin.impl.sdk.network.f_2 kind 12) has no body yet
import app.ads.MultiActionClickListener
*/
import app.ads2.AdManager
import state.ListState as ActionEvent
import app.aijob.ActionViewModel
import app.binding.SkinBindingBase
import app.callbacks.BitmapLoader
import app.decorations.SpacingItemDecoration
import app.host.EditableAction
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import app.host.SkinAction
import app.host.SkinHost
import app.requests.ConsentState
import app.eldaza.DeleteListener
import app.eldaza.SkinAdapter
import app.util.LoadSkinsTask
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.adapters.CustomGridLayoutManager
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class QuariRoFragment : Fragment(),
    SkinAction, EditableAction {

    /**
     * Non-null only between onCreateView and onDestroyView; the padding, inset and empty-state
     * methods test it before touching views.
     */
    private var binding: SkinBindingBase? = null

    /**
     * Read from the arguments in onCreateView, where a missing key means true; it picks the
     * database query, the adapter mode and the tracked screen name.
     */
    var pickMode = false
    private lateinit var bmRenderer: BitmapLoader
    private lateinit var bmSurfaceView: BmSurfaceView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var gridLayoutManager: CustomGridLayoutManager

    private lateinit var ads: AdManager
    private lateinit var skinAdapter: SkinAdapter

    private var isLoading = false
    /**
     * The three values below are summed into the list's bottom padding by updateBottomPadding.
     */
    private var bottomInset = 0
    private var itemSpacing = 0
    private var topPadding = 0
    /**
     * Cap used for whichever view type updateRecycledPool keeps; every other type gets zero.
     */
    private var recycledViewPoolSize = 10

    private lateinit var recyclerView: RecyclerView
    /**
     * An asynchronous main-thread handler, so its posted work is not held back by layout sync
     * barriers.
     */
    @JvmField val mainHandler = HandlerCompat.createAsync(Looper.getMainLooper())

    /**
     * The layout manager is built here, before any view exists, so it is the same instance across
     * view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val columnCount = resources.getInteger(
            R.integer.grid_column_count
        )
        gridLayoutManager = CustomGridLayoutManager(columnCount)

        // Starts loading skins on the app's background executor, off the main thread.
        App.backgroundExecutor
            .execute(LoadSkinsTask())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SkinBindingBase = SkinPreviewBinding.inflate(
            inflater,
            R.layout.fragment_pick_skin,
            null,
            false
        )
        this.binding = binding

        // When there is no activity, or it is finishing, nothing below runs and the lateinit
        // fields stay unset; the isInitialized checks in onPause and onDestroyView cover that
        // case.
        activity?.let the@{ act ->
            if (act.isFinishing) return@the

            ads = (act.application as App).ads()

            arguments?.apply {
                pickMode = getBoolean("setPickMod", true)
            }

            // The background drawable's vector layer is tinted before the drawable is shown; if
            // either cast fails the tint is skipped but the image is still set.
            val background = act.applicationContext.getDrawable(R.drawable.bg_pick_skin) as? LayerDrawable
            val shapeDrawable: VectorDrawable? = background?.findDrawableByLayerId(R.id.quariRoIdBackground) as? VectorDrawable
            shapeDrawable?.setTint(act.applicationContext.getColor(R.color.colorDisableButton))

            binding.bgImage.setImageDrawable(background)

            val displayDensity = this.resources.displayMetrics.density

            bmRenderer = BitmapLoader(act, displayDensity)
            bmSurfaceView = binding.bmSurface
            // OpenGL ES 2 with 8-bit RGBA, a 16-bit depth buffer and no stencil; the surface sits
            // above the window and redraws only when a render is requested.
            bmSurfaceView.setEGLContextClientVersion(2)
            bmSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            bmSurfaceView.holder.setFormat(PixelFormat.RGBA_8888)
            bmSurfaceView.setZOrderOnTop(true)
            bmSurfaceView.setRenderer(bmRenderer)
            bmSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY

            skinAdapter = SkinAdapter(
                act = act,
                isPickMode = pickMode,
                shouldLoadContent = false,
                glView = bmSurfaceView,
                replaceCallback = adapterCallback,
                deleted = deleteListener
            )
            // The GL surface is resumed and adapter state restored only while consent is enabled;
            // onResume repeats this choice each time.
            if (ConsentState.enabled) {
                skinAdapter.restoreState()
                bmSurfaceView.onResume()
            }
            skinAdapter.level = ConsentState.level
            skinAdapter.setHasStableIds(false)
            skinAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            recyclerView = binding.recyclerView.also { rv ->
                rv.setHasFixedSize(true)
                rv.layoutManager = gridLayoutManager
                rv.adapter = skinAdapter
                // No off-screen view cache: views that leave the screen go straight to the
                // recycled pool that updateRecycledPool sizes.
                rv.setItemViewCacheSize(0)
                rv.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }

            itemSpacing = resources.getDimensionPixelSize(R.dimen.spacing_medium)
            recyclerView.addItemDecoration(SpacingItemDecoration(itemSpacing))

            swipeRefreshLayout = binding.swipeToRefresh
            swipeRefreshLayout.setColorSchemeResources(
                R.color.colorProgressCheckBox,
                R.color.colorBackgroundMaty,
                R.color.colorActionAccept,
                R.color.colorRed
            )
            swipeRefreshLayout.setOnRefreshListener { refresh() }

            // busy feeds isLoading only while the view is at least STARTED, but it feeds the
            // refresh spinner whenever the view is alive.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.busy.asFlow()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { loading ->
                        isLoading = loading
                    }
            }

            viewModel.busy.observe(viewLifecycleOwner) { busy ->
                swipeRefreshLayout.isRefreshing = busy
            }

            isLoading = false
            // Each database emission replaces the adapter's list, so deletions and inserts in
            // storage show up without a manual reload.
            val skinFlow = if (pickMode) {
                App.database.skinEntries().observePickSkins().asLiveData()
            } else {
                App.database.skinEntries().observeSavedSkins().asLiveData()
            }

            skinFlow.observe(viewLifecycleOwner) { skinPaks ->
                skinAdapter.submitList(skinPaks)
            }

            // The edit state (empty or not) and the one-off messages follow the view model.
            viewLifecycleOwner.lifecycleScope.launch { SkinLifecycleJob(this@QuariRoFragment).collectStateFlow() }
            viewLifecycleOwner.lifecycleScope.launch { SkinLifecycleJob(this@QuariRoFragment).observeSkinFlow() }

            // Reloads every time the view reaches STARTED again, such as on return from another
            // screen, not only once.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.reload()
                }
            }
        }

        return binding.root
    }

    /**
     * The layout listener is dropped before the surface pauses so no padding update runs while the
     * fragment is paused; onResume adds it back.
     */
    override fun onPause() {
        if (::recyclerView.isInitialized) {
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        super.onPause()

        if (::bmSurfaceView.isInitialized) {
            bmSurfaceView.onPause()
        }
    }

    /**
     * Detaching the adapter lets the RecyclerView release it before the view goes away; clearing
     * binding then turns the view-touching methods into no-ops.
     */
    override fun onDestroyView() {
        if (::recyclerView.isInitialized) {
            recyclerView.adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (binding != null) {
            // Removing before adding keeps a single registration even when onCreateView has
            // already added the listener.
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            if (pickMode) {
                ScreenTracker.logScreen("QuariRoScreen", "QuariRoActivity")
            } else {
                ScreenTracker.logScreen("SavedSkinsScreen", "MainActivity")
            }

            if (ConsentState.enabled) {
                skinAdapter.restoreState()
                bmSurfaceView.onResume()
            } else {
                bmSurfaceView.onPause()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns without observing when the host activity is not a SkinHost; otherwise a true
        // value from the host triggers a reload.
        val state = (activity as? SkinHost)?.stateLiveData ?: return
        state.observe(viewLifecycleOwner) { refresh ->
            if (refresh) {
                reloadSkins()
            }
        }
    }

    /**
     * Runs on every layout pass of the list; the inequality test in updateBottomPadding stops it
     * from re-padding when nothing changed.
     */
    private val globalLayoutListener = OnGlobalLayoutListener {
        updateBottomPadding()
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as activity
     * result registration requires.
     */
    private val activityLauncher = registerForActivityResult(ResultContract(), SkinActionHandler(this))

    /**
     * A separate handler instance from the one given to activityLauncher; this one goes to the
     * adapter as its replace callback.
     */
    private val adapterCallback = SkinActionHandler(this)

    private fun updateBottomPadding() {
        if (binding != null) {
            // For example, a 50px banner, 8px spacing and a 24px inset give 82px.
            val paddingBottom = topPadding + itemSpacing + bottomInset
            // setPadding triggers another layout and so another listener call; comparing first
            // stops that from repeating.
            if (paddingBottom != recyclerView.paddingBottom) {
                recyclerView.setPadding(0, 0, 0, paddingBottom)
                // The pool update is posted so it runs after the current layout pass.
                mainHandler.post {
                    updateRecycledPool(skinAdapter.itemCount)
                }
            }
        }
    }

    // Only the view type that is currently shown keeps recycled views in the pool
    private fun updateRecycledPool(itemCount: Int) {
        val pool = recyclerView.recycledViewPool
        // Traced: with itemCount 2, only type 2 keeps up to 10 views and types 0, 1 and 3 keep
        // none; with itemCount 5 all four types keep none.
        pool.setMaxRecycledViews(0, if (itemCount == 0) recycledViewPoolSize else 0)
        pool.setMaxRecycledViews(1, if (itemCount == 1) recycledViewPoolSize else 0)
        pool.setMaxRecycledViews(2, if (itemCount == 2) recycledViewPoolSize else 0)
        pool.setMaxRecycledViews(3, if (itemCount == 3) recycledViewPoolSize else 0)
    }

    override fun showConfirmDialog() {
       // The dialog is built only while the fragment is added and its activity is not finishing.
       activity
           .takeIf { isAdded }
           ?.takeUnless { it.isFinishing }
           ?.let { act ->
               val dialog = AlertDialog.Builder(act, R.style.DialogTheme)
                   .setMessage(R.string.dia_msg_GR)
/* FEEDS-LATER: MultiActionClickListener kind 2 (deletes the selected skins; its task f_2 kind 12 has no body yet)
                   .setPositiveButton(
                       getString(R.string.dia_positive_GR),
                       MultiActionClickListener(this)
                   )
*/
                   .setNegativeButton(
                       getString(R.string.dia_negative_GR),
                       null
                   )
                   .create()
               dialog.setOnShowListener(
                   ButtonColorShowListener(dialog, act as androidx.appcompat.app.AppCompatActivity, 2)
               )
               dialog.show()
           }
    }

    /**
     * Scoped to this fragment, so it lives across view recreation and is cleared when the fragment
     * is destroyed.
     */
    val viewModel: ActionViewModel by viewModels()

    override fun getSkinFlow(): Flow<ActionEvent?> = viewModel.stateFlowView

    override fun reloadSkins() { viewModel.reload() }

    override fun refresh() { viewModel.refresh() }

    /**
     * Left and right insets go to the main layout's padding with its top and bottom kept; the
     * bottom inset is stored and folded into the list padding; the top inset is ignored.
     */
    override fun applyInsets(l: Int, t: Int, r: Int, b: Int) {
        bottomInset = b
        binding?.run {
            fragmentMainLayout.setPadding(
                l,
                fragmentMainLayout.paddingTop,
                r,
                fragmentMainLayout.paddingBottom
            )
            updateBottomPadding()
        }
    }

    /**
     * After the adapter drops the item, the pool limits are worked out again from the adapter's
     * current list size.
     */
    private val deleteListener = DeleteListener { skinPak ->
        skinAdapter.removeItem(skinPak)
        updateRecycledPool(skinAdapter.currentList.size)
    }

    /** The adapter, as the tap handler reads the saved items from it. */
    val adapterSaved: SkinAdapter get() = skinAdapter

    /** Opens a skin's detail screen and hears back from it. */
    val skinLauncher get() = activityLauncher

    /**
     * Throws if read before onCreateView has set ads.
     */
    val adsManager: AdManager get() = ads

    /** The host's banner is this high now: the list keeps that much more room below. */
    fun bannerHeight(height: Int) {
        // Even though it is stored as topPadding, the height is added to the list's bottom
        // padding, not the top.
        topPadding = height
        updateBottomPadding()
    }

    /** Shows the empty-state picture behind the list only while no skin is saved. */
    fun showEmptyState(empty: Boolean) {
        binding?.bgImage?.visibility = if (empty) View.VISIBLE else View.GONE
    }
}
