package com.welrator.boysskins

import app.ads2.AdManager

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.util.SparseBooleanArray

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.impl.sdk.network.f_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrator.boysskins.room.RoomDb
import com.onesignal.OneSignal

import common.ConnectionState
import com.github.stkent.amplify.feedback.DefaultEmailFeedbackCollector as EmailFeedbackAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import com.google.crypto.tink.aead.AeadConfig

import dbcallback.DatabaseCallback

import tasks.BackgroundTask as BackgroundRunnable

import favorites.FavoritesDbHelper

import com.github.stkent.amplify.tracking.AmplifyExceptionHandler as CrashHandler
import com.github.stkent.amplify.tracking.PromptInteractionEvent as FeedbackEvent
import com.github.stkent.amplify.tracking.Amplify as FeedbackManager

import com.github.stkent.amplify.feedback.GooglePlayStoreFeedbackCollector as DefaultFeedbackAction
import com.github.stkent.amplify.feedback.IFeedbackCollector as FeedbackAction

import jobs.SuspendTask

import multidex.MultiDexInstaller

import com.android.volley.RequestQueue

import app.preferences.UserPreferencesRepository
import prefs.PreferencesStore

import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.welrator.boysskins.net.BackendHost

import androidx.room.Room

import com.github.stkent.amplify.tracking.rules.MaximumCountRule as PositiveFeedbackListener
import com.github.stkent.amplify.tracking.rules.CooldownDaysRule as ThresholdRule


import streak.StreakManager

import com.google.crypto.tink.streamingaead.StreamingAeadConfig

import app.requests.StreakBackgroundTask
import tasks.SyncState

import com.github.stkent.amplify.tracking.managers.LastEventTimeRulesManager as RuleRegistry

import java.io.File
import java.security.GeneralSecurityException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Process-wide state lives in the companion fields, assigned in onCreate; reading any lateinit one
 * before that throws. inForeground is true only between onStart and onStop.
 */
class App : Application(), DefaultLifecycleObserver {
    lateinit var ads: AdManager
    /** The same manager, under the name the screens read it by. */
    lateinit var adsManager: AdManager
    lateinit var userRepository: UserPreferencesRepository
    lateinit var streakManager: StreakManager
    /** The same repository, under the name the view models and the ads manager read it by. */
    lateinit var dataStore: UserPreferencesRepository
    /** The same manager, under the name the streak screen's model and the reminder sync read it by. */
    lateinit var syncManager: StreakManager
    var inForeground = false

    /** The ads manager, as the save sheet and the packs screen ask for it. */
    fun ads(): AdManager = ads

    /** The preferences repository, as the saved skins / pick screen asks for it. */
    fun dataStore(): UserPreferencesRepository = userRepository

    /**
     * This runs before onCreate. It returns early when the VM loads secondary dex files itself.
     * Any other failure is rethrown, so startup stops here instead of going on.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        Log.i("MultiDex", "Installing application")
        if (MultiDexInstaller.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
            return
        }
        try {
            // A test Context can throw here. A null result skips installation, so "install done"
            // is never logged in that case.
            val applicationInfo: ApplicationInfo? = try {
                getApplicationInfo()
            } catch (e: RuntimeException) {
                Log.w(
                    "MultiDex",
                    "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                    e
                )
                null
            }
            if (applicationInfo == null) {
                Log.i(
                    "MultiDex",
                    "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                )
                return
            }
            MultiDexInstaller.doInstallation(this, File(applicationInfo.sourceDir), File(applicationInfo.dataDir))
        } catch (e: Exception) {
            Log.e("MultiDex", "MultiDex installation failure", e)
            throw RuntimeException("MultiDex installation failed (" + e.message + ").")
        }
        Log.i("MultiDex", "install done")
    }

    companion object {
        /** No network now, as the connectivity receiver last saw it (online until it has run). */
        @JvmStatic
        val isOffline: Boolean
            get() = this::appState.isInitialized && !appState.isConnected

        @JvmField
        var appVersionCode = 0
        @JvmField
        var enableBeta = false
        /** Whether the banner is left out; nothing in the app removes ads, so it stays false. */
        @JvmField
        var adsRemoved = false
        /** Set once the update warning has been shown in this process. */
        @JvmField
        var updateDialogShown = false
        lateinit var addToFavStore: FavoritesDbHelper
        lateinit var analytics: FirebaseAnalytics
        /** The storage permission, as the save sheet checks it. */
        lateinit var permissionState: app.permissions.PermissionState
        @JvmField
        var isFirstRun = true
        /** Set while the fast-scroll bar is dragged; card taps are ignored meanwhile. */
        @JvmField
        var isSyncPending = false
        @JvmField
        var enableLog = false
        lateinit var backgroundExecutor: ExecutorService
        /** The same pool as backgroundExecutor, under the name the save sheet and the pick screens use. */
        lateinit var executor: ExecutorService
        lateinit var appState: ConnectionState
        /** The same network watcher, under the name the main screen reads it by. */
        val networkMonitor: ConnectionState get() = appState
        @JvmField
        var toolbarHeight = 0
        @JvmField
        var enableAnnotations = false
        lateinit var database: RoomDb
        lateinit var selectionStates: SparseBooleanArray
        lateinit var likeStates: SparseBooleanArray
        lateinit var favoriteStates: SparseBooleanArray
        /** The same states as likeStates and favoriteStates, under the names the skin screen reads them by. */
        lateinit var loadedFlags: SparseBooleanArray
        lateinit var pendingFlags: SparseBooleanArray
        lateinit var requestQueue: RequestQueue

        /** Whether banners are off (a non-personalised consent answer), as PremiumState keeps it. */
        val bannerDisabled: Boolean
            get() = purchases.PremiumState.bannerDisabled
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        inForeground = true
        val manager =
            getSystemService("notification") as NotificationManager
        // Whenever the app comes to the foreground, notification 1001 is dismissed.
        manager.cancel(1001)
    }

    override fun onStop(owner: LifecycleOwner) {
        inForeground = false
    }

    override fun onCreate() {
        super<Application>.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        try {
            AeadConfig.register()
            StreamingAeadConfig.register()
        } catch (e: GeneralSecurityException) {
            throw RuntimeException(e)
        }

        userRepository = UserPreferencesRepository(applicationContext, PreferencesStore(applicationContext))
        val syncContext = applicationContext

        // Replace any previous sync scope with a fresh one and start the sync job in it
        SyncState.scope?.let { it.cancel(null) }
        val job = SupervisorJob()
        val syncScope = CoroutineScope(job + Dispatchers.IO)
        SyncState.scope = syncScope

        streakManager = StreakManager(userRepository)
        dataStore = userRepository
        syncManager = streakManager
        ads = AdManager(applicationContext)
        adsManager = ads

        val context = applicationContext
        // If the package lookup fails, versionCode stays -1. On API 28+ the long version code is
        // cut to Int, which drops its upper 32 bits.
        var versionCode = -1
        try {
            versionCode = if (Build.VERSION.SDK_INT >= 28) {
                context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        appVersionCode = versionCode

        requestQueue = Volley.newRequestQueue(applicationContext, HurlStack(BackendHost.rewriter))
        // The sync's heartbeat reads syncManager and requestQueue: it starts once both are set.
        syncScope.launch(block = SuspendTask(userRepository, syncContext, 22))

        toolbarHeight = applicationContext.resources.getDimension(R.dimen.toolbar_height).toInt()

        selectionStates = SparseBooleanArray()
        likeStates = SparseBooleanArray()
        favoriteStates = SparseBooleanArray()
        loadedFlags = likeStates
        pendingFlags = favoriteStates

        appState = ConnectionState(applicationContext)

        // The pool never has fewer than 6 threads. With 4 cores it gets 6 threads; with 8 cores it
        // gets 8.
        val numCores = Runtime.getRuntime().availableProcessors()
        backgroundExecutor =
            Executors.newFixedThreadPool(if (numCores < 6) 6 else numCores)
        executor = backgroundExecutor

        addToFavStore =
            FavoritesDbHelper(
                this, "AddtoFav", null, 4
            )

        val builder = Room.databaseBuilder(
            applicationContext,
            RoomDb::class.java,
            "app-database"
        )
        // The callback must be added before build(), or the built database never sees it.
        builder.addCallback(DatabaseCallback(applicationContext))
        builder.addMigrations(RoomDb.MIGRATION_1_2, RoomDb.MIGRATION_2_3, RoomDb.MIGRATION_3_4)
        database = builder.build() as RoomDb

        analytics = FirebaseAnalytics.getInstance(this)
        permissionState = app.permissions.PermissionState(this)

        // Push notifications
        /* FEEDS-LATER: OneSignal's internal fields (not served); the stand-in's public calls below set the same log levels, consent requirement, context and app id.
        l1_2.h0 = 1
        l1_2.g0 = 1
        l1_2.N(true)
        l1_2.P()
        l1_2.x(this)
        l1_2.L("YOUR_ONESIGNAL_APP_ID")
        */
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.NONE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.setRequiresUserPrivacyConsent(true)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        // Feedback manager singleton
        synchronized(FeedbackManager::class.java) {
            if (FeedbackManager.instance == null) {
                FeedbackManager.instance = FeedbackManager(this)
            }
        }
        val feedbackManager = FeedbackManager.instance
        feedbackManager.primaryActions = arrayOf<FeedbackAction>(DefaultFeedbackAction())
        val emailAction = EmailFeedbackAction()
        emailAction.recipients = arrayOf("feedback@mail.example")
        feedbackManager.feedbackActions = arrayOf<FeedbackAction>(emailAction)

        // Register the listener under the event's name
        val event = FeedbackEvent.USER_GAVE_POSITIVE_FEEDBACK
        val positiveListener = PositiveFeedbackListener()
        val eventRegistry = feedbackManager.eventRegistry
        val eventKey = event.eventName()
        @Suppress("UNCHECKED_CAST")
        val eventListeners = eventRegistry.listeners as ConcurrentHashMap<String, MutableList<Any>>
        // The list is created on the first registration for a key, so later listeners for the same
        // event are appended to it.
        if (!eventListeners.containsKey(eventKey)) {
            eventListeners[eventKey] = ArrayList()
        }
        eventListeners[eventKey]!!.add(positiveListener)

        val primaryRule = ThresholdRule(1L)
        feedbackManager.triggers.primaryRule = primaryRule
        primaryRule.description
        val secondaryRule = ThresholdRule(1L)
        feedbackManager.triggers.secondaryRule = secondaryRule
        secondaryRule.description

        val crashTriggers = feedbackManager.triggers
        // Crash rules get their own registry over the triggers' store. They are keyed by event
        // name the same way the listeners above are.
        val crashRules = RuleRegistry(crashTriggers.store, 1)
        crashTriggers.crashRules = crashRules
        val crashRule = ThresholdRule(3L)
        @Suppress("UNCHECKED_CAST")
        val rules = crashRules.rules as ConcurrentHashMap<String, MutableList<Any>>
        if (!rules.containsKey("APP_CRASHED")) {
            rules["APP_CRASHED"] = ArrayList()
        }
        rules["APP_CRASHED"]!!.add(crashRule)
        crashRule.description

        // Chain the crash handler in front of the existing default handler once
        if (Thread.getDefaultUncaughtExceptionHandler() !is CrashHandler) {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(crashTriggers, defaultHandler))
        }

        // These tasks run on other threads, so they are queued last, after every companion field
        // they might read has been assigned.
        backgroundExecutor.execute(StreakBackgroundTask(applicationContext, 0))
        backgroundExecutor.execute(BackgroundRunnable(5))
        backgroundExecutor.execute(f_2(6, this))
    }
}
