package app.aijob

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.LoadCallback
import app.listeners.ResponseListener
import app.models.JobStatus
import app.models.VoiceType
import app.requests.AiApi
import app.requests.AiGenerateRequest
import app.requests.SwitchableRequest
import com.welrator.boysskins.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max

class AiJobViewModel(application: Application) : AndroidViewModel(application) {
    var prompt: String = ""
    private var lastMessage = ""
    val isBusy = ObservableBoolean(false)
    private val settingsStore = (application as App).dataStore()
    val jobResult = MutableLiveData<SkinResult?>(null)
    val alexVoiceLive = MutableLiveData(true)
    val uiState = MutableLiveData<JobUiState>(JobUiState.Empty)
    val jobStatus = MutableLiveData<JobStatus?>(null)
    val outputs = MutableLiveData<List<Any>>(emptyList())
    val isGenerating = ObservableBoolean(false)
    val statusText = ObservableField(JobStatus.IN_QUEUE.description)
    private var queuePosition = 1
    private var waitSeconds = 0
    private var jobId: String? = null
    private var pollJob: Job? = null
    private var pollJobStatusJob: Job? = null
    /**
     * Volatile because this flag may be read and written from different threads.
     */
    @Volatile
    var isCancelled = false
    /**
     * The channel is conflated, so a slow collector sees only the latest event.
     */
    private val eventChannel = Channel<Any>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()
    private var hasPendingJob = false
    private var retryCount = 0
    private var keepPolling = false

    override fun onCleared() {
        resetJobs(true)
    }

    fun cancelGeneration() {
        if (jobId != null) {
            // The remote cancel is sent only while the job is queued or running. The local state
            // below is reset in every case.
            if (jobStatus.value == JobStatus.IN_QUEUE || jobStatus.value == JobStatus.IN_PROGRESS) {
                val cancelRequest = SwitchableRequest(
                    1,
                    "https://api.runpod.ai/v2/" + AiApi.endpointId + "/cancel/" + jobId,
                    ResponseListener(3),
                    ResponseListener(2),
                    1
                )
                cancelRequest.i = false
                cancelRequest.o = "statusAiJob"
                cancelRequest.m = n3.d_2(7000, 0.2f, 1)
                cancelRequest.l = true
                App.requestQueue.b("statusAiJob")
                App.requestQueue.a(cancelRequest)
            }
        }
        resetJobs(true)
        settingsStore.cancelAll()
        jobStatus.value = null
        uiState.value = JobUiState.Empty
    }

    suspend fun pollJobStatus() {
        // A stored job is resumed only while isHeartbeatRecent(15) holds. Otherwise the stored
        // preferences are reset and nothing is polled.
        if (settingsStore.isHeartbeatRecent(15)) {
            val jobConfig = settingsStore.loadAiJob()
            if (jobConfig != null) {
                jobId = jobConfig.jobId
                waitSeconds = jobConfig.waitSeconds
                queuePosition = jobConfig.queuePosition
                lastMessage = jobConfig.lastMessage
                alexVoiceLive.value = jobConfig.isAlex
                keepPolling = jobConfig.keepPolling
                AiApi.runpodKey = jobConfig.runpodKey
                AiApi.endpointId = jobConfig.endpointId
                val now = System.currentTimeMillis()
                val secondsSinceJob = ((now - jobConfig.createdAt) / 1000).toInt()
                // queuePosition must be nonzero, since it is a divisor and zero throws
                // ArithmeticException before the try below. The elapsed time is rounded down to
                // whole multiples of queuePosition. For example, waitSeconds 60, queuePosition 4
                // and 10 s elapsed give intervals 2 and remaining 60 - 8 = 52.
                val intervals = secondsSinceJob / jobConfig.queuePosition
                val remaining = jobConfig.waitSeconds - intervals * jobConfig.queuePosition
                // If more time has passed than the stored wait, clamp to zero so the completion
                // delay is never negative.
                waitSeconds = max(remaining, 0)
                uiState.value = JobUiState.Generating
                jobStatus.value = JobStatus.IN_PROGRESS
                statusText.set(JobStatus.IN_PROGRESS.description)
                try {
                    val jobHandle = withContext(Dispatchers.IO) {
                        AiApi.fetchJobStatus(jobConfig)
                    }
                    jobStatus.value = JobStatus.fromValue(jobHandle.status)
                    when (jobStatus.value) {
                        JobStatus.COMPLETED -> {
                            if (waitSeconds > 0) {
                                // Outputs are held back until the rest of the stored wait has run
                                // out, even when the job already reports COMPLETED.
                                delay(waitSeconds * 1000L)
                            }
                            settingsStore.resetPreferences()
                            eventChannel.send(LoadedSkins(jobHandle.output))
                            resetJobs(true)
                            return
                        }

                        JobStatus.IN_QUEUE, JobStatus.IN_PROGRESS -> {
                            statusText.set(jobStatus.value!!.description)
                        }

                        else -> {
                            settingsStore.resetPreferences()
                            uiState.value = JobUiState.Empty
                            resetJobs(true)
                            return
                        }
                    }
                } catch (e: Exception) {
                    // A failed check falls through to another polling attempt
                }
                // The previous poll is cancelled before a new one starts, so only one polling
                // coroutine runs at a time.
                pollJob?.cancel()
                pollJob = viewModelScope.launch(Dispatchers.Default) {
                    pollJobStatus()
                }
            }
        } else {
            settingsStore.resetPreferences()
        }
    }

    fun startGeneration(baseCardContext: Context, prompt: String, keepPolling: Boolean) {
        uiState.value = JobUiState.Generating
        jobStatus.value = JobStatus.IN_QUEUE
        statusText.set(JobStatus.IN_QUEUE.description)
        val isAlex = alexVoiceLive.value == true
        // A null alexVoiceLive counts as Steve, matching isAlex above.
        val voiceType = if (alexVoiceLive.value == true) VoiceType.Alex else VoiceType.Steve
        this.keepPolling = keepPolling
        // The image payload comes from the prompt property, while the prompt parameter is sent as
        // a separate field.
        val base64Image = this.prompt
        val callbackFuture = z8.q_2()
        val jobRequest = AiGenerateRequest(
            LoadCallback(callbackFuture, 2),
            LoadCallback(callbackFuture, 3),
            base64Image,
            voiceType,
            prompt,
            baseCardContext
        )
        jobRequest.i = false
        jobRequest.o = "startAiJob"
        jobRequest.m = n3.d_2(7000, 0.2f, 1)
        jobRequest.l = true
        App.requestQueue.b("startAiJob")
        App.requestQueue.a(jobRequest)
        val successCallback = ProfileRefreshHandler(this, prompt, isAlex, keepPolling)
        val chainedFuture = callbackFuture.j(CallbackAdapter(0, successCallback))
        val errorCallback = CallbackAdapter(1, this)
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
    }

    /**
     * This stops both polling coroutines and clears isCancelled. The job id is kept only when
     * clearJobId is false.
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
