/*
 * Glide transformation that resizes a bitmap with filtering off and returns the input itself when
 * it already has the target size.
 */
package imaging;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation of a skin preview: scales it to the requested size without filtering, so
 * the skin's pixels stay sharp.
 */
public final class PreviewTransform extends BitmapTransformation {
    private static final String ID = "imaging.PreviewTransform";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        // With filter false the scaling samples the nearest pixel, so a 64x64 skin drawn at
        // 256x256 becomes 4x4 blocks rather than a blur.
        return Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, false);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Every instance is equal, hashes alike and writes the same fixed disk cache key, so Glide can
     * share cached results between instances.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PreviewTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
