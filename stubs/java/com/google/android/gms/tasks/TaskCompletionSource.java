// Stand-in for the Play services TaskCompletionSource (play-services-tasks, not served here): the
// called member only; the first result set wins, as in the real one.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private boolean complete;
    private TResult result;

    public boolean trySetResult(TResult result) {
        if (complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        return true;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
