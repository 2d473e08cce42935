package app.binding.callback;

import android.view.View;

/**
 * The long-click listener that data binding generates for a layout's lambda long-click handler:
 * it hands the long press back to the binding, which says whether it was consumed.
 */
public final class LongClickCallback implements View.OnLongClickListener {
    public final LongClickCallbackListener mListener;

    public LongClickCallback(LongClickCallbackListener listener) {
        mListener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        return mListener.onLongClickCallback(view);
    }
}
