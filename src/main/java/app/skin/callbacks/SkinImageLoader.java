package app.skin.callbacks;

import com.bumptech.glide.l_2;

import com.welrator.boysskins.activity_skin.SingleSkinActivity;

import app.skins.model.SkinCategory;

import app.viewer.SkinEditor;

import app.cache.CacheStrategy;

import java.io.File;

/**
 * Loads the skin image with skinEditor as the target, run off the main thread by SkinLoadObserver.
 * Mode 0 picks the source by category. Other modes always load remotely.
 */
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
                // Web skins load getImgModel() with REMOTE caching. Others load
                // files/saved_skins/<fileName>.png with LOCAL caching, e.g. fileName "abc" gives
                // saved_skins/abc.png.
                final boolean web = act.skinItem.getCategory().equals(SkinCategory.Web.getValue());
                final SkinEditor target = skinEditor;
                if (web) {
                    ((l_2) act.glideManager.d().y(act.skinItem.getImgModel())
                        .e(CacheStrategy.REMOTE))
                            .w(target).C();
                } else {
                    final File dir = new File(act.getFilesDir(), "saved_skins");
                    File image = new File(dir, act.skinItem.getFileName() + ".png");
                    l_2 request = (l_2) act.glideManager.d()
                            .x(image).e(CacheStrategy.LOCAL);
                    ((l_2) request.m()).w(target).C();
                }
                break;
            // This branch ignores the category and always uses the image model.
            default:
                ((l_2) activity.glideManager.d().y(activity.skinItem.getImgModel())
                        .e(CacheStrategy.REMOTE)).w(skinEditor)
                        .C();
        }
    }
}
