package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import androidx.lifecycle.asLiveData
import app.requests.ConsentSetter
import app.ui.reminder.ReminderCoroutine
import com.welrator.boysskins.data.local.UserPreferences
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserPreferencesRepository(
    context: Context,
    serializer: Serializer<UserPreferences>,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the other jobs on this scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The application context lets the store outlive any Activity that built the repository.
     */
    val appContext = context.applicationContext
    private val lock = Any()

    private val Context.userPreferencesStore: DataStore<UserPreferences> by dataStore(
        fileName = "user-preferences.pb",
        serializer = serializer,
    )

    val dataStore: DataStore<UserPreferences> = appContext.userPreferencesStore

    // Falls back to the default preferences when the file cannot be read.
    val preferencesFlow = dataStore.data.catch { exception ->
        if (exception is IOException) emit(UserPreferences.getDefaultInstance()) else throw exception
    }
    val lastHeartbeatFlow = preferencesFlow.map { it.lastStreakHeartbeatDate }.distinctUntilChanged()
    val lastHeartbeatState = preferencesFlow.map { it.lastStreakHeartbeatDate }.distinctUntilChanged()
    val lastHeartbeatLiveData = lastHeartbeatState.asLiveData()
    val appInstallFlow = preferencesFlow.map { it.appInstallDate }.distinctUntilChanged()
    val appInstallLiveData = appInstallFlow.asLiveData()
    /**
     * This emits the whole preferences object, and only when it differs from the last one.
     */
    val aiJobFlow = preferencesFlow.map { it }.distinctUntilChanged()
    val aiJobLiveData = aiJobFlow.asLiveData()

    val aiJobIdFlow = preferencesFlow.map { it.aiJobId }.distinctUntilChanged()

    val aiJobPromptFlow = preferencesFlow.map { it.aiJobPrompt }.distinctUntilChanged()

    val aiJobRunpodKeyFlow = preferencesFlow.map { it.aiJobRunpodKey }.distinctUntilChanged()
    private val aiJobEndpointIdFlow = preferencesFlow.map { it.aiJobEndpointId }.distinctUntilChanged()

    /** The settings tab's switches: 3D previews, skin statistics, daily reminders. */
    val show3DFlow = preferencesFlow.map { it.show3D }.distinctUntilChanged()
    val showStatsFlow = preferencesFlow.map { it.showStats }.distinctUntilChanged()
    /**
     * The skin grids' card mode from the two switches: 0 a picture, 1 a picture with statistics,
     * 2 the skin in 3D, 3 in 3D with statistics.
     */
    val viewModeFlow = preferencesFlow.map { (if (it.show3D) 2 else 0) + (if (it.showStats) 1 else 0) }.distinctUntilChanged()
    @JvmField val liveData = viewModeFlow.asLiveData()

    /** The card style (viewModeFlow), as the packs list follows it. */
    val updates get() = viewModeFlow
    val dailyRemindersFlow = preferencesFlow.map { it.dailyRemindersEnabled }.distinctUntilChanged()
    /** The pack that skins are saved into (the save sheet's spinner); before any choice, the first pack. */
    val stateFlow = preferencesFlow.map { if (it.lastPackId > 0) it.lastPackId else 1 }

    /**
     * The stored values that the process-wide mirror ConsentState follows, each into its collector
     * (ConsentSetter): the settings' 3D and statistics switches, the card style, the chosen pack,
     * the config's streak switch (the streak item and the settings' ad rows) and the upload rules'
     * answer. setTimeoutState stays uncollected: the code names no value for it.
     */
    init {
        scope.launch { show3DFlow.collect(ConsentSetter.setEnabled) }
        scope.launch { showStatsFlow.collect(ConsentSetter.setReady) }
        scope.launch { viewModeFlow.collect(ConsentSetter.setLevel) }
        scope.launch { stateFlow.distinctUntilChanged().collect(ConsentSetter.setCounter) }
        scope.launch { preferencesFlow.map { it.streakEnable }.distinctUntilChanged().collect(ConsentSetter.setAdsEnabled) }
        scope.launch { preferencesFlow.map { it.uploadRulesAccepted }.distinctUntilChanged().collect(ConsentSetter.setPersonalizedAds) }
    }

    /** Makes packId the pack that skins are saved into. */
    suspend fun selectPack(packId: Int) {
        app.requests.ConsentState.priority = packId
        editPreferences { builder, _ -> builder.setLastPackId(packId) }
    }

    fun launchHeartbeatUpdate() {
        scope.launch(block = ReminderCoroutine(this, 12))
    }

    fun launchPreferenceSync() {
        scope.launch(block = ReminderCoroutine(this, 8))
    }

    suspend fun resetPreferences() {
        editPreferences { builder, _ -> builder.clear() }
    }

    /**
     * The snapshot is the value seen inside the write transaction, so it is ordered after every
     * earlier edit. It is non-null whenever this returns.
     */
    suspend fun readPreferencesInUpdate(): UserPreferences? {
        var snapshot: UserPreferences? = null
        editPreferences { _, current -> snapshot = current }
        return snapshot
    }

    suspend fun loadAiJob(): JobSnapshot? {
        // This reads the raw data, so an IOException reaches the caller instead of the default
        // fallback. An empty aiJobId means no job is stored.
        val prefs = dataStore.data.first()
        if (prefs.aiJobId.isEmpty()) {
            return null
        }
        return JobSnapshot(
            jobId = prefs.aiJobId,
            prompt = prefs.aiJobPrompt,
            isAlex = prefs.aiJobIsAlex,
            minInterval = prefs.aiJobMinInterval,
            updateInterval = prefs.aiJobUpdateInterval,
            startTime = prefs.aiJobStartTime,
            isUsingFreeGeneration = prefs.aiJobIsUsingFreeGeneration,
            runpodKey = prefs.aiJobRunpodKey,
            endpointId = prefs.aiJobEndpointId,
        )
    }

    /**
     * With no stored job this is false. Example: a start 150,000 ms ago gives 2 minutes, which is
     * recent for 3 but not for 2.
     */
    suspend fun isHeartbeatRecent(durationInMinutes: Int): Boolean {
        val snapshot = loadAiJob() ?: return false
        // Whole minutes since the AI job was started.
        val elapsed = (System.currentTimeMillis() - snapshot.startTime) / 60000
        return elapsed < durationInMinutes
    }

    /** Forgets the stored AI job (the aiJob fields only), so it is not resumed. */
    suspend fun clearAiJob() {
        editPreferences { builder, _ ->
            builder.clearAiJobId().clearAiJobPrompt().clearAiJobIsAlex().clearAiJobMinInterval()
                .clearAiJobUpdateInterval().clearAiJobStartTime().clearAiJobIsUsingFreeGeneration()
                .clearAiJobRunpodKey().clearAiJobEndpointId()
        }
    }

    suspend fun setAiJobFlag(isUsingFreeGeneration: Boolean) {
        editPreferences { builder, _ -> builder.setDailyRemindersEnabled(isUsingFreeGeneration) }
    }

    /**
     * The block runs inside a serialized DataStore update and cannot suspend. If it throws,
     * nothing is written and the error reaches the caller.
     */
    suspend fun editPreferences(block: (UserPreferences.Builder, UserPreferences) -> Unit) {
        dataStore.updateData { prefs ->
            val builder = prefs.toBuilder()
            block(builder, prefs)
            builder.build()
        }
    }

    suspend fun refreshPreferences(): UserPreferences {
        // The identity update queues behind writes in flight, so the read below sees them.
        dataStore.updateData { it }
        return dataStore.data.first()
    }

    suspend fun readPreferenceValue(): HeartbeatDates {
        val prefs = dataStore.data.first()
        return HeartbeatDates(
            streakDate = prefs.getLastStreakHeartbeatDate(),
            installDate = prefs.getAppInstallDate(),
        )
    }

}
