/*
 * Background task that loads the current skin image as a bitmap with Glide and hands it to a
 * SkinEditor, which is registered as the request listener. Mode 0 picks the source by category:
 * web skins load from the image model with data disk caching, others from a PNG in the app's
 * saved_skins directory. Other modes always load the image model.
 */
package app.skin.callbacks;

import com.bumptech.glide.RequestBuilder;

import com.welrator.boysskins.activity_skin.SingleSkinActivity;

import model.SkinCategory;

import app.viewer.SkinEditor;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public final class SkinImageLoader implements Runnable {

    public final int mode;

    public final SingleSkinActivity activity;

    public final SkinEditor skinEditor;

    public SkinImageLoader(SingleSkinActivity activity, SkinEditor skinEditor, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.skinEditor = skinEditor;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final SingleSkinActivity act = activity;
                final boolean web = act.skinItem.getCategory().equals(SkinCategory.Web.getValue());
                final SkinEditor target = skinEditor;
                // submit() starts the request without a view target, so the bitmap reaches the
                // editor only through the listener callback.
                if (web) {
                    ((RequestBuilder) act.glideManager.asBitmap().load(act.skinItem.getImgModel())
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                            .listener(target).submit();
                } else {
                    // Local files skip both disk and memory caches, so a skin saved again under
                    // the same file name is read fresh instead of from a cached copy.
                    final File dir = new File(act.getFilesDir(), "saved_skins");
                    File image = new File(dir, act.skinItem.getFileName() + ".png");
                    RequestBuilder request = (RequestBuilder) act.glideManager.asBitmap()
                            .load(image).diskCacheStrategy(DiskCacheStrategy.NONE);
                    ((RequestBuilder) request.skipMemoryCache(true)).listener(target).submit();
                }
                break;
            default:
                ((RequestBuilder) activity.glideManager.asBitmap().load(activity.skinItem.getImgModel())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)).listener(skinEditor)
                        .submit();
        }
    }
}
