package tasks;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrator.boysskins.skinrenderer.SkinViewGLActivity;

import java.io.File;

import skinview.LoadCallback;

/**
 * Loads the skin image of the full-screen viewer off the main thread (kind 4): the bitmap the
 * intent carried, else the image at "path" (a web skin), else the saved file
 * files/saved_skins/<fileName>.png; the result goes to the callback on the UI thread.
 */
public final class LoadTask implements Runnable {
    public final int kind;
    public final SkinViewGLActivity activity;
    public final LoadCallback callback;

    public LoadTask(int kind, SkinViewGLActivity activity, LoadCallback callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        SkinViewGLActivity a = activity;
        Bitmap bitmap = a.bitmap;
        if (bitmap == null) {
            try {
                if (a.path != null) {
                    bitmap = a.requestManager.asBitmap().load(a.path)
                            .diskCacheStrategy(DiskCacheStrategy.DATA).submit().get();
                } else {
                    File image = new File(new File(a.getFilesDir(), "saved_skins"), a.fileName + ".png");
                    bitmap = a.requestManager.asBitmap().load(image)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).submit().get();
                }
            } catch (Exception e) {
                bitmap = null;
            }
        }
        Bitmap loaded = bitmap;
        a.runOnUiThread(() -> callback.onLoaded(loaded));
    }
}
