/*
 * Continuation for UiActivityAction.refreshRemindersMenu: on resume it stores the result, marks
 * label, and calls back into that method.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final UiActivityAction owner;

    public TaskContinuation(UiActivityAction uiActivityAction, Continuation continuation) {
        super(continuation);
        this.owner = uiActivityAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label tells refreshRemindersMenu it is being resumed, not called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshRemindersMenu(false, this);
    }
}
