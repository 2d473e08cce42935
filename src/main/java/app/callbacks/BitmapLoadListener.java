package app.callbacks;

import android.graphics.drawable.BitmapDrawable;

/** Receives a skin preview made by BitmapLoader. */
public interface BitmapLoadListener {
    void onBitmapLoaded(BitmapDrawable bitmap);
}
