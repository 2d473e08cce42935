package app.images;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.aijob.SkinUploadViewModel;

/**
 * Glide listener of the upload dialog's view model (kind 2): the saved skin's picture, once read,
 * becomes the view model's preview bitmap. A failed read leaves the preview empty.
 */
public final class ImageCallbacks implements RequestListener<Bitmap> {
    public final int kind;
    public final Object owner;

    public ImageCallbacks(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        switch (kind) {
            case 2:
                ((SkinUploadViewModel) owner).previewBitmap.postValue(resource);
                return false;
            default:
                return false;
        }
    }
}
