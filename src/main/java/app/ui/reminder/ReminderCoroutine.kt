package app.ui.reminder

import app.device.DeviceIds
import app.model.UiEvent
import app.preferences.UserPreferencesRepository
import app.transforms.PreferenceTransform
import com.welrator.boysskins.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Suspend work run against a [UserPreferencesRepository]; [actionType] picks the step:
 * - 0 -> reads preferencesFlow and returns the result
 * - 1..7 -> emits a [UiEvent] into one of the repository's flows
 * - 8 -> resetPreferences
 * - 9 -> if readPreferenceValue is true, hands the string read from the app context
 *   to the app's sync manager, ignoring any failure
 * - 10 -> setAiJobFlag(true)
 * - 11 and others -> editPreferences with a preset transform
 * Every type but 0 returns Unit.
 */
class ReminderCoroutine(
    private val type: UserPreferencesRepository,
    private val actionType: Int
) : suspend (CoroutineScope) -> Unit {
    /** As the decompiled callers build it: the continuation slot is unused (null). */
    constructor(type: UserPreferencesRepository, continuation: kotlin.coroutines.Continuation<*>?, actionType: Int) :
        this(type, actionType)

    override suspend fun invoke(p1: CoroutineScope) {
        run()
    }

    suspend fun run(): Any? {
        when (actionType) {
            0 -> {
                val flow = type.preferencesFlow
                // Only branch whose result is not Unit.
                return flow.first()
            }
            1 -> {
                val setter = UiEvent.AI_JOB_ID
                type.aiJobIdFlow.collect(setter)
            }
            2 -> {
                val setter = UiEvent.LAST_HEARTBEAT
                type.lastHeartbeatFlow.collect(setter)
            }
            3 -> {
                val setter = UiEvent.LAST_HEARTBEAT_STATE
                type.lastHeartbeatState.collect(setter)
            }
            4 -> {
                val setter = UiEvent.APP_INSTALL
                type.appInstallFlow.collect(setter)
            }
            5 -> {
                val setter = UiEvent.AI_JOB
                type.aiJobFlow.collect(setter)
            }
            6 -> {
                val setter = UiEvent.AI_JOB_PROMPT
                type.aiJobPromptFlow.collect(setter)
            }
            7 -> {
                val setter = UiEvent.AI_JOB_RUNPOD_KEY
                type.aiJobRunpodKeyFlow.collect(setter)
            }
            8 -> {
                type.resetPreferences()
            }
            9 -> {
                val prefs = type.preferencesFlow.first().streakEnable
                // With the flag false, sync is never attempted and nothing else runs.
                if (!prefs) return kotlin.Unit
                try {
                    val scheduler = DeviceIds.hashId(type.appContext)
                    // A context that is not App throws ClassCastException here, and a null from
                    // the device id lookup throws at the !! below. Both are caught and end in Unit, so callers
                    // never see a sync failure.
                    val ctx = type.appContext as App
                    ctx.syncManager.sync(scheduler!!)
                } catch (e: Exception) {
                    return kotlin.Unit
                }
            }
            10 -> {
                type.setAiJobFlag(true)
            }
            11 -> {
                val setter = PreferenceTransform(20)
                type.editPreferences(setter)
            }
            else -> {
                // Any actionType outside 0..11, negatives included, lands here and applies
                // transform 22.
                type.editPreferences(PreferenceTransform(22))
            }
        }
        return kotlin.Unit
    }
}
