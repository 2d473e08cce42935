// Stand-in for the Play services Task (play-services-tasks, not served here): a finished task
// holding its result or its failure; the called members only.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();
}
