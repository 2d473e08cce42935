package app.skinutils;

import android.graphics.Bitmap;

/**
 * Reads a skin texture's model from its pixels.
 */
public final class SkinBitmapUtils {
    private SkinBitmapUtils() {
    }

    /**
     * "Alex" when the texture leaves the slim model's unused right-arm column clear (texture pixel
     * 54,20 of a 64x64 skin; 108,40 when is128), else "Steve". A 64x32 skin has no such column and
     * is always "Steve".
     */
    public static String detectModel(Bitmap skin, boolean is128) {
        int unit = is128 ? 2 : 1;
        if (skin.getHeight() != skin.getWidth() || skin.getWidth() < 64 * unit) {
            return "Steve";
        }
        return (skin.getPixel(54 * unit, 20 * unit) >>> 24) == 0 ? "Alex" : "Steve";
    }
}
