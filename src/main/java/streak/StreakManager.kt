package streak

import app.preferences.UserPreferencesRepository
import app.requests.StreakConsumeRequest
import app.requests.StreakConsumeResponse
import app.requests.StreakHeartbeatRequest
import app.requests.StreakJsonRequest
import app.requests.StreakResponseCallback
import app.requests.StreakState
import app.transforms.PreferenceTransform
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.welrator.boysskins.App
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import org.json.JSONObject

/** The daily-streak state, kept in the app's preferences. */
class StreakManager(val preferences: UserPreferencesRepository) {
    /** For callers that are not suspend functions; one failed launch does not cancel the others. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The streak count after each heartbeat the server answered. */
    val updates = MutableLiveData<Int>()

    /** The reason of the last failed heartbeat, for a toast. */
    val messages = MutableLiveData<String?>()

    /** The server's last answer: streak count, rewards used today and what the heartbeat did. */
    val state = MutableLiveData<StreakState?>()

    /**
     * Turns the daily reminders on (notification permission granted) or off (the AI features
     * were switched off by the config, which also cancels the reminder work).
     */
    suspend fun setAiJobFlag(enabled: Boolean) {
        preferences.editPreferences { builder, _ -> builder.setDailyRemindersEnabled(enabled) }
    }

    /**
     * The heartbeat: tells the server that [creatorId] used the app today. The answer carries the
     * streak count, which is stored with the time of the heartbeat. A failed request throws.
     */
    suspend fun sync(creatorId: String) {
        val dates = preferences.readPreferenceValue()
        val request = StreakHeartbeatRequest(
            dates.installDate, UUID.randomUUID().toString(), TimeZone.getDefault().id, creatorId
        )
        val body = JSONObject(Json.encodeToString(StreakHeartbeatRequest.Companion.serializer(), request))
        val answer = suspendCancellableCoroutine<JSONObject> { continuation ->
            val call = StreakJsonRequest(
                HEARTBEAT_URL, body,
                Response.Listener { continuation.resume(it) },
                Response.ErrorListener {
                    messages.postValue(it.toString())
                    continuation.resumeWithException(it)
                },
                0
            )
            continuation.invokeOnCancellation { call.cancel() }
            App.requestQueue.add(call)
        }
        val streak = Json.decodeFromString(StreakState.Companion.serializer(), answer.toString()) as StreakState
        val streakCount = streak.streakCount
        preferences.editPreferences { builder, _ -> builder.setStreakCount(streakCount) }
        preferences.editPreferences(PreferenceTransform(22))
        state.postValue(streak)
        updates.postValue(streakCount)
    }

    /**
     * Claims today's reward for [creatorId]: the server counts it as used today, and the day's
     * free skins ([dayReward]) are added to the free AI generations. A refused or failed request
     * throws and changes nothing.
     */
    suspend fun consume(creatorId: String, streak: StreakState) {
        val request = StreakConsumeRequest(UUID.randomUUID().toString(), creatorId)
        val body = JSONObject(Json.encodeToString(StreakConsumeRequest.Companion.serializer(), request))
        val answer = suspendCancellableCoroutine<StreakConsumeResponse> { continuation ->
            val callback = StreakResponseCallback(continuation)
            val call = StreakJsonRequest(CONSUME_URL, body, Response.Listener { callback.onResponse(it) }, callback, 0)
            continuation.invokeOnCancellation { call.cancel() }
            App.requestQueue.add(call)
        }
        val reward = dayReward(streak.streakCount)
        preferences.editPreferences { builder, current ->
            builder.setFreeAiGenerations(current.freeAiGenerations + reward)
        }
        state.postValue(StreakState(7, streak.streakCount, answer.usedToday, streak.status))
    }

    /** The rewards [streak] still offers today: the day's reward until it has been claimed. */
    fun rewardsToClaim(streak: StreakState?): Int =
        if (streak == null || streak.usedToday > 0) 0 else dayReward(streak.streakCount)

    companion object {
        const val HEARTBEAT_URL = "https://backend.example/streak/heartbeat"
        const val CONSUME_URL = "https://backend.example/streak/consume"

        /** Free skins on day [streakCount] of a streak: 1, 2 and 3 on days 1 to 3, then 5. */
        fun dayReward(streakCount: Int): Int = if (streakCount < 4) maxOf(streakCount, 0) else 5
    }
}
