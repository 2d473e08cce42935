package app.binding.callback;

import android.view.View;

/**
 * A binding that takes its views' clicks through ClickCallback; sourceId tells the views apart.
 */
public interface ClickCallbackListener {
    void onClickCallback(int sourceId, View view);
}
