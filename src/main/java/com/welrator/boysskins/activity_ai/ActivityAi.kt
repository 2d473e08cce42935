/*
 * A screen where the user types or picks a text prompt, runs a job held by AiJobViewModel, and
 * previews skins on two GL surfaces: a 3D SkinRenderer that redraws every frame and a BitmapLoader
 * surface that redraws only on request. onCreate binds the layout, creates both renderers, then
 * gets the view model, observes its LiveData and the app's network state, and attaches the lists,
 * click listeners and fragment result listeners. The app-wide Volley queue and ConnectionState
 * from App must already exist: loadAiConfig and the network observer read them. Both GL views
 * follow the activity's pause and resume, and the 3D renderer is released in onDestroy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.welrator.boysskins.activity_ai

import app.ads2.AdManager

import ai.AiCallbacks
import ai.ui.AiClickListener
import ai.AiCoroutineTask
import ai.ui.AiStateCallback
import ai.ui.SkinAdapter
import ai.ui.SkinListAdapter

import app.aijob.AiJobViewModel

import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import bindingutil.DataBindingHelper as BindingUtil

import app.callbacks.BitmapLoader

import com.applovin.impl.sdk.network.f_2
import com.welrator.boysskins.utils.ui.SystemBars
import com.google.android.material.appbar.AppBarLayout
import com.welrator.boysskins.App
import com.welrator.boysskins.R
import com.welrator.boysskins.skinrenderer.SkinGLSurfaceView
import com.welrator.boysskins.skinrenderer.bitmap.BmSurfaceView

import common.PromptInputFilter

import androidx.appcompat.app.AppCompatActivity as BaseActivity

/* FEEDS-LATER: the image picker launcher (see imagePickerLauncher).
import contracts.PickerContract
*/

import coroutines.CoroutineBuilders

import app.binding.ActivityAiBinding

import decoration.SpacingDecoration

import history.PromptsHistorySheet

import androidx.core.view.ViewCompat as InsetsCompat

import com.android.volley.toolbox.StringRequest as NetworkRequest
import com.android.volley.DefaultRetryPolicy as RetryPolicy

import app.ads.ObserverDelegate

/* FEEDS-LATER: the back callback (see onCreate).
import render.BackCallback
*/
import skinview.SkinRenderer

import kotlinx.coroutines.Dispatchers

import app.requests.SwitchableRequest as AppRequest

import app.skins2.LengthLimitWatcher

import variants.VariantCallback

import androidx.lifecycle.viewmodel.ViewModelProviderImpl as ModelProviderImpl

class ActivityAi : BaseActivity() {
    /**
     * Keeps the last toast so showToast can cancel it, leaving at most one visible.
     */
    private var toast: Toast? = null
    lateinit var binding: ActivityAiBinding
    lateinit var viewModel: AiJobViewModel
    private lateinit var promptsAdapter: SkinListAdapter
    lateinit var adapterVariants: SkinAdapter
    /**
     * Pixel size of 8dp, set in onCreate and shared by the decorations of both lists.
     */
    private var promptSpacing: Int = 0
    lateinit var adsManager: AdManager
    private lateinit var appBar: AppBarLayout
    lateinit var promptContainer: LinearLayout
    private lateinit var renderContainer: ConstraintLayout
    private lateinit var btnSlim: ToggleButton
    private lateinit var btnNormal: ToggleButton
    lateinit var btnGenerate: AppCompatButton
    private lateinit var btnCancel: AppCompatButton
    private lateinit var btnSelectVariant: AppCompatButton
    lateinit var promptField: EditText
    lateinit var rvPrompts: RecyclerView
    lateinit var rvVariants: RecyclerView
    private lateinit var btnRun: ImageButton
    private lateinit var btnRotate: ImageButton
    private lateinit var btnExpand: ImageButton
    lateinit var mGLSurfaceView: SkinGLSurfaceView
    lateinit var bmSurfaceView: BmSurfaceView
    lateinit var mRenderer: SkinRenderer
    private lateinit var bmRenderer: BitmapLoader
    /**
     * When false, onResume leaves both GL views paused and starts no spin.
     */
    private var shouldResumeGl = true
    private lateinit var toolbar: Toolbar

/* FEEDS-LATER: the image picker (contracts.PickerContract kind 3, AiCallbacks kind 0): nothing in
   the tree launches it (no view of the screen's code opens a picker); 3 lines to mend.
    private val imagePickerLauncher = registerForResult(
        PickerContract(3),
        AiCallbacks(this, 0))
*/
    private val historyResultListener = AiCallbacks(this, 1)
    /**
     * Receives results posted under the "AddMySkinDialog" key.
     */
    private val addSkinDialogListener = AiCallbacks(this, 4)


    /**
     * Does nothing while offline. onCreate calls it, and so does onEmptyPrompt after the network
     * returns.
     */
    fun loadAiConfig() {
        if (!App.appState.isConnected) return
        // Volley method 1 is POST; the request goes through the shared queue App builds in its
        // onCreate.
        val request: NetworkRequest = AppRequest(
            1, "https://api.skins.example/config?app=boys",
            AiCallbacks(this, 2),
            AiCallbacks(this, 3),
            7
        )
        // Caching is off, so a config is never served from the cache.
        request.setShouldCache(false)
        request.tag = "aiConfig"
        // Each try has a 5000 ms timeout and the backoff multiplier is 1.0, so the timeout stays
        // at 5000 ms. With 3 retries, that is up to 4 tries.
        request.retryPolicy = RetryPolicy(5000, 3, 1.0f)
        request.setShouldRetryServerErrors(true)
        // Pending requests with the same tag are dropped first, so repeated calls leave only the
        // newest config request live.
        App.requestQueue.cancelAll("aiConfig")
        App.requestQueue.add(request)
    }

    /**
     * Cancelling first stops rapid messages from queuing one after another; the application
     * context means the toast does not hold the activity.
     */
    fun showToast(message: String) {
        toast?.cancel()
        toast = Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT)
        toast?.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        SystemBars.enableEdgeToEdge(this, true)
        super.onCreate(savedInstanceState)
        loadAiConfig()
        // Inflates the layout through data binding; every view field below is read from this
        // binding.
        binding = BindingUtil.setContentView(this, R.layout.activity_ai) as ActivityAiBinding
        // The one AdManager App creates, shared with the other screens.
        adsManager = (application as App).ads
        lifecycleScope.launch(block = AiCoroutineTask(this, null, 5))

        // Initialize views
        appBar = binding.appbar
        promptContainer = binding.promptContainer
        renderContainer = binding.renderContainer
        btnSlim = binding.btnSlimArms
        btnNormal = binding.btnNormalArms
        btnGenerate = binding.btnGenerate
        btnCancel = binding.btnCancel
        btnSelectVariant = binding.btnSelect
        promptField = binding.promptEditText
        rvPrompts = binding.recyclerView
        rvVariants = binding.rvVariants
        btnRun = binding.btnRun
        btnRotate = binding.btnRotate
        btnExpand = binding.btnExpand

        // Assigning the array replaces any filters the layout set, so PromptInputFilter is the
        // only one left.
        promptField.filters = arrayOf<InputFilter>(PromptInputFilter())
        promptField.addTextChangedListener(LengthLimitWatcher(2, this))

/* FEEDS-LATER: the screen's back callback (render.BackCallback kind 5, an OnBackPressedCallback
   merged with callbacks.BackCallback): its ActivityAi body is not in the tree; back closes the
   screen meanwhile (2 lines to mend).
        backDispatcher().addCallback(BackCallback(5, this), this)
*/

        // GL View Initialization
        val density = resources.displayMetrics.density
        mRenderer = SkinRenderer(this, true, density)
        mGLSurfaceView = binding.glSurfaceView
        // Both surfaces request an OpenGL ES 2 context with 8-bit RGBA, a 16-bit depth buffer and
        // no stencil. With the RGBA_8888 format and Z-order on top, they draw above the window.
        mGLSurfaceView.setEGLContextClientVersion(2)
        mGLSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        mGLSurfaceView.holder.setFormat(PixelFormat.RGBA_8888)
        mGLSurfaceView.setZOrderOnTop(true)
        mGLSurfaceView.setRenderer(mRenderer)
        // Continuous mode redraws the 3D preview every frame, so rotation animates without extra
        // render requests.
        mGLSurfaceView.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
        mGLSurfaceView.yrot = -20f

/* FEEDS-LATER: the 3D renderer's static flags (needsReset, slimModel): the flat stand-in renderer
   (skinview.SkinRenderer) resets under another name and keeps the arm model per renderer; 3 lines
   to mend. The binding shows the view model's arms meanwhile.
        // SkinRenderer flags are static and outlive activity recreation. They are reset only on a
        // fresh start, so rotation keeps the chosen arm model.
        if (savedInstanceState == null) {
            SkinRenderer.needsReset = true
            SkinRenderer.slimModel = false
        }
        binding.setSlimModel(SkinRenderer.slimModel)
*/

        bmRenderer = BitmapLoader(this, density)
        bmSurfaceView = binding.bmSurface
        bmSurfaceView.setEGLContextClientVersion(2)
        bmSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0)
        bmSurfaceView.holder.setFormat(PixelFormat.RGBA_8888)
        bmSurfaceView.setZOrderOnTop(true)
        bmSurfaceView.setRenderer(bmRenderer)
        // Unlike the 3D view, this surface redraws only when a render is requested.
        bmSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY

        // View model keyed by its class name
        val provider = ModelProviderImpl(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = AiJobViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.getViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
        ) as AiJobViewModel
        val isRtl = applicationContext.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Gives the view model the current layout direction so bound views can mirror for
        // right-to-left languages.
        viewModel.rtlFlag.set(isRtl)
        binding.setViewModel(viewModel)
        // A lifecycle owner is needed for LiveData expressions in the layout to update.
        binding.setLifecycleOwner(this)

        lifecycleScope.launch(Dispatchers.IO, block = AiCoroutineTask(this, null, 6))

        btnSlim.setOnClickListener(
            AiClickListener(
                this, 3
            )
        )
        btnNormal.setOnClickListener(
            AiClickListener(
                this, 0
            )
        )
        // Tied to this activity's lifecycle, so network changes are delivered only while it is
        // started, and the observer is removed on destroy.
        App.appState.connectionState.observe(this, ObserverDelegate(AiStateCallback(this, 0), 5))

        // Toolbar UI
        toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24)
        toolbar.setTitle(R.string.ai_studio)
        setSupportActionBar(toolbar)

        // Prompts list
        val prompts = resources.getStringArray(R.array.ai_prompts)
        val promptItems = prompts.toList()
        rvPrompts.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val emptyPrompt = getString(R.string.empty_prompt)
        // The list shows the prompts from resources; emptyPrompt is passed in alongside them.
        promptsAdapter = SkinListAdapter(promptItems, emptyPrompt, AiStateCallback(this, 1))
        rvPrompts.adapter = promptsAdapter
        // For example, at density 2.0, 8dp gives 16 px.
        promptSpacing =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, applicationContext.resources.displayMetrics
            ).toInt()
        rvPrompts.addItemDecoration(SpacingDecoration(promptSpacing, 1))

        // Variants list, horizontal in landscape
        val orientation = resources.configuration.orientation
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so the variants scroll sideways in landscape
        // and vertically otherwise.
        when (orientation) {
            2 -> {
                rvVariants.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            }

            else -> {
                rvVariants.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            }
        }
        adapterVariants = SkinAdapter(VariantCallback(12, this))
        rvVariants.adapter = adapterVariants
        // Gets the raw configuration orientation (1 or 2), while the prompts list above always
        // passes 1.
        rvVariants.addItemDecoration(SpacingDecoration(promptSpacing, orientation))

        // The job result, outputs and UI state are each observed only while this activity is
        // started.
        viewModel.jobResult.observe(this, ObserverDelegate(AiStateCallback(this, 2), 5))

        viewModel.outputs.observe(this, ObserverDelegate(AiStateCallback(this, 3), 5))

        viewModel.uiState.observe(this, ObserverDelegate(AiStateCallback(this, 4), 5))

        lifecycleScope.launch(block = AiCoroutineTask(this, null, 2))
        lifecycleScope.launch(block = AiCoroutineTask(this, null, 4))


        btnGenerate.setOnClickListener(AiClickListener(this, 1))
        btnCancel.setOnClickListener(AiClickListener(this, 2))
        btnSelectVariant.setOnClickListener(AiClickListener(this, 4))
        btnRun.setOnClickListener(AiClickListener(this, 5))
        btnRotate.setOnClickListener(AiClickListener(this, 6))
        btnExpand.setOnClickListener(AiClickListener(this, 7))
        // Window insets listener on the root layout
        val rootLayout = binding.rootLayout
        // Handles window insets on the root layout, which the edge-to-edge setup at the top of
        // onCreate makes reach this view.
        InsetsCompat.setOnApplyWindowInsetsListener(rootLayout, AiCallbacks(this, 6))
        // Both fragment result listeners are tied to this activity's lifecycle and are
        // re-registered on each onCreate.
        supportFragmentManager.setFragmentResultListener("PromptsHistorySheet", this, historyResultListener)
        supportFragmentManager.setFragmentResultListener("AddMySkinDialog", this, addSkinDialogListener)


        val executorService = App.backgroundExecutor
        executorService.execute(f_2(7, this))

    }

    /**
     * The history item appears only when the view model has history. The menu is built once, so it
     * stays as first built unless the menu is invalidated. Returning true shows the menu even when
     * it is empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        when {
            viewModel.historyCount > 0 -> {
                menuInflater.inflate(R.menu.history, menu)
            }
        }
        return true
    }

    /**
     * Returns true for every item, including ones not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            // The tag matches the result key the history listener is registered under.
            R.id.actionHistory -> {
                PromptsHistorySheet().show(supportFragmentManager, "PromptsHistorySheet")
            }
        }
        return true
    }

    override fun onDestroy() {
        // The renderer is released before super.onDestroy.
        mRenderer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Both surfaces pause with the activity, so their GL threads stop while it is hidden.
        mGLSurfaceView.onPause()
        bmSurfaceView.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (shouldResumeGl) {
            mGLSurfaceView.onResume()
            bmSurfaceView.onResume()
            // Only when results are showing does the 3D preview get a spin on resume. The start
            // angle is the renderer's default for the orientation, and the target is 2000 more.
            // For example, a default of 30 spins from 30 to 2030.
            if (viewModel.showingResults) {

                resources.configuration.orientation.let { it1 ->
                    SkinRenderer.defaultAngle(
                        it1, true
                    )
                }.let { it1 ->
                    with(mRenderer) {
                        // The callback is set before the angles, so it is in place when the new
                        // target takes effect.
                        animationCallback = AiCallbacks(this@ActivityAi, 5)
                        targetAngle = 2000 + it1
                        startAngle = it1
                    }
                }
            }
        }
    }

    /** The renderer, GL view and variant preview renderer, under the names the Java callbacks use. */
    val renderer: SkinRenderer
        get() = mRenderer
    val glSurfaceView: SkinGLSurfaceView
        get() = mGLSurfaceView
    val bitmapLoader: BitmapLoader
        get() = bmRenderer

    /**
     * The network is back while the AI config never arrived (its key, the view model's prompt, is
     * still empty): the config is asked for again.
     */
    fun onEmptyPrompt() {
        loadAiConfig()
    }

    companion object {
        const val defaultMode = 0
    }


}
