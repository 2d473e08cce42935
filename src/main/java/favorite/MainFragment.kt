/*
 * Shows the saved skins in a grid list whose cards are drawn by an OpenGL surface view with a
 * BitmapLoader renderer that redraws only on request. onCreate builds the layout manager, and
 * onCreateView builds the surface, adapter, list and listeners, then starts observing the skin
 * table from App.database. Bottom padding comes from three fields (navBarInset, itemSpacing,
 * extraBottomInset) that updatePadding combines whenever a layout pass runs or setRotation changes
 * the insets. The binding exists only from onCreateView to onDestroyView, so every path that
 * touches views checks _binding first.
 */
package favorite

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
/* FEEDS-LATER: the ad after a skin's screen closes (result kind 0, whose launch is fenced in SkinPickerCallbacks)
import ads.AdsManager
*/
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
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callbacks.SkinDispatchCallbacks
import favorite.SkinPickerCallbacks
import favorite.SkinPickerCallbacks as MainFragmentCallback
import favorite.ObserverCallback as MainFragmentObserver
import favorite.DeferredTask as MainFragmentTask
import app.host.BaseFragment
import callbacks.SkinAction
import clicks.SkinClick
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.adapters.CustomGridLayoutManager
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView
import databinding.FragmentMainBinding
import decoration.SpacingDecoration
/* FEEDS-LATER: the delete's confirm button (app.ads.MultiActionClickListener kind 1 and DeferredTask kind 1, still fenced)
import dialogs.DialogClickListener
*/
import kotlinx.coroutines.launch
import listeners.AddSkinResultListener
/* FEEDS-LATER: the pull-to-refresh (app/dispatch2/TaskDispatcher kind 6, still fenced)
import refresh.RefreshListener
*/
import app.callbacks.BitmapLoader
import web.feature.DispatchAdapter as BottomSheetResultListener
import app.eldaza.SkinAdapter
import state.AppState
import app.aijob.StateViewModel
import app.aijob.StreakViewModel

/**
 * Acts as the SkinAction and SkinDispatchCallbacks for the list: its overrides react to inset
 * changes, open the remove dialog, and change or expose the selection held in favoritesViewModel.
 */
open class MainFragment : BaseFragment(), SkinAction, SkinDispatchCallbacks {

/* FEEDS-LATER: the ad after a skin's screen closes (see the imports)
    private lateinit var adManager: AdsManager
*/
    lateinit var swipeLayout: SwipeRefreshLayout
    /**
     * Assigned in onCreateView only after its early returns, so reading it before then, or when
     * those returns fire, throws.
     */
    lateinit var adapterSaved: SkinAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var addSkinBtn: FloatingActionButton
    /**
     * Created in onCreate, so it exists before onCreateView attaches it to the list.
     */
    private lateinit var mLayoutManager: CustomGridLayoutManager

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws a NullPointerException
     * outside that span.
     */
    var _binding: FragmentMainBinding? = null
    private val binding get() = _binding!!

    var toast: Toast? = null
    lateinit var bmSurfaceView: BmSurfaceView
    private lateinit var bmRenderer: BitmapLoader

    /**
     * Pixel size of R.dimen.item_spacing; it sets the gap between cards and is one of the three
     * parts of the list's bottom padding.
     */
    var itemSpacing: Int = 0
    /**
     * Set back to false each time the view is created, before the skin-table observer is attached.
     */
    @JvmField
    var isLoaded = false
    /**
     * The bottom value last passed to setRotation; it is kept even when no view exists, so the
     * next view uses it.
     */
    var extraBottomInset: Int = 0
    /**
     * Starts at 0 and is added to both the list's bottom padding and the button's bottom margin.
     */
    var navBarInset: Int = 0
    @JvmField
    val mainHandler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())
    /**
     * Shared with the host activity and its other fragments, unlike favoritesViewModel below,
     * which lives only as long as this fragment.
     */
    val skinsViewModel: StreakViewModel by activityViewModels()
    val favoritesViewModel: StateViewModel by viewModels()
    /**
     * The cap that configureRecycledPool gives the one view type it keeps.
     */
    @JvmField
    var poolSize = 10

    /**
     * Added in onCreateView and removed in onPause; each layout pass reruns updatePadding.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updatePadding() }

    /**
     * Registered as field initializers because registerForActivityResult must run before the
     * fragment is created. Each launcher passes a different kind (0, 1 or 2), so one
     * SkinPickerCallbacks class can tell the three results apart.
     */
    val addSkinLauncher = registerForActivityResult(StartActivityForResult(), MainFragmentCallback(this, 0)::onActivityResult)
    val editSkinLauncher = registerForActivityResult(StartActivityForResult(), MainFragmentCallback(this, 1)::onActivityResult)
    val saveSkinLauncher = registerForActivityResult(StartActivityForResult(), MainFragmentCallback(this, 2)::onActivityResult)
    /**
     * Receives the "AddMySkinDialog" fragment result registered in onCreateView.
     */
    private val addSkinDialogListener = AddSkinResultListener(6, this)
    /**
     * Kinds 3 and 4 are handed to the adapter as its item and selection callbacks.
     */
    val itemCallback = MainFragmentCallback(this, 3)
    val selectionCallback = MainFragmentCallback(this, 4)
    /**
     * Receives the "SmallBottomSheet" fragment result.
     */
    private val bottomSheetListener = BottomSheetResultListener(19, this)

    /**
     * Keeps the list's bottom padding equal to navBarInset + itemSpacing + extraBottomInset. For
     * example, 48 + 8 + 0 gives 56; if the list already has 56, nothing changes. The button's
     * margin is recomputed only inside that check, and it leaves out itemSpacing.
     */
    fun updatePadding() {
        // The layout listener and setRotation can call this when no view exists.
        if (_binding == null)
            return
        val totalBottom = navBarInset + itemSpacing + extraBottomInset
        if (totalBottom != recyclerView.paddingBottom) {
            // Applied on a later main-thread message, so paddingBottom keeps its old value until
            // then. A layout pass that runs first sees the difference and posts again.
            recyclerView.post {
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    totalBottom
                )
            }
            (addSkinBtn.layoutParams as CoordinatorLayout.LayoutParams).apply {
                bottomMargin =
                    navBarInset + resources.getDimensionPixelSize(R.dimen.margin150dp) + extraBottomInset
                // Reassigning layoutParams is what makes the view request a new layout with the
                // new margin.
                addSkinBtn.layoutParams = this@apply
                // Runs DeferredTask kind 0 on the button's next message, after the new margin is
                // set.
                addSkinBtn.post(MainFragmentTask(this@MainFragment, 0))
            }
        }
    }

    // Keeps recycled views only for the given view type.
    fun configureRecycledPool(bottomSpace: Int) {
        // Only view types 0–3 are set. With bottomSpace 2, type 2 may keep poolSize (10) recycled
        // views and types 0, 1 and 3 keep none. Any other value leaves all four at 0.
        val pool = recyclerView.recycledViewPool
        pool.setMaxRecycledViews(
            0,
            if (bottomSpace == 0) poolSize else 0
        )
        pool.setMaxRecycledViews(
            1,
            if (bottomSpace == 1) poolSize else 0
        )
        pool.setMaxRecycledViews(
            2,
            if (bottomSpace == 2) poolSize else 0
        )
        pool.setMaxRecycledViews(
            3,
            if (bottomSpace == 3) poolSize else 0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orientation = resources.getInteger(R.integer.number_of_columns)
        mLayoutManager = CustomGridLayoutManager(orientation)
/* FEEDS-LATER: the ad after a skin's screen closes (see the imports)
        // Throws if there is no activity or its application is not App.
        adManager = (activity?.application as App).ads()
*/
    }

    /**
     * Applies only the left and right insets to the main layout and keeps its own top and bottom.
     * The bottom inset goes into the list padding and the button margin through updatePadding.
     */
    override fun setRotation(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        extraBottomInset = paddingBottom
        if (_binding == null) return

        binding.fragmentMainLayout.setPadding(
            paddingLeft,
            binding.fragmentMainLayout.paddingTop,
            paddingRight,
            binding.fragmentMainLayout.paddingBottom,
        )

        updatePadding()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        // With no activity, or one that is finishing, this returns the bare inflated root and
        // leaves the surface, adapter and list unset.
        val context = activity ?: return binding.root
        if (context.isFinishing || context.isDestroyed) return binding.root
        bmRenderer = BitmapLoader(context, resources.displayMetrics.density)

        bmSurfaceView = binding.bmSurface
        // The context version and config chooser must be set before setRenderer, which may be
        // called only once.
        bmSurfaceView.setEGLContextClientVersion(2)

        // 8 bits per colour channel plus alpha, a 16-bit depth buffer and no stencil, matching the
        // RGBA_8888 surface format below.
        bmSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        bmSurfaceView.holder?.setFormat(PixelFormat.RGBA_8888)
        // Places the surface above the window, so its translucent pixels show over the list.
        bmSurfaceView.setZOrderOnTop(true)
        bmSurfaceView.setRenderer(bmRenderer)

        // Must follow setRenderer; frames are drawn only when a render is requested.
        bmSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
        adapterSaved = SkinAdapter(
            context,
            isMySkin = false,
            isSelectedSkins = false,
            bmSurfaceView = bmSurfaceView,
            itemCallback,
            selectionCallback,
        )
        // The same foreground check runs in onResume; otherwise the surface stays paused.
        if (AppState.inForeground) {
            adapterSaved.onResume()
            bmSurfaceView.onResume()
        }
        adapterSaved.viewMode = AppState.viewMode
        adapterSaved.setHasStableIds(false)
        // Scroll state is restored only once the adapter has items, so an empty first load does
        // not lose the position.
        adapterSaved.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        addSkinBtn = binding.addSkinBtn
        recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapterSaved
        // With no view cache, every view that leaves the screen goes straight to the recycled
        // pool, whose per-type limits configureRecycledPool sets.
        recyclerView.setItemViewCacheSize(0)
        recyclerView.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        itemSpacing = resources.getDimensionPixelSize(R.dimen.item_spacing)
        recyclerView.addItemDecoration(SpacingDecoration(itemSpacing))
        swipeLayout = binding.swipeToRefresh
        swipeLayout.setColorSchemeResources(
            R.color.white,
            R.color.dim_gray,
            R.color.black,
            R.color.purple
        )
/* FEEDS-LATER: the pull-to-refresh (see the imports)
        swipeLayout.setOnRefreshListener(RefreshListener(6, this, context))
*/
        viewLifecycleOwner.lifecycleScope.launch { collectSkinsState() }
/* FEEDS-LATER: the pull-to-refresh's loader flag (see the imports)
        favoritesViewModel.stateFlow.observe(viewLifecycleOwner, MainFragmentObserver(this, 0))
*/
        viewLifecycleOwner.lifecycleScope.launch { observeNavigation() }

        isLoaded = false

        // Observed with the view's lifecycle, so it stops at onDestroyView and is attached again
        // with the next view.
        App.database.skinDao().getSkinItems().asLiveData()
            .observe(viewLifecycleOwner, MainFragmentObserver(this, 1))
        addSkinBtn.setOnClickListener(SkinClick(3, this))
        // Both listeners are tied to the view's lifecycle and are removed when it is destroyed.
        // Registering the same key again replaces the earlier listener.
        parentFragmentManager.setFragmentResultListener(
            "SmallBottomSheet",
            viewLifecycleOwner,
            bottomSheetListener,
        )
        parentFragmentManager.setFragmentResultListener(
            "AddMySkinDialog",
            viewLifecycleOwner,
            addSkinDialogListener
        )
        return binding.root
    }

    /**
     * Detaches the listener that onCreateView added.
     */
    override fun onPause() {
        recyclerView.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onPause()
        bmSurfaceView.onPause()
    }

    /**
     * Does nothing without a view. When the app is in the background, it pauses the surface
     * instead of resuming it.
     */
    override fun onResume() {
        super.onResume()
        if (_binding != null) {
            Analytics.logScreen("FavoriteFragment", "MainActivity")
            if (AppState.inForeground) {
                adapterSaved.onResume()
                bmSurfaceView.onResume()
            } else bmSurfaceView.onPause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws and the _binding checks in updatePadding, setRotation and
        // onResume return early.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
/* FEEDS-LATER: the navigation bar's height (StreakViewModel.pointsView here, and ObserverCallback's last kind, fenced there)
        skinsViewModel.favorites.observe(viewLifecycleOwner, MainFragmentObserver(this, 2))
*/
    }

    override fun onSkinsChanged() {
        // Shows the dialog only while the fragment is attached, at least started, and its activity
        // is alive.
        if (!isAdded || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val context = activity ?: return
        if (context.isFinishing || context.isDestroyed) return
        val builder = AlertDialog.Builder(
            context,
            R.style.Theme_AppCompat_Dialog_Alert,
        ).apply {
            setTitle(R.string.remove_skin_title)
/* FEEDS-LATER: the delete's confirm button (see the imports)
            setPositiveButton(getString(R.string.remove), DialogClickListener(1, this@MainFragment))
*/
            setNegativeButton(getString(R.string.cancel), null)
        }
        val dialog = builder.create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.gray))
        }
        dialog.show()
    }

    /**
     * Calls selectAll on the fragment's view model.
     */
    override fun onSkinsCleared() {
        favoritesViewModel.selectAll()
    }

    /**
     * The fragment-scoped selection flow; NavFragmentMySkins.collectSkins collects it into
     * SelectionCollector kind 4.
     */
    override val skinState get() = favoritesViewModel.selectionFlow

    /**
     * Clears the selection held in the fragment's view model.
     */
    override fun onSkinsRefreshed() {
        favoritesViewModel.clearSelection()
    }

    /** The gallery's launcher, under the name the create sheet's answer (DispatchAdapter) reads. */
    @JvmField
    val pickVideoLauncher = editSkinLauncher

    /** The community pick's launcher, under the name the create sheet's answer reads. */
    @JvmField
    val pickFileLauncher = saveSkinLauncher

    /** The list's layout manager, which the list's commit (CallbackDispatcher kind 2) scrolls; null before the view. */
    val layoutManager: LinearLayoutManager? get() = if (::mLayoutManager.isInitialized) mLayoutManager else null

    /** The skin screen's launcher, under the name a card's tap (SkinPickerCallbacks) uses. */
    @JvmField
    val pickImageLauncher = addSkinLauncher

    /** The list's adapter, as the Java callbacks read it. */
    fun getAdapter() = adapterSaved

    /**
     * Throws until onCreateView has assigned the button.
     */
    fun getAddSkinButton() = addSkinBtn

    fun getSwipeRefreshLayout() = swipeLayout

    /** The host activity, or null when the fragment is not attached. */
    fun getHostActivity() = activity

    /** The application's context, or null when the fragment is not attached. */
    fun getAppContext() = context?.applicationContext

    fun getContextOrNull() = context

    /** The string, or null when the fragment is not attached. */
    fun getStringSafe(id: Int) = context?.getString(id)
}
