/*
 * Shows the favourite skins as a grid fed live from the local database, with an OpenGL surface the
 * adapter uses for skin previews. onCreateView wires the adapter, recycler view, swipe layout and
 * observers, and hands input to FavoriteActionListener. Ids marked in the view model's selectedIds
 * are written with updateByIds when the fragment stops outside a configuration change. Bottom
 * padding is recomputed from the points view height, item spacing and window inset whenever any of
 * them or the layout changes.
 */
package favorite

import app.ads2.AdManager
import analytics.Analytics
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.HandlerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callbacks.EditableAction
import callbacks.SkinAction
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.adapters.CustomGridLayoutManager
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView
import databinding.FragmentFavoritesBinding
import decoration.SpacingItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.callbacks.BitmapLoader
import state.AppState as PreviewSettings
import app.eldaza.SkinAdapter
import tasks.TaskResult
import app.insets.DispatchRunnable
import app.aijob.SelectionViewModel
import app.aijob.StreakViewModel

class FavoriteFragment : app.host.BaseFragment(), SkinAction, EditableAction {

    /**
     * An async handler: its messages are not held behind sync barriers on the main looper.
     */
    private val handler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())

    private var _binding: FragmentFavoritesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    lateinit var adapterSaved: SkinAdapter

    /** [adapterSaved] under the page's reset's name (DispatchRunnable case 17); null before the first view. */
    @JvmField var adapter: SkinAdapter? = null
    lateinit var recyclerView: RecyclerView
    lateinit var mLayoutManager: CustomGridLayoutManager
    lateinit var bmSurfaceView: BmSurfaceView
    lateinit var bmRenderer: BitmapLoader
    lateinit var adsManager: AdManager
    lateinit var swipeLayout: SwipeRefreshLayout

    var toast: Toast? = null

    /**
     * Cap for the one view type setRecycledPoolSize keeps pooled.
     */
    var maxPoolSize = 10

    private var itemSpacing = 0
    private var initialized = false
    /**
     * Set by setRotation; topInset follows the points view height; both feed updateBottomPadding.
     */
    private var bottomInset = 0
    private var topInset = 0

    val favoritesViewModel: SelectionViewModel by viewModels()
    val skinViewModel: StreakViewModel by activityViewModels()

    /**
     * Runs on every global layout so the padding follows size changes; added in onCreateView and
     * again on each resume.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateBottomPadding() }

    /**
     * Registered in a property initializer because the launcher must exist before the fragment
     * reaches STARTED.
     */
    val selectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FavoriteActionListener(this))

    private val adapterListener = FavoriteActionListener(this)

    /**
     * Lets the adapter ask whether the fragment is currently resumed.
     */
    private val adapterCallback = { isResumed }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val spanCount = resources.getInteger(R.integer.col_number)
        // Built once per fragment instance, so it outlives recreated views.
        mLayoutManager = CustomGridLayoutManager(spanCount)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoritesBinding.inflate(
            inflater,
            R.layout.fragment_favorites,
            container,
            false
        )

        // On a finishing or destroyed activity the bare root is returned and the lateinit views
        // stay unset, which is why onPause checks isInitialized.
        val activity = activity ?: return binding.root
        if (activity.isFinishing || activity.isDestroyed) return binding.root
        val mainActivity = activity
        adsManager = (mainActivity.application as App).ads()

        val density = resources.displayMetrics.density
        bmRenderer = BitmapLoader(
            activity,
            density
        )

        // INIT SURFACE VIEW
        bmSurfaceView = binding.bmSurface.apply {
            setEGLContextClientVersion(2)
            // 8 bits per colour channel, a 16-bit depth buffer and no stencil; the surface sits
            // above the window and renders only when a frame is requested.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)

            holder.setFormat(PixelFormat.RGBA_8888)
            setZOrderOnTop(true)

            setRenderer(bmRenderer)
            renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        }

        // SKIN ADAPTER
        adapterSaved = SkinAdapter(
            activity,
            false,
            true,
            bmSurfaceView,
            adapterListener,
            adapterCallback
        )
        adapter = adapterSaved

        if (PreviewSettings.previewsEnabled) {
            adapterSaved.startPreviews()
            bmSurfaceView.onResume()
        }

        adapterSaved.setHasStableIds(false)
        // Restored scroll state waits until the list has items, since the list fills
        // asynchronously from the database.
        adapterSaved.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // INIT RECYCLER VIEW
        recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapterSaved
        // No off-screen cache: views leaving the screen go straight to the recycled pool sized by
        // setRecycledPoolSize.
        recyclerView.setItemViewCacheSize(0)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        itemSpacing = resources.getDimensionPixelSize(R.dimen.list_item_spacing_half)
        recyclerView.addItemDecoration(
            SpacingItemDecoration(itemSpacing)
        )

        // SWIPE REFRESH
        swipeLayout = binding.swipeToRefresh
        swipeLayout.setColorSchemeResources(
            R.color.swipe_progress_bar_1,
            R.color.swipe_progress_bar_2,
            R.color.swipe_progress_bar_3,
            R.color.swipe_progress_bar_4
        )
        swipeLayout.setOnRefreshListener(FavoriteActionListener(this))

        // SET OBSERVERS
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while started and restarted after each stop, resizing the pool for
            // the current view mode.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                skinViewModel.dataStore.viewModeFlow.collect { setRecycledPoolSize(it) }
            }
        }

        favoritesViewModel.busy.observe(viewLifecycleOwner) { busy ->
            if (!busy) {
                // Ends the pull-to-refresh spinner that onRefresh leaves running.
                swipeLayout.isRefreshing = false
            }
        }

        // The view model's selection survives view recreation, so earlier marks still show in a
        // new adapter.
        adapterSaved.selectedIds = favoritesViewModel.selectedIds

        // Reset per view, so the new view's first emission counts as its initial load.
        initialized = false
        App.database.skinItemDao().observeSkinItems()
            .asLiveData()
            .observe(viewLifecycleOwner) {
                // The list shows the favourites as they are now.
                @Suppress("UNCHECKED_CAST")
                adapterSaved.submitList(it as List<model.SkinItem>)
                // The first emission is the initial load; later ones are table changes
                if (initialized) {
                    favoritesViewModel.normal()
                }
                initialized = true
            }

        return binding.root
    }

    override fun onStop() {
        // Skipped during a configuration change, where the view model keeps the marks; the ids are
        // copied so the IO write sees a fixed batch.
        activity?.takeIf { !it.isChangingConfigurations }?.let {
            val selectedIds = favoritesViewModel.selectedIds.toSet()
            val updatedItems = TaskResult()
            CoroutineScope(Dispatchers.IO).launch {
                updatedItems.setResult(App.database.skinItemDao().updateByIds(selectedIds, false))
            }
            // Once written, the marks are cleared 150 ms later (ResultCallback's last kind), so that
            // a later stop does not write them again over a like given since.
            updatedItems.addListener { handler.postDelayed(DispatchRunnable(17, this), 150) }
        }
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        // The view may never have been built, so each lateinit is checked first.
        if (::recyclerView.isInitialized) {
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }

        super.onPause()

        if (::bmSurfaceView.isInitialized) {
            bmSurfaceView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        _binding ?: return
        // Removing before adding keeps one registration, since onCreateView already added the same
        // listener.
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        Analytics.logScreen("FavoriteFragment", "MainActivity")
        // Previews follow the current setting on every resume; when disabled, the surface is
        // paused.
        if (PreviewSettings.previewsEnabled) {
            adapterSaved.startPreviews()
            bmSurfaceView.onResume()
        } else {
            bmSurfaceView.onPause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        skinViewModel.pointsView.observe(viewLifecycleOwner) { height ->
            topInset = height
            updateBottomPadding()
        }
    }

    override fun onSkinsChanged() {}

    override fun onSkinsCleared() {
        favoritesViewModel.delete()
    }

    override val skinState: MutableStateFlow<*>
        get() = favoritesViewModel.stateFlowView

    override fun onSkinsRefreshed() {
        favoritesViewModel.normal()
    }

    override fun setRotation(left: Int, top: Int, right: Int, bottom: Int) {
        // Stored even without a view so the next padding update uses it; only left and right go to
        // the main layout, top and bottom stay.
        bottomInset = bottom
        _binding ?: return

        binding.fragmentMainLayout.setPadding(
            left,
            binding.fragmentMainLayout.paddingTop,
            right,
            binding.fragmentMainLayout.paddingBottom
        )

        updateBottomPadding()
    }

    fun updateBottomPadding() {
        _binding ?: return
        // Example: topInset 120, itemSpacing 8 and bottomInset 48 give 176. The equality check
        // ends the loop where new padding causes a layout, the layout listener calls back here,
        // and the value is unchanged. Posting defers the change past the current layout pass.
        val newPadding = topInset + itemSpacing + bottomInset
        recyclerView.takeIf {
            newPadding != it.paddingBottom
        }?.post {
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                newPadding
            )
        }
    }

    fun setRecycledPoolSize(spanCount: Int) {
        val pool = recyclerView.recycledViewPool
        // Only the view type equal to spanCount keeps a pool: for 2, type 2 holds up to
        // maxPoolSize (10) views and types 0, 1 and 3 hold none, so views from another mode are
        // dropped.
        pool.setMaxRecycledViews(0, if (spanCount == 0) maxPoolSize else 0)
        pool.setMaxRecycledViews(1, if (spanCount == 1) maxPoolSize else 0)
        pool.setMaxRecycledViews(2, if (spanCount == 2) maxPoolSize else 0)
        pool.setMaxRecycledViews(3, if (spanCount == 3) maxPoolSize else 0)
    }
}
