package streak

import app.preferences.UserPreferencesRepository
import app.requests.StreakHeartbeatRequest
import app.requests.StreakJsonRequest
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
        val streakCount = answer.getInt("streak_count")
        preferences.editPreferences { builder, _ -> builder.setStreakCount(streakCount) }
        preferences.editPreferences(PreferenceTransform(22))
        updates.postValue(streakCount)
    }

    companion object {
        const val HEARTBEAT_URL = "https://backend.example/streak/heartbeat"
    }
}
