package skinview;

import android.graphics.Bitmap;
import android.view.View;

import com.welrator.boysskins.skinrenderer.SkinViewGLActivity;

/**
 * Takes the skin image that LoadTask loaded (kind 0, the full-screen viewer), on the UI thread:
 * the renderer gets it and the progress bar goes. A failed load (null) leaves the view empty.
 */
public final class LoadCallback {
    public final int kind;
    public final SkinViewGLActivity activity;

    public LoadCallback(int kind, SkinViewGLActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onLoaded(Bitmap bitmap) {
        SkinViewGLActivity a = activity;
        a.progressBar.setVisibility(View.GONE);
        if (bitmap == null) return;
        a.bitmap = bitmap;
        a.renderer.updateModel(bitmap, a.isAlex, false);
    }
}
