/*
 * Watches a loaded flag and, when it is true while the activity still holds no skin bitmap, queues
 * SkinImageLoader in mode 1 on the background executor to fetch the image into the given
 * SkinEditor.
 */
package app.skin.callbacks;

import androidx.lifecycle.Observer;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;

import app.viewer.SkinEditor;

public final class SkinLoadObserver implements Observer {

    public final SingleSkinActivity activity;

    public final SkinEditor skinEditor;

    public SkinLoadObserver(SingleSkinActivity activity, SkinEditor skinEditor) {
        this.activity = activity;
        this.skinEditor = skinEditor;
    }

    @Override
    public final void onChanged(Object o) {
        final Boolean skinLoaded = (Boolean) o;
        final SingleSkinActivity ctx = activity;
        if (skinLoaded) {
            // Once a bitmap is held, a repeated true does not start a second load.
            if (ctx.skinBitmap == null) {
                App.backgroundExecutor.execute(
                        new SkinImageLoader(ctx, skinEditor, 1));
            }
        }
    }
}
