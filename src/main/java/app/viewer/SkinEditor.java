package app.viewer;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welrator.boysskins.activity_skin.SingleSkinActivity;

import app.skin.callbacks.SkinActionListener;
import skinview.SkinRenderer;

/**
 * Receives the skin image of the detail screen (kind 1) from Glide, on its loading thread, and
 * hands it to the UI thread: the renderer gets the texture, the progress bar goes, the screen
 * counts as loaded and plays its opening spin (the ad is shown too, if one is loaded), as
 * onResume does on return. A failed load keeps the bar; SkinLoadObserver tries again when the
 * network comes back.
 */
public final class SkinEditor implements RequestListener<Bitmap> {
    public final int kind;
    public final SingleSkinActivity activity;

    public SkinEditor(int kind, SingleSkinActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        SingleSkinActivity a = activity;
        a.runOnUiThread(() -> {
            if (a.isDestroyed()) return;
            a.skinBitmap = resource;
            a.renderer.updateModel(resource, a.skinItem.isAlex(), a.animating);
            a.progressBar.setVisibility(View.GONE);
            a.viewModel.isLoaded = true;
            a.showAdWithDelay(0L);
            float angle = SkinRenderer.computeRotation(a.getResources().getConfiguration().orientation, true);
            a.renderer.spinEndListener = new SkinActionListener(a, 0);
            a.renderer.spinDuration = 2000.0f + angle;
            a.renderer.spinStartAngle = angle;
        });
        return false;
    }
}
