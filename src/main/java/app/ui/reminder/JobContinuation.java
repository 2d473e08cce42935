/*
 * Holds the suspended state of ReminderScheduler.isDailyReminderEnqueued and re-enters that method
 * when resumed.
 */
package app.ui.reminder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReminderScheduler job;

    public JobContinuation(ReminderScheduler reminderScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.job = reminderScheduler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the re-entered call as a resumption rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.job.isDailyReminderEnqueued(null, this);
    }
}
