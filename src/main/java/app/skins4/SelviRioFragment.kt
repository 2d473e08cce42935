/*
 * Shows a grid of skins in a RecyclerView inside a pull-to-refresh layout, with a GLSurfaceView
 * driven by BitmapLoader over it, and connects them to SkinActionViewModel. onCreateView builds
 * everything, then starts two lifecycle-bound collectors and two LiveData observers, one of them
 * over a Room query; onViewCreated adds a third observer when the host activity is a SkinCallback.
 * If the activity is missing or finishing, onCreateView returns the bare inflated root and leaves
 * the lateinit fields unset, which is why onPause and onResume check isInitialized first. Insets
 * and header height feed updatePadding, which keeps the list's bottom padding in step with them.
 */
package app.skins4

import app.skins.SkinQueryFunction
/* FEEDS-LATER: the delete-selected confirm (asked by MenuHandler kind 4, fenced): its action MultiActionClickListener kind 3 (SelviRioTask) is absent, and its AlertDialog builder members are obfuscated
import A.T_2
*/
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.host.BaseFragment
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.HandlerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.AdapterWrapper
import app.ads.ButtonColorShowListener
import app.ads.MultiActionClickListener
import app.ads.ObserverDelegate
import app.ads2.AdManager
import app.aijob.SkinActionViewModel
import app.binding.SkinPreviewBindingBase
import app.callbacks.BitmapLoader
import app.decoration.SkinItemDecoration
import app.dispatch2.EditableAction
import app.dispatch2.SkinAction
import app.dispatch2.SkinCallback
/* FEEDS-LATER: favorite/LayoutReadyListener (with the custom skins list)
import favorite.LayoutReadyListener
*/
import app.listeners.ClickListener
import app.refresh.SwipeRefreshHandler
import app.requests.ConsentState as SkinSwitchMap
import androidx.room.coroutines.createFlow
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.adapters.CustomGridLayoutManager
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView
/* FEEDS-LATER: the delete-selected confirm (asked by MenuHandler kind 4, fenced): its action MultiActionClickListener kind 3 (SelviRioTask) is absent, and its AlertDialog builder members are obfuscated
import j.b_2
*/
import kotlinx.coroutines.launch

class SelviRioFragment : BaseFragment(), SkinAction, EditableAction {

    /**
     * Set as soon as the layout is inflated, even on the early-return path, and cleared in
     * onDestroyView; code that may run after the view is gone tests it for null.
     */
    private var binding: SkinPreviewBindingBase? = null
    val viewModel: SkinActionViewModel by viewModels()
    /**
     * Posts to the main thread without being held back by sync barriers; updatePadding uses it to
     * run SelviRioRunnable after a padding change.
     */
    private val handler = HandlerCompat.createAsync(Looper.getMainLooper())

    /**
     * Pixel gap between items, read from R.dimen.skin_spacing; it also counts toward the list's
     * bottom padding.
     */
    private var itemSpacing = 0
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapterSelvirio: AdapterWrapper
    private lateinit var mLayoutManager: CustomGridLayoutManager
    /**
     * Last bottom inset from applyInsets, kept even when no view exists so a later updatePadding
     * can use it.
     */
    private var bottomInset = 0
    /**
     * Counted into the list's bottom padding; it is assigned from outside this class and takes
     * effect on the next updatePadding call.
     */
    var headerHeight = 0
    /**
     * Pool size given to the one view type that updateRecycledViewPool keeps.
     */
    private var maxPoolSize = 10
    private var ads: AdManager? = null

/* FEEDS-LATER: favorite/LayoutReadyListener (with the custom skins list)
    private val layoutListener = LayoutReadyListener(3, this)
*/

    private lateinit var bmRenderer: BitmapLoader
    private lateinit var bmSurfaceView: BmSurfaceView
    var toast: Toast? = null
    /**
     * Reset to false each time the view is built, before the Room observer is attached.
     */
    var skinsLoaded: Boolean = false

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; results go to their own SkinListener instance, separate from
     * skinListener below.
     */
    val launcher = registerForActivityResult(
        StartActivityForResult(),
        SkinListener(this)
    )
    private val skinListener = SkinListener(this)
    private val clickListener = ClickListener(23, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val checkbox = DataBindingUtil.inflate<SkinPreviewBindingBase>(
            inflater, R.layout.skin_packs, null, false
        ).also { binding = it }

        // Without a live activity there is nothing to attach ads, renderer or adapter to, so only
        // the inflated root is returned.
        val activity = activity
        if (activity == null || activity.isFinishing) {
            return checkbox.root
        } else {
            // The cast requires the application to be App; any other Application class throws
            // here.
            ads = (activity.application as App).ads()
            mLayoutManager = CustomGridLayoutManager(resources.getInteger(R.integer.skin_columns))
            bmRenderer = BitmapLoader(activity, resources.displayMetrics.density)
            bmSurfaceView = checkbox.bmSurface.apply {
                // OpenGL ES 2 context with 8-bit red, green, blue and alpha, a 16-bit depth buffer
                // and no stencil; with setZOrderOnTop the surface is composed above the window, so
                // transparent pixels let the list show through.
                setEGLContextClientVersion(2)
                setEGLConfigChooser(8, 8, 8, 8, 16, 0)
                holder.setFormat(1)                     //PixelFormat.RGBA_8888
                setZOrderOnTop(true)
                setRenderer(bmRenderer)
                // Frames are drawn only when a render is requested, not continuously.
                renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            }

            adapterSelvirio = AdapterWrapper(
                activity, this, bmSurfaceView, skinListener, clickListener,
            ).apply {
                // Same resume sequence as onResume, so a view created while the switch is on
                // starts with GL running.
                if (SkinSwitchMap.enabled) {
                    resumeOpenGl()
                    notifyVisibleLayoutManager()
                    bmSurfaceView.onResume()
                }
                previewMode = SkinSwitchMap.level

                // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter
                // has items, so the restore is not spent on an empty first pass.
                setHasStableIds(false)
                setStateRestorationPolicy(
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                )
            }

            recyclerView = checkbox.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = mLayoutManager
                adapter = adapterSelvirio
                // No off-screen view cache: views leaving the screen go straight to the recycled
                // pool that updateRecycledViewPool sizes.
                setItemViewCacheSize(0)
/* FEEDS-LATER: favorite/LayoutReadyListener (with the custom skins list)
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
*/
            }

            itemSpacing = resources.getDimensionPixelSize(R.dimen.skin_spacing)
            recyclerView.addItemDecoration(SkinItemDecoration(itemSpacing))

            swipeLayout = checkbox.swipeToRefresh.apply {
                setColorSchemeResources(
                    R.color.swipe_color_1, R.color.swipe_color_2, R.color.swipe_color_3, R.color.swipe_color_4
                )
                setOnRefreshListener(SwipeRefreshHandler(13, activity, this@SelviRioFragment))
            }

            // Case 1 collects the repository's updates while the fragment is at least STARTED.
            viewLifecycleOwner.lifecycleScope.launch {
                SelviRioCollector(1, this@SelviRioFragment).invoke(this)
            }

            // statusData, the Room query and the SkinCallback updates each go through
            // ObserverDelegate kind 4 to a SelviRioObserver, told apart by its second argument: 1,
            // 2 and 0.
            this.viewModel.statusData.observe(
                this.viewLifecycleOwner, ObserverDelegate(SelviRioObserver(this, 1), 4)
            )

            // Case 3 collects stateFlow while the view's lifecycle is at least STARTED.
            viewLifecycleOwner.lifecycleScope.launch {
                SelviRioCollector(3, this@SelviRioFragment).invoke(this)
            }

            skinsLoaded = false
            // Room flow over the "selviRio" table, observed as LiveData
            createFlow(App.database.norvaTraDao().database, false, arrayOf("selviRio"), SkinQueryFunction(23)).asLiveData().observe(
                this.viewLifecycleOwner, ObserverDelegate(SelviRioObserver(this, 2), 4)
            )

            // Pull-to-refresh starts disabled even though its listener is already set.
            swipeLayout.isEnabled = false
            // Same view as checkbox.root, since binding was assigned from checkbox above.
            return binding!!.root
        }
    }

    override fun onPause() {
        if (::recyclerView.isInitialized) {
/* FEEDS-LATER: favorite/LayoutReadyListener (with the custom skins list)
            recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
*/
        }
        super.onPause()
        // The GL surface is paused after the fragment's own pause, and only if onCreateView got
        // far enough to create it.
        if (::bmSurfaceView.isInitialized) {
            bmSurfaceView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Without the adapter, onCreateView returned early and nothing below was set up.
        if (!::adapterSelvirio.isInitialized) return
        if (binding != null) {
            // When SkinSwitchMap.enabled is on, the adapter's GL work and the surface resume;
            // otherwise the surface is paused.
            if (SkinSwitchMap.enabled) {
                adapterSelvirio.resumeOpenGl()
                adapterSelvirio.notifyVisibleLayoutManager()
                bmSurfaceView.onResume()
            } else {
                bmSurfaceView.onPause()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity
        // Only a host activity implementing SkinCallback has its updates observed; the view
        // lifecycle owner ends that observation with the view.
        val callback = activity as? SkinCallback ?: return
        callback.updates().observe(
            this.viewLifecycleOwner, ObserverDelegate(SelviRioObserver(this, 0), 4)
        )
    }

    override fun showRationaleDialog() {
        if (isAdded()) {
            // The body requires the fragment to be added, at least STARTED, and its activity
            // neither finishing nor destroyed.
            if (lifecycle.currentState >= Lifecycle.State.STARTED) {
                var activity = activity
                if (activity != null) {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        activity = null
                    }
                    if (activity != null) {
/* FEEDS-LATER: the delete-selected confirm (asked by MenuHandler kind 4, fenced): its action MultiActionClickListener kind 3 (SelviRioTask) is absent, and its AlertDialog builder members are obfuscated
                        val builder = T_2(activity, R.style.AppDialogStyle)
                        val params = builder.c as b_2
                        params.g = params.a.getText(R.string.rationale_message)
                        builder.y(getString(R.string.allow), MultiActionClickListener(3, this))
                        builder.x(getString(R.string.deny), null)
                        val dialog = builder.m()
                        dialog.setOnShowListener(ButtonColorShowListener(dialog, activity, 4))
                        dialog.show()
*/
                    }
                }
            }
        }
    }

    override fun reload() {
        viewModel.reload()
    }

    /**
     * The same view-model state flow that collector case 2 reads.
     */
    override fun selviRioState() = viewModel.stateFlow

    override fun refresh() {
        viewModel.refresh()
    }

    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        // Stored before the null check so the inset survives until a view exists.
        bottomInset = bottom
        if (binding != null) {
            binding!!.fragmentMainLayout.let {
                // Only horizontal padding comes from the insets here; top and bottom keep their
                // current values, and the bottom inset reaches the list through updatePadding.
                it.setPadding(left, it.paddingTop, right, it.paddingBottom)
            }
            updatePadding()
        }
    }

    fun updatePadding() {
        if (binding != null) {
            // For example, header 120, spacing 8 and inset 48 give 176 pixels of bottom padding.
            val padding = headerHeight + itemSpacing + bottomInset
            // Skips setPadding and the posted runnable when the value is unchanged, so repeated
            // inset or header updates cause no extra layout.
            if (padding != recyclerView.paddingBottom) {
                recyclerView.setPadding(0, 0, 0, padding)
                handler.post(SelviRioRunnable(this, 1))
            }
        }
    }

    fun updateRecycledViewPool(skinTypeId: Int) {
        recyclerView.recycledViewPool.apply {
            // Only the view type equal to skinTypeId keeps up to maxPoolSize recycled views; for
            // example, 2 gives type 2 ten slots and types 0, 1 and 3 none, and a value outside
            // 0..3 leaves all four at zero.
            setMaxRecycledViews(0, if (skinTypeId == 0) maxPoolSize else 0)
            setMaxRecycledViews(1, if (skinTypeId == 1) maxPoolSize else 0)
            setMaxRecycledViews(2, if (skinTypeId == 2) maxPoolSize else 0)
            setMaxRecycledViews(3, if (skinTypeId == 3) maxPoolSize else 0)
        }
    }

    /** The list's adapter, for the observers and listeners of this page. */
    val packsAdapter: AdapterWrapper get() = adapterSelvirio

    /** The pull-to-refresh layout around the list. */
    val refreshLayout: SwipeRefreshLayout get() = swipeLayout

    /** The page's binding while its view exists. */
    val listBinding: SkinPreviewBindingBase? get() = binding
}
