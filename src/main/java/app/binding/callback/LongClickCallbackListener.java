package app.binding.callback;

import android.view.View;

/**
 * A binding that takes its views' long presses through LongClickCallback.
 */
public interface LongClickCallbackListener {
    boolean onLongClickCallback(View view);
}
