/*
 * Handles a JobResult for an AiJobViewModel. It records the job id, wait interval and queue
 * position on the view model, then saves the job details with the url and both flags through
 * SaveAiJobCoroutine in the repository's scope. Last, it replaces the view model's polling job
 * with a new AiJobTask on the main dispatcher. The save and the poll are launched independently,
 * so polling does not wait for the save.
 */
package app.aijob;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.preferences.SaveAiJobCoroutine;
import app.preferences.UserPreferencesRepository;

import base.Unit;

import checks.Preconditions;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import functions.Function1;

import kotlinx.coroutines.CoroutineStart;

import app.ai.JobResult;

public final class ProfileRefreshHandler implements Function1 {
    public final AiJobViewModel viewModel;
    public final String url;
    public final boolean enabled;
    public final boolean force;

    public ProfileRefreshHandler(AiJobViewModel viewModel, String url, boolean enabled, boolean force) {
        this.viewModel = viewModel;
        this.url = url;
        this.enabled = enabled;
        this.force = force;
    }

    @Override
    public final Object invoke(Object result) {
        JobResult resp = (JobResult) result;
        viewModel.jobId = resp.getId();
        viewModel.waitSeconds = resp.getMIntvl();
        int updateInterval = resp.getUIntvl();
        // Values below 1 become 1: 0 gives 1, -5 gives 1, 3 stays 3.
        viewModel.queuePosition = updateInterval < 1 ? 1 : updateInterval;
        resp.getRunpodKey();
        resp.getEndpointId();
        // Save the job details in the background
        UserPreferencesRepository repo = viewModel.settingsStore;
        String jobId = resp.getId();
        int minInterval = resp.getMIntvl();
        int queuePosition = viewModel.queuePosition;
        String runpodKey = resp.getRunpodKey();
        String endpointId = resp.getEndpointId();
        // All three strings are checked before either coroutine is launched.
        Preconditions.checkNotNullParameter(jobId, "jobId");
        Preconditions.checkNotNullParameter(runpodKey, "runpodKey");
        Preconditions.checkNotNullParameter(endpointId, "endpointId");
        BuildersKt.launch(repo.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SaveAiJobCoroutine(repo, jobId, url, enabled, minInterval, queuePosition, force, runpodKey, endpointId));
        // Cancel the previous job and start a new one
        if (viewModel.pollJob != null) {
            // Cancelling the old job keeps this view model down to one polling loop.
            viewModel.pollJob.cancel(null);
        }
        // The new job is stored so that the next result can cancel it, and the view model scope
        // cancels it when the view model is cleared.
        viewModel.pollJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new AiJobTask(viewModel, null, 8));
        // Function1 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
