// Stand-in for the Play services OnCompleteListener (play-services-tasks, not served here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
