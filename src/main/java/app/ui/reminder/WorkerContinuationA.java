/*
 * Holds the suspended state of DailyReminderWorker.doWork and re-enters it, with itself as the
 * continuation, when resumed.
 */
package app.ui.reminder;

import com.welrator.boysskins.ui.notifications.DailyReminderWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuationA extends ContinuationImpl {
    public int label;
    public Object result;
    public final DailyReminderWorker worker;


    public WorkerContinuationA(DailyReminderWorker dailyReminderWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = dailyReminderWorker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label signals that the next doWork call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
