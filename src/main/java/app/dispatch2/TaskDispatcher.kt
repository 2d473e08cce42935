package app.dispatch2

/* FEEDS-LATER: imports of the inset cases still fenced (QuariRoActivity, NorvaTraActivity),
   of ActivityAi's pending action and of the firebase-components cases (firebase not served).
import B1.H0_2
import B1.J_2
import B1.L0_2
import B1.w_2

import D6.e_2

import Q2.j_2

import V6.r_2
*/

import androidx.fragment.app.FragmentManager

import android.animation.Animator
/* FEEDS-LATER: imports of the cases fenced below (ActivityAi, datatransport, loadBitmaps, firebase-common).
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Build
import android.os.Trace
*/
import android.util.Log
/* FEEDS-LATER: imports of the cases fenced below (inset cases, swipe refresh, list commits, ImageViewModel,
   datatransport, AppLovin, firebase-messaging, play-services-tasks, WorkManager executeAsync).
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.core.view.doOnLayout
import androidx.lifecycle.W_2

import b3.p_2

import c4.d_2

import c9.x_2

import com.applovin.impl.h5_2
import com.applovin.mediation.ads.MaxAppOpenAd
import com.bumptech.glide.l_2
import com.google.android.gms.internal.ads.E9
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
*/
import com.google.android.material.appbar.AppBarLayout
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import app.community.CommunityFragment
/* FEEDS-LATER: imports of the cases fenced below: the screen ActivityAi, the inset
   case of QuariRoActivity and the absent app classes of the screens still out.
import com.google.firebase.FirebaseCommonRegistrar
import com.welrator.boysskins.App
import com.welrator.boysskins.activity_ai.ActivityAi
*/
import com.welrator.boysskins.activity_community.CommunityActivity
import com.welrator.boysskins.activity_norvatra.NorvaTraActivity
import com.welrator.boysskins.getconsent.PrivacyActivity
// The list commit of NorvaTraActivity (kind 24); the same names stand in the fenced lists above.
import app.binding.ActivityNorvaTraBinding as SkinPackBindingImpl
import state.ListState
/* FEEDS-LATER: (continued) imports of the cases fenced below
import com.welrator.boysskins.skinrenderer.SkinViewGLActivity
import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity

import common.ScrollDirection
import common.SharedState
import common.SkinRequests

import community.ListState

import databinding.PackListBindingImpl
import databinding.SavedListBindingImpl
import databinding.SkinPackBindingImpl

import f4.i_2

import home.HomeFragment

import images.BitmapSource

import java.io.File
import java.security.GeneralSecurityException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import app.core.K_2
import app.core.L_2

import listaction.ListAction

import listener.ErrorListener

import m4.f_2
import m4.h_2

import packlist.PackListFragment
import packlist.PackRefreshFragment

import refresh.RefreshListener

import saved.SavedSkinsFragment

import skinlist.ScrollBarUpdate
import skinlist.SkinListAdapter
import skinlist.SkinListFragment

import skinmodel.SkinCategory
import skinmodel.SkinItem

import update.UpdateListener

import viewmodel.ErrorReportTask
import viewmodel.ImageViewModel
import viewmodel.SkinBitmap
*/

/**
 * One class serves many callbacks; kind picks the branch, and target and extra are cast to what
 * that branch expects. A mismatched kind throws ClassCastException.
 */
class TaskDispatcher(
    @JvmField
    val kind: Int,
    @JvmField
    val target: Any,
    @JvmField
    val extra: Any

    ) : androidx.core.os.CancellationSignal.OnCancelListener, androidx.core.view.OnApplyWindowInsetsListener, Runnable {
/* FEEDS-LATER: interfaces of the fenced cases; line 118 read: ) : w_2, OnCompleteListener<Any?>, Continuation<Any?, Any?>,
   ErrorListener, j_2, e_2, w1.b_2 (CancellationSignal.OnCancelListener, kept above), f1.j_2, t.a_2,
        com.google.ads.mediation.applovin.e_2, RefreshListener, n4.b_2, f_2, UpdateListener {
*/


    /**
     * The activity becomes target and the layout extra, the reverse of the argument order.
     */
    constructor(layout: AppBarLayout, activity: androidx.appcompat.app.AppCompatActivity, type: Int) : this(type, activity, layout)



/* FEEDS-LATER: ActivityAi (kind 17, set as the renderer's pending action by ai/ui/AiClickListener) and its
   interface Q2.j_2 / t.a_2; SkinBitmap (viewmodel package, absent).
    override fun a() {
        val context = target as ActivityAi
        val skinBitmap = extra as SkinBitmap

        // Flags are updated before the viewer launches.
        context.getSkinViewModel().viewerOpened = true
        context.openPending = false
        val intent = Intent(context, SkinViewGLActivity::class.java)
        // "Alex" is chosen only when the value is exactly true; false or null gives "Steve".
        val model = if (context.getSkinViewModel().isAlexModel.d() == true) "Alex" else "Steve"
        intent.putExtra("model", model)

        intent.putExtra("bitmap", skinBitmap.bitmap)
        intent.putExtra("xRot", context.getSkinView().getXrot())
        intent.putExtra("yRot", context.getSkinView().getYrot())
        intent.putExtra("rotMatrix", context.getRotationState().rotMatrix)
        context.viewerLauncher.a(intent)

        context.overridePendingTransition(2130771998, 2130771999)
    }
*/


    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
/* FEEDS-LATER: the inset listener of QuariRoActivity (kind 11: SavedSkinsFragment, absent). Kinds 0 and 21
   are in, below, and kind 25 has its own fence; the two lines below are the listener's first lines as the
   decompiled code names them.
    override fun n(view: View, insets: L0_2): L0_2 {
        when (kind) {
   (Kind 0, PrivacyActivity's, is in the build too.)
*/

            0 -> {
                val activity = target as PrivacyActivity
                val appBarLayout = extra as AppBarLayout
                val impl = insets
                val systemBars = impl.getInsets(519)
                val displayCutout = impl.getInsets(128)

                // Top takes whichever is larger, cutout or system bars; bottom uses the system
                // bars only.
                val top = Math.max(displayCutout.top, systemBars.top)
                val left = Math.max(displayCutout.left, systemBars.left)
                val right = Math.max(displayCutout.right, systemBars.right)
                val bottom = systemBars.bottom

                // Both sides get the larger of the left and right insets so content stays centred.
                // Left 0 and right 48 give 48 on both sides.
                val max = Math.max(left, right)
                val max1 = Math.max(left, right)

                appBarLayout.setPadding(max, top, max1, appBarLayout.paddingBottom)
                val contentView = activity.contentView
                contentView.setPadding(max, contentView.paddingTop, max1, bottom)

                // The insets are returned unconsumed.
                return insets
            }
/* FEEDS-LATER: the inset listener of QuariRoActivity (11): SavedSkinsFragment, absent.

            11 -> {
                val appBarLayout = extra as AppBarLayout
                val mActivity = target as QuariRoActivity
                val impl: H0_2 = insets.a
                val systemBars: s1.b_2 = impl.f(519)
                val displayCutout: s1.b_2 = impl.f(128)

                val top = Math.max(displayCutout.b, systemBars.b)
                val left = Math.max(displayCutout.a, systemBars.a)
                val right = Math.max(displayCutout.c, systemBars.c)
                val bottom = systemBars.d

                val max = Math.max(left, right)
                val max1 = Math.max(left, right)

                appBarLayout.setPadding(max, top, max1, appBarLayout.paddingBottom)
                val layoutParams = mActivity.banAdsLayout.layoutParams as n1.e_2
                layoutParams.leftMargin = max
                layoutParams.rightMargin = max1
                layoutParams.bottomMargin = bottom
                val fragment = mActivity.q().C(2131296572)
                if (fragment is SavedSkinsFragment) {
                    // Top is passed as 0 because the app bar padding already covers it.
                    fragment.applyInsets(max, 0, max1, bottom)
                }

                return insets
            }
*/

            21 -> {
                val appBarLayout = extra as AppBarLayout
                val communityActivity2 = target as CommunityActivity
                val impl2 = insets
                val systemBars2 = impl2.getInsets(519)
                val displayCutout2 = impl2.getInsets(128)

                val top = Math.max(displayCutout2.top, systemBars2.top)
                val left = Math.max(displayCutout2.left, systemBars2.left)
                val right = Math.max(displayCutout2.right, systemBars2.right)
                val bottom = systemBars2.bottom

                val max2 = Math.max(left, right)
                val max12 = Math.max(left, right)

                appBarLayout.setPadding(max2, top, max12, appBarLayout.paddingBottom)
                val layoutParams = communityActivity2.banAdsLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = max2
                layoutParams.rightMargin = max12
                layoutParams.bottomMargin = bottom
                val fragment = communityActivity2.supportFragmentManager.findFragmentById(2131296572)
                if (fragment is CommunityFragment) {
                    fragment.onInsetsChanged(max2, 0, max12, bottom)
                }

                return insets
            }
/* FEEDS-LATER: the inset listener of NorvaTraActivity (25): it reads another version's fields and the insets under obfuscated names.

            else -> {
                val mActivity = target as NorvaTraActivity
                val appBarLayout = extra as AppBarLayout
                val impl3: H0_2 = insets.a
                val systemBars3: s1.b_2 = impl3.f(519)
                val displayCutout3: s1.b_2 = impl3.f(128)

                val top = Math.max(displayCutout3.b, systemBars3.b)
                val left = Math.max(displayCutout3.a, systemBars3.a)
                val right = Math.max(displayCutout3.c, systemBars3.c)
                // contentView and headerView keep their own bottom padding; the bottom inset goes
                // only to the ads margin.
                mActivity.bottomInset = systemBars3.d
                val bottomInset = mActivity.bottomInset

                val max3 = Math.max(left, right)
                val maxRight = Math.max(left, right)

                appBarLayout.setPadding(max3, top, maxRight, appBarLayout.paddingBottom)
                mActivity.contentView.setPadding(
                    max3,
                    mActivity.contentView.paddingTop,
                    maxRight,
                    mActivity.contentView.paddingBottom
                )
                mActivity.headerView.setPadding(
                    max3,
                    mActivity.headerView.paddingTop,
                    maxRight,
                    mActivity.headerView.paddingBottom
                )
                val layoutParams = mActivity.adsLayout.layoutParams as n1.e_2
                layoutParams.leftMargin = max3
                layoutParams.rightMargin = maxRight
                layoutParams.bottomMargin = bottomInset
                mActivity.applyInsets()

                return insets
            }
        }

    }
*/
        }
        return insets
    }


/* FEEDS-LATER: viewmodel.ImageViewModel, viewmodel.ErrorReportTask and listener.ErrorListener, absent app classes
   whose screen is out of the build (nothing in the build constructs this kind).
    /**
     * A failure for a URL that is no longer current is ignored, so a late error from an older
     * request cannot mark the new one failed.
     */
    override fun onError(t: Throwable) {
        val viewModel = target as ImageViewModel
        val url = extra as String

        if (viewModel.currentUrl == url) {
            viewModel.setFailed(true)
            viewModel.loader.stop()
            x_2.v(W_2.i(viewModel), null, null, ErrorReportTask(viewModel, t, null, 0), 3)
        }

    }
*/

/* FEEDS-LATER: the swipe refresh of favorite/MainFragment (kind 6: packlist.PackRefreshFragment), of
   saved.SavedSkinsFragment (kind 10) and of activity_main's HomeFragment (the last kind), all out.
    override fun onRefresh() {

        when (kind) {

            6 -> {
                val fragment = target as PackRefreshFragment
                val activity = extra as j.g_2

                // An empty list has nothing to check, so the spinner is stopped at once.
                if (fragment.adapter().items.isEmpty()) {
                    fragment.swipeLayout().isRefreshing = false
                } else if (android.support.v4.media.session.a_2.O(activity.applicationContext)) {
                    val viewModel = fragment.viewModel()
                    val items = fragment.adapter().items

                    val refreshing = viewModel.refreshing
                    // While a check is running, a second swipe starts no new request.
                    if (refreshing.d() != true) {
                        val query = android.support.v4.media.session.a_2.F(items)!!
                        // If the query built from the items is empty, the flag is reset and no
                        // request is sent.
                        if (query.isEmpty()) {
                            refreshing.j(false)
                        } else {
                            refreshing.j(true)
                            SkinRequests.checkPacks(query, j.w_2(7, viewModel))
                        }
                    }
                } else {
                    fragment.swipeLayout().isRefreshing = false

                    // The message is shown only while the host activity is neither finishing nor
                    // destroyed; the previous toast is cancelled first so they do not stack.
                    var hostActivity = fragment.q()
                    if (hostActivity != null) {
                        if (hostActivity.isFinishing || hostActivity.isDestroyed) {
                            hostActivity = null
                        }
                        if (hostActivity != null) {
                            fragment.toast?.cancel()
                            val toast = Toast.makeText(
                                hostActivity.applicationContext,
                                2131952026,
                                Toast.LENGTH_SHORT
                            )
                            fragment.toast = toast
                            toast.show()
                        }
                    }

                }

            }

            10 -> {
                val fragment = target as SavedSkinsFragment
                val activity = extra as j.g_2
                if (fragment.adapterSaved.items.isEmpty()) {
                    fragment.swipeLayout.isRefreshing = false
                } else if (android.support.v4.media.session.a_2.O(activity.applicationContext)) {
                    val viewModel = fragment.viewModel()
                    val items = fragment.adapterSaved.items

                    val refreshing = viewModel.refreshing
                    if (refreshing.d() != true) {
                        val query = android.support.v4.media.session.a_2.H(items)!!
                        if (query.isEmpty()) {
                            refreshing.j(false)
                        } else {
                            refreshing.j(true)
                            SkinRequests.checkSkins(query, k0.g_2(14, viewModel))
                        }
                    }
                } else {
                    fragment.swipeLayout.isRefreshing = false
                }

            }
            else -> {
                val activity = target as j.g_2
                val fragment = extra as HomeFragment

                // This kind only handles the offline case; when online nothing happens here.
                if (!android.support.v4.media.session.a_2.O(activity.applicationContext)) {
                    fragment.swipeLayout.isRefreshing = false

                    val hostActivity = fragment.q()

                    // The toast is shown only if the fragment's A() check passes and the host is
                    // not finishing.
                    if (fragment.A() && hostActivity != null && !hostActivity.isFinishing) {
                        fragment.toast?.cancel()
                        val toast = Toast.makeText(
                            hostActivity.applicationContext,
                            2131952026,
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                        fragment.toast = toast

                    }
                }
            }


        }

    }
*/

/* FEEDS-LATER: Tink internals not identified in tink-android 1.15 (a6.h_2, app.core.K_2, app.core.L_2).
    @Throws(GeneralSecurityException::class)
    fun decrypt(key: a6.h_2): Any? {
        val constructor = target as K_2
        val parameters = extra as L_2
        return constructor.a(key.a(), parameters.a())
    }
*/

/* FEEDS-LATER: com.google.android.datatransport transport-runtime (Uploader, SQLiteEventStore), not served.
    override fun execute(): Any? {
        when (kind) {
            18 -> {
                val uploader = target as E9

                val eventIds = extra as Iterable<*>
                val eventStore = (uploader.c as m4.d_2) as h_2
                // No statement is compiled or run when the id list is empty.
                if (eventIds.iterator().hasNext()) {
                    val deleteSql = "DELETE FROM events WHERE _id in " + h_2.x(eventIds)
                    eventStore.c().compileStatement(deleteSql).execute()
                }
            }
            else -> {
                val uploader = target as E9
                val droppedCounts = extra as HashMap<*, *>

                // One dropped-event record per map entry, keyed by its string and using the
                // entry's Int count; a key or value of another type throws ClassCastException.
                for (entry in droppedCounts.entries) {
                    ((uploader.i as m4.c_2) as h_2).p(
                        (entry.value as Int).toLong(),
                        i4.c_2.INVALID_PAYLOD,
                        entry.key as String
                    )
                }

            }
        }
        // Always null; both kinds only write.
        return null
    }
*/

/* FEEDS-LATER: images.BitmapSource and skinmodel.SkinCategory, absent app classes of the screens still out
   (no caller in the build).
    /**
     * Loads one bitmap per skin and blocks on each request until it finishes. The result has the
     * same size and order as the input, with null where loading failed.
     */
    fun loadBitmaps(): ArrayList<Bitmap?> {
        val skins = target as List<*>
        val source = extra as BitmapSource
        val list = ArrayList<Bitmap?>(skins.size)
        for (entry in skins) {
            val skin = entry as SkinItem
            val requestManager = source.requestManager as com.bumptech.glide.n_2?
            var bitmap: Bitmap? = null
            try {
                val isWeb = skin.category == SkinCategory.Web.value
                val priority = com.bumptech.glide.i_2.IMMEDIATE
                if (isWeb) {
                    if (requestManager != null) {
                        val request = requestManager.d()?.y(skin.imgModel)?.j(priority) as l_2?
                        val cached = request?.e(v3.k.c) as l_2?
                        if (cached != null) {
                            // Int.MIN_VALUE for width and height asks Glide for the original image
                            // size.
                            bitmap = cached.B(Int.MIN_VALUE, Int.MIN_VALUE).get() as Bitmap?
                        }
                    }
                } else {
                    // Local skins are read from "<fileName>.png" inside the source directory.
                    val file = File(source.directory as File, skin.fileName + ".png")
                    if (requestManager != null) {
                        val request = requestManager.d()?.x(file)?.j(priority) as l_2?
                        val cached = request?.e(v3.k.b) as l_2?
                        val uncached = cached?.m() as l_2?
                        if (uncached != null) {
                            bitmap = uncached.B(Int.MIN_VALUE, Int.MIN_VALUE).get() as Bitmap?
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            list.add(bitmap)
        }
        return list
    }
*/


/* FEEDS-LATER: com.google.android.datatransport transport-runtime (SQLiteEventStore.Function; kind 15: the
   AppLovin SDK's internal ad view com.applovin.impl.sdk.ad.b_2 / h5_2), not served.
    override fun apply(o: Any?): Any? {

        when (kind) {
            15 -> {
                val adView = target as com.applovin.impl.sdk.ad.b_2
                val event = extra as MotionEvent
                val publisher = o as h5_2
                return com.applovin.impl.sdk.ad.b_2.x(adView, event, publisher)
            }
            else -> {
                val eventStore = target as h_2
                val transportContext = extra as i_2
                val database = o as SQLiteDatabase
                val config = eventStore.d

                // Events for the requested priority are fetched first, up to the limit in
                // config.b; other priorities only fill what is left. With a limit of 200 and 150
                // found, each later query asks for at most 50.
                val unschedledEvents = eventStore.n(database, transportContext, config.b)

                for (priority in d_2.values()) {
                    if (priority != transportContext.c) {
                        val remaining = config.b - unschedledEvents.size
                        // Stops scanning priorities as soon as the limit is reached, so the list
                        // never grows past config.b.
                        if (remaining <= 0) {
                            break
                        }
                        val transportContext2 = i_2.a()
                        transportContext2.p(transportContext.a)
                        if (priority
                                != null
                        ) {
                            transportContext2.c = priority
                            transportContext2.b = transportContext.b
                            unschedledEvents.addAll(eventStore.n(database, transportContext2.f(), remaining))
                        } else {
                            // A null priority fails the whole read with NullPointerException
                            // instead of being skipped.
                            throw NullPointerException("Null priority")
                        }
                    }
                }
                val hashMap = HashMap<Long, MutableSet<m4.g_2>>()
                // Builds "event_id IN (4,7,9)" from the collected ids; a comma is added only
                // between ids, never after the last.
                val stringBuilder = StringBuilder("event_id IN (")
                for (index in unschedledEvents.indices) {
                    stringBuilder.append((unschedledEvents[index] as m4.b_2).a)
                    if (index < unschedledEvents.size - 1) {
                        stringBuilder.append(',')
                    }
                }

                stringBuilder.append(')')
                val query = database.query(
                    "event_metadata",
                    arrayOf("event_id", "name", "value"),
                    stringBuilder.toString(), null, null, null, null
                )

                // The cursor is closed even when reading a row throws.
                try {
                    while (query.moveToNext()) {
                        val eventId = query.getLong(0)
                        var metadata = hashMap[eventId]
                        if (metadata == null) {
                            metadata = HashSet()
                            hashMap[eventId] = metadata
                        }
                        metadata.add(m4.g_2(query.getString(1), query.getString(2)))
                    }
                } finally {
                    query.close()
                }

                // Events with no metadata rows stay as they are; the others are rebuilt with every
                // name/value pair added.
                val listIterator = unschedledEvents.listIterator()
                while (listIterator.hasNext()) {
                    val event = listIterator.next() as m4.b_2
                    val eventId = event.a
                    if (!hashMap.containsKey(eventId)) {
                        continue
                    }
                    val builder = event.c.c()
                    for (metadata in hashMap[eventId]!!) {
                        builder.i(metadata.a, metadata.b)
                    }
                    val eventContext = event.b
                    val eventInternal = builder.l()
                    // set() replaces the event in place, so the returned list keeps the query
                    // order.
                    listIterator.set(m4.b_2(eventId, eventContext, eventInternal))
                }
                return unschedledEvents
            }
        }

    }
*/



/* FEEDS-LATER: the list commits of skinlist.SkinListFragment (kind 4, with MyScrollBar), packlist.PackListFragment
   (5), saved.SavedSkinsFragment (9) and NorvaTraActivity (24, from app/requests/SkinTask kind 12).
*/
    override fun run() {
        when (kind) {
/* FEEDS-LATER: the list commits of skinlist.SkinListFragment (kind 4, with MyScrollBar), packlist.PackListFragment
   (5) and saved.SavedSkinsFragment (9), whose screens are not in the build.
            4 -> {
                val fragment = target as SkinListFragment
                val action = extra as ListAction

                // Nothing is updated until the fragment is ready; the layout work below runs once
                // per fragment because of layoutHandled.
                if (fragment.isReady()) {
                    if (!fragment.layoutHandled) {
                        fragment.layoutHandled = true
                        // Readiness is checked again because the layout callback can run later,
                        // when the fragment may no longer be ready.
                        fragment.dummyBottomBar?.doOnLayout {
                            if (fragment.isReady()) {
                                val adapter = fragment.adapter
                                val visibleCount = if (adapter != null) {
                                    val layoutManager = adapter.layoutManager
                                    val first = layoutManager.O0()
                                    // Visible rows are last minus first plus one. First 3 and last
                                    // 10 give 8.
                                    layoutManager.P0() - first + 1
                                } else {
                                    0
                                }
                                // The bottom offset changes only when more than two rows are
                                // visible.
                                if (visibleCount > 2) {
                                    fragment.bottomOffset = fragment.v().getInteger(2131361794) + visibleCount
                                }

                                val flow = SharedState.flow
                                SkinListFragment.applyBottomInset(fragment, SharedState.bottomInset)
                                val bottomBar = fragment.dummyBottomBar
                                // Fallback for when the bottom bar still has no bottom padding
                                // after the inset was applied.
                                if (bottomBar != null && bottomBar.paddingBottom == 0) {
                                    fragment.fixBottomPadding()
                                }
                            }
                        }
                        val myFastScroller = fragment.myFastScroller
                        myFastScroller?.post(ScrollBarUpdate(fragment, myFastScroller, 1))
                    }

                    if (fragment.adapter != null) {
                        // The loading flag is static on the adapter class and is cleared only when
                        // this fragment has an adapter.
                        SkinListAdapter.isLoading = false
                    }
                    fragment.myFastScroller?.setLoading(false)

                    val myFastScroller1 = fragment.myFastScroller
                    if (myFastScroller1 != null) {
                        myFastScroller1.setItemsCount(fragment.listData().count)
                        myFastScroller1.post(ScrollBarUpdate(fragment, myFastScroller1, 2))
                    }

                    if (action.direction == ScrollDirection.REFRESH) {
                        // A refresh restores the selected position. Position 0 goes to the top
                        // instead: smooth only if requested and enabled in settings. scrollToTop
                        // is then cleared so it applies once.
                        if (action.selectedPos != 0) {
                            fragment.layoutManager?.e1(action.selectedPos)
                        } else {
                            if (fragment.scrollToTop && App.settings.smoothScroll) {
                                fragment.scrollTo(0, true)
                            } else {
                                fragment.layoutManager?.e1(0)
                            }
                            fragment.scrollToTop = false
                        }
                    }
                }

            }
            5 -> {
                val fragment = target as PackListFragment
                val items = extra as List<*>

                val binding = fragment.binding
                if (binding != null) {
                    fragment.listLoaded = true

                    val isEmpty = items.isEmpty()
                    val bindingImpl = binding as PackListBindingImpl
                    bindingImpl.mIsEmpty = isEmpty
                    synchronized(bindingImpl) {
                        // The dirty flag is or-ed in, so bits already pending stay set.
                        bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
                    }
                    bindingImpl.c(4)
                    bindingImpl.l()

                    // The list is scrolled to the first item only when there are items.
                    if (items.isNotEmpty()) {
                        fragment.mLayoutManager.r0(0)
                    }
                }

            }

            9 -> {
                val fragment = target as SavedSkinsFragment
                val items = extra as List<*>

                val binding = fragment.binding
                if (binding != null) {
                    fragment.listLoaded = true
                    // listLoaded is set even in selection mode, but the empty-state binding is
                    // left untouched.
                    if (!fragment.selectionMode) {
                        val isEmpty = items.isEmpty()
                        val bindingImpl = binding as SavedListBindingImpl
                        bindingImpl.mIsEmpty = isEmpty
                        synchronized(bindingImpl) {
                            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
                        }
                        bindingImpl.c(4)
                        bindingImpl.l()
                    }
                }
            }
*/
            else -> {
                val activity = target as NorvaTraActivity
                val selviRio = extra as List<*>

                activity.packsLoaded = true
                val isEmpty = selviRio.isEmpty()
                val bindingImpl = activity.binding as SkinPackBindingImpl
                bindingImpl.mIsEmpty = isEmpty
                synchronized(bindingImpl) {
                    // This binding marks bit 4 where the list bindings mark bit 1.
                    bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 4L
                }
                bindingImpl.notifyPropertyChanged(4)
                bindingImpl.requestRebind()

                // An empty list always sets Empty; a non-empty one switches to Normal only from
                // Empty, so other states are kept.
                if (selviRio.isEmpty()) {
                    activity.viewModel.listState.setValue(ListState.Empty)
                } else if (activity.viewModel.listState.getValue() === ListState.Empty) {
                    activity.viewModel.listState.setValue(ListState.Normal)
                }
                activity.updateSkinCountTitle(selviRio.size)
            }
        }
    }

    override fun onCancel() {
        val animator = target as Animator
        val operation = extra // a SpecialEffectsController.Operation, internal in fragment 1.6.2; only logged

        animator.end()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

/* FEEDS-LATER: firebase-messaging RequestDeduplicator (V6.j_2) and play-services-tasks, not served.
    override fun then(task: Task<Any?>): Any? {
        val deduplicator = target as V6.j_2
        val key = extra as String

        // The key is removed while holding the deduplicator's lock; the task itself is passed
        // through unchanged.
        synchronized(deduplicator) {
            (deduplicator.b as x.e_2<String, Any?>).remove(key)
            return task
        }
    }
*/

/* FEEDS-LATER: the AdMob AppLovin mediation adapter (com.google.ads.mediation.applovin.n_2/e_2) and
   MaxAppOpenAd, not served.
    override fun onInitializeSuccess() {
        val adapter = target as com.google.ads.mediation.applovin.n_2
        val adUnitId = extra as String

        // The ad is stored on the adapter and given its listener before loadAd, so load callbacks
        // reach the adapter.
        val appOpenAd = MaxAppOpenAd(adUnitId)
        adapter.c = appOpenAd
        appOpenAd.setListener(adapter)

        adapter.c?.loadAd()
    }
*/

/* FEEDS-LATER: firebase-messaging EnhancedIntentService (V6.g_2) and play-services-tasks, not served.
    override fun onComplete(task: Task<Any?>) {
        val pendingResult = target as V6.g_2
        val intent = extra as Intent

        pendingResult.a(intent)
    }
*/

/* FEEDS-LATER: firebase-common / firebase-components (LibraryVersionComponent extractors, ComponentMonitor),
   not served.
    override fun h(container: r_2): Any? {

        when (kind) {
            7 -> {
                val libraryName = target as String
                val extractor = extra as u6.a_2
                val context = container.c(Context::class.java) as Context

                // An empty string is returned whenever the value cannot be read: no application
                // info, API below 24 for kind 9, no matching feature, or no installer name.
                val version = when (extractor.a) {
                    8 -> {
                        context.applicationInfo?.let { it.targetSdkVersion.toString() } ?: ""
                    }
                    9 -> {
                        context.applicationInfo?.takeIf { Build.VERSION.SDK_INT >= 24 }
                            ?.let { J_2.a(it).toString() } ?: ""
                    }
                    10 -> {
                        val sdkInt = Build.VERSION.SDK_INT
                        // Checks run in a fixed order, so a device reporting several features gets
                        // the first match; "embedded" is only checked from API 26.
                        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (sdkInt >= 26 && context.packageManager
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        context.packageManager.getInstallerPackageName(context.packageName)
                            ?.let { FirebaseCommonRegistrar.a(it) } ?: ""
                    }
                }
                return X6.a_2(libraryName, version)
            }

            else -> {

                val sectionName = target as String

                val component = extra as D6.b_2
                try {
                    // The section is ended in finally, so a throwing component still leaves begin
                    // and end paired.
                    Trace.beginSection(sectionName)
                    return component.f.h(container)
                } finally {
                    Trace.endSection()
                }
            }
        }

    }
*/

/* FEEDS-LATER: WorkManager executeAsync internals (b3.p_2, b3.q_2 lambdas of a later work-runtime than 2.9.1).
    override fun m(completer: f1.i_2): Any? {
        val executor = target as Executor
        val block = extra as Q8.a_2
        // The flag is shared by the cancel callback and the submitted block. The callback is
        // registered before the block is handed to the executor, so a cancel that arrives first is
        // still seen.
        val cancelled = AtomicBoolean(false)
        val cancelBlock = p_2(cancelled, 1)
        val directExecutor = b3.l_2.INSTANCE
        completer.c?.d(cancelBlock, directExecutor)

        executor.execute(b3.q_2(cancelled, completer, block, 1))

        return C8.z_2.a
    }
*/

}
