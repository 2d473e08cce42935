package activityresult;

import androidx.activity.result.ActivityResultCallback;

/** androidx's ActivityResultCallback, with the result method under the name its callers use. */
public interface ActivityResultListener extends ActivityResultCallback {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
