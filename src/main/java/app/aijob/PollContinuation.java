/*
 * A coroutine frame for AiJobViewModel.pollJobStatus. Its fields keep the polling locals across
 * suspensions, and invokeSuspend stores the resumed result and enters pollJobStatus again with
 * this frame.
 */
package app.aijob;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ai.JobHandle;

public final class PollContinuation extends ContinuationImpl {
    public JobHandle status;
    public int secondsElapsed;
    public int retries;
    public int step;
    public long startTime;
    public boolean timedOut;
    public Object lastResult;
    public int requestId;
    public final AiJobViewModel owner;

    public PollContinuation(AiJobViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lastResult = result;
        // Flag the call as resumed
        requestId |= Integer.MIN_VALUE;
        return owner.pollJobStatus(this);
    }
}
