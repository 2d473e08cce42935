/*
 * Re-enters UiActivity.runStartupSequence after a suspension, holding the label and last result
 * for that method to read.
 */
package app.ads;

import com.welrator.boysskins.ui.UiActivity;

public final class UiActivityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final UiActivity activity;
    public int label;
    public Object result;

    public UiActivityContinuation(UiActivity uiActivity, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.activity = uiActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so runStartupSequence can read it from this object.
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return UiActivity.runStartupSequence(this.activity, this);
    }
}
