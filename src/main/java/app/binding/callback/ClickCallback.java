package app.binding.callback;

import android.view.View;

/**
 * The click listener that data binding generates for a layout's lambda click handlers: it hands
 * the click, with the id of the view's handler, back to the binding.
 */
public final class ClickCallback implements View.OnClickListener {
    public final ClickCallbackListener mListener;
    public final int mSourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        mListener.onClickCallback(mSourceId, view);
    }
}
