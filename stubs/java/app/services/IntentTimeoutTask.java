// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (Firebase not served
// here): the intent and the result that the merged dispatcher's timeout case reads. Firebase
// Messaging never runs here, so no request is made.
package app.services;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentTimeoutTask {
    public final Intent intent;
    public final TaskCompletionSource<Void> resultSource = new TaskCompletionSource<>();

    public IntentTimeoutTask(Intent intent) {
        this.intent = intent;
    }
}
