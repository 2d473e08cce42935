/*
 * Runs one AI generation job for a screen and keeps its progress in LiveData and observable fields
 * that the UI reads. startGeneration saves the prompt to history, queues the start request and
 * wires its future to success and error handlers. pollJobStatus restores a saved job from the
 * settings store, checks its status once, then schedules itself again until the job completes or
 * fails. Completed output goes out through a conflated event channel. cancelGeneration and
 * onCleared both end in resetJobs, which stops any scheduled poll.
 */
package app.aijob

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.ai.JobHandle
import app.callbacks.LoadCallback
import app.futures.BitmapFuture
import com.android.volley.DefaultRetryPolicy
import app.listeners.ResponseListener
import app.models.JobStatus
import app.ai.VoiceType
import app.requests.AiApi
import app.requests.AiGenerateRequest
import app.requests.SwitchableRequest
import com.welrator.boysskins.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * Uses the Application as App to reach the settings repository, so it needs an App instance.
 */
class AiJobViewModel(application: Application) : AndroidViewModel(application) {
    /** The generate request's key field; the AI studio's Java callers read it directly. */
    @JvmField
    var prompt: String = ""
    @JvmField var lastMessage = ""
    val isBusy = ObservableBoolean(false)
    @JvmField val settingsStore = (application as App).userRepository
    val jobResult = MutableLiveData<SelectedModel?>(null)
    val alexVoiceLive = MutableLiveData(true)
    val uiState = MutableLiveData<JobUiState>(JobUiState.Empty)
    val jobStatus = MutableLiveData<JobStatus?>(null)
    val outputs = MutableLiveData<List<Any>>(emptyList())
    val isGenerating = ObservableBoolean(false)
    val statusText = ObservableField(JobStatus.IN_QUEUE.description)
    /**
     * When a job is restored, this holds the job's update interval in seconds, not a place in a
     * queue.
     */
    @JvmField var queuePosition = 1
    /**
     * Seconds still to wait before a finished job's output is shown, worked out from the job's
     * start time in pollJobStatus.
     */
    @JvmField var waitSeconds = 0
    @JvmField var jobId: String? = null
    @JvmField var pollJob: Job? = null
    private var pollJobStatusJob: Job? = null
    @Volatile
    var isCancelled = false
    /**
     * CONFLATED keeps only the newest unread event, so a slow collector sees the latest output and
     * not every earlier one.
     */
    internal val eventChannel = Channel<Any>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()
    private var hasPendingJob = false
    private var retryCount = 0
    /**
     * Set from the caller in startGeneration or from the saved job's free-generation flag when a
     * job is restored.
     */
    @JvmField var keepPolling = false
    /** How many prompts the history table holds, as the AI studio last counted them (its menu). */
    var historyCount = 0
    /** Whether the screen's layout runs right to left (the AI studio sets it at start). */
    val rtlFlag = ObservableBoolean(false)

    /** Whether a job's variants are on show (the AI studio replays its opening spin then). */
    val showingResults: Boolean
        get() = uiState.value == JobUiState.Result

    /**
     * Stops any scheduled status check when the ViewModel is destroyed, so no poll outlives the
     * screen.
     */
    override fun onCleared() {
        resetJobs(true)
    }

    fun cancelGeneration() {
        if (jobId != null) {
            // A cancel request goes out only for a known job that is still queued or running;
            // finished or unknown jobs are just reset locally.
            if (jobStatus.value == JobStatus.IN_QUEUE || jobStatus.value == JobStatus.IN_PROGRESS) {
                val cancelRequest = SwitchableRequest(
                    1,
                    "https://api.runpod.ai/v2/" + AiApi.endpointId + "/cancel/" + jobId,
                    ResponseListener(3),
                    ResponseListener(2),
                    1
                )
                cancelRequest.setShouldCache(false)
                cancelRequest.tag = "statusAiJob"
                // Volley timeout of 7000 ms with one retry and a backoff of 0.2, so the retry
                // waits 7000 + 1400 = 8400 ms.
                cancelRequest.retryPolicy = DefaultRetryPolicy(7000, 1, 0.2f)
                cancelRequest.setShouldRetryServerErrors(true)
                // Drops pending status requests that share this tag before the cancel request is
                // queued.
                App.requestQueue.cancelAll("statusAiJob")
                App.requestQueue.add(cancelRequest)
            }
        }
        resetJobs(true)
        // The saved job is cleared on the store's own scope without being awaited, so the UI
        // resets at once.
        settingsStore.scope.launch { settingsStore.clearAiJob() }
        jobStatus.value = null
        uiState.value = JobUiState.Empty
    }

    suspend fun pollJobStatus() {
        // A saved job is resumed only if the store reports a recent heartbeat; otherwise it is
        // discarded.
        if (settingsStore.isHeartbeatRecent(15)) {
            val jobConfig = settingsStore.loadAiJob()
            if (jobConfig != null) {
                jobId = jobConfig.jobId
                waitSeconds = jobConfig.minInterval
                queuePosition = jobConfig.updateInterval
                lastMessage = jobConfig.prompt
                alexVoiceLive.value = jobConfig.isAlex
                keepPolling = jobConfig.isUsingFreeGeneration
                AiApi.runpodKey = jobConfig.runpodKey
                AiApi.endpointId = jobConfig.endpointId
                val now = System.currentTimeMillis()
                // Example: with startTime 30 s ago, updateInterval 10 and minInterval 45,
                // intervals is 3 and remaining is 15. At 60 s, remaining is -15, which max clamps
                // to 0.
                val secondsSinceJob = ((now - jobConfig.startTime) / 1000).toInt()
                val intervals = secondsSinceJob / jobConfig.updateInterval
                val remaining = jobConfig.minInterval - intervals * jobConfig.updateInterval
                waitSeconds = max(remaining, 0)
                uiState.value = JobUiState.Generating
                jobStatus.value = JobStatus.IN_PROGRESS
                statusText.set(JobStatus.IN_PROGRESS.description)
                try {
                    val jobHandle = withContext(Dispatchers.IO) {
                        // The blocking future get runs on the IO dispatcher so the main thread is
                        // not held while the status is fetched.
                        AiApi.fetchAiJobStatus(jobConfig.jobId).get() as JobHandle
                    }
                    jobStatus.value = JobStatus.fromValue(jobHandle.status)
                    when (jobStatus.value) {
                        JobStatus.COMPLETED -> {
                            // Holds back the output for any remaining wait time before it is
                            // delivered.
                            if (waitSeconds > 0) {
                                delay(waitSeconds * 1000L)
                            }
                            settingsStore.clearAiJob()
                            // The saved job is cleared before the output is sent, so a later
                            // restore does not pick up a finished job.
                            eventChannel.send(LoadedSkins(jobHandle.output))
                            resetJobs(true)
                            return
                        }

                        JobStatus.IN_QUEUE, JobStatus.IN_PROGRESS -> {
                            statusText.set(jobStatus.value!!.description)
                        }

                        else -> {
                            settingsStore.clearAiJob()
                            uiState.value = JobUiState.Empty
                            resetJobs(true)
                            return
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that cancelling pollJob really stops the loop
                    // instead of counting as a failed check.
                    throw e
                } catch (e: Exception) {
                    // A failed check falls through to another polling attempt
                }
                // Replaces any earlier scheduled check so that only one poll chain is pending.
                pollJob?.cancel()
                pollJob = viewModelScope.launch {
                    // The next check waits the job's update interval (uIntvl seconds).
                    delay(queuePosition * 1000L)
                    pollJobStatus()
                }
            }
        } else {
            settingsStore.clearAiJob()
        }
    }

    fun startGeneration(baseCardContext: Context, prompt: String, keepPolling: Boolean) {
        // The AI studio starts a job from a coroutine on the default dispatcher; the job's state
        // lives in LiveData, which is set on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-runs the whole call on the main thread and returns, so the body below always runs
            // on the main thread.
            viewModelScope.launch(Dispatchers.Main) { startGeneration(baseCardContext, prompt, keepPolling) }
            return
        }
        // The prompt goes into the history (table prompts, newest last), off the main thread.
        App.backgroundExecutor.execute {
            // The insert runs as a write inside a transaction on the background executor.
            performBlocking(App.database, false, true) { connection: SQLiteConnection ->
                val insert = connection.prepare("INSERT INTO prompts (prompt) VALUES (?)")
                try {
                    insert.bindText(1, prompt)
                    insert.step()
                } finally {
                    // Closing in finally releases the statement even if bind or step throws.
                    insert.close()
                }
            }
        }
        uiState.value = JobUiState.Generating
        jobStatus.value = JobStatus.IN_QUEUE
        statusText.set(JobStatus.IN_QUEUE.description)
        val isAlex = alexVoiceLive.value == true
        // Reads the same flag as isAlex; a null value counts as false and selects Steve.
        val voiceType = if (alexVoiceLive.value == true) VoiceType.Alex else VoiceType.Steve
        this.keepPolling = keepPolling
        // The image comes from the prompt field set by the studio; the prompt parameter shadows
        // that field and is the text prompt.
        val base64Image = this.prompt
        // Both load callbacks settle this one future, so whichever runs first decides whether the
        // success or the error path below runs.
        val callbackFuture = BitmapFuture()
        val jobRequest = AiGenerateRequest(
            LoadCallback(callbackFuture, 2),
            LoadCallback(callbackFuture, 3),
            base64Image,
            voiceType,
            prompt,
            baseCardContext
        )
        jobRequest.setShouldCache(false)
        jobRequest.tag = "startAiJob"
        jobRequest.retryPolicy = DefaultRetryPolicy(7000, 1, 0.2f)
        jobRequest.setShouldRetryServerErrors(true)
        // Drops any start request still pending under this tag, so only the newest start request
        // stays in the queue.
        App.requestQueue.cancelAll("startAiJob")
        App.requestQueue.add(jobRequest)
        val successCallback = ProfileRefreshHandler(this, prompt, isAlex, keepPolling)
        // On success, the result goes through CallbackAdapter 0 to ProfileRefreshHandler, which
        // gets the prompt, voice and polling choice of this call.
        val chainedFuture = callbackFuture.thenAccept(CallbackAdapter(0, successCallback))
        val errorCallback = CallbackAdapter(1, this)
        /* FEEDS-LATER: the futures library's internal listener chaining; exceptionally below runs the handler the same way.
        val handlerFuture = z8.q_2()
        val result = chainedFuture.a
        if (result == null) {
            // Not settled yet: run the handler once the chained future completes
            val listener = z8.o_2(handlerFuture, chainedFuture)
            listener.j = errorCallback
            chainedFuture.n(listener)
            return
        }
        handlerFuture.l(result, errorCallback, null)
        */
        chainedFuture.exceptionally { errorCallback.apply(it); null }
    }

    /**
     * Every caller shown passes true, so the job id is always cleared along with both coroutine
     * handles and the cancel flag.
     */
    private fun resetJobs(clearJobId: Boolean) {
        pollJob?.cancel()
        pollJob = null
        pollJobStatusJob?.cancel()
        pollJobStatusJob = null
        if (clearJobId) jobId = null
        isCancelled = false
    }
}
