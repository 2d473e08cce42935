/*
 * Holds the suspended state of DailyReminderWorker.isStreakEnabled and re-enters it, passing null
 * as the first argument, when resumed.
 */
package app.ui.reminder;

import com.welrator.boysskins.ui.notifications.DailyReminderWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuationB extends ContinuationImpl {
    public int label;
    public Object result;
    public final DailyReminderWorker worker;


    public WorkerContinuationB(DailyReminderWorker dailyReminderWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = dailyReminderWorker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit set here lets isStreakEnabled recognise a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.isStreakEnabled(null, this);
    }
}
