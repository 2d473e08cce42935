package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.callbacks.BitmapLoader;
import app.skinutils.SkinBitmapUtils;

import result.ImageResult;

/** The rendered view of a skin texture that the share dialog shows beside the texture. */
public final class SkinPreviewRenderer {
    private SkinPreviewRenderer() {
    }

    /**
     * Draws the front view of the skin for the given model ("Alex" or "Steve"; null reads it from
     * the texture), fitted into width by height pixels, centred, without smoothing. Returns the
     * picture and the model it was drawn for.
     */
    public static ImageResult render(Bitmap skin, float density, int width, int height, String model, Boolean keepPixels) {
        String drawnModel = model != null ? model : SkinBitmapUtils.detectModel(skin, skin.getHeight() == 128);
        Bitmap front = BitmapLoader.frontView(skin, "Alex".equals(drawnModel));
        float scale = Math.min(width / (float) front.getWidth(), height / (float) front.getHeight());
        int w = Math.round(front.getWidth() * scale);
        int h = Math.round(front.getHeight() * scale);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setFilterBitmap(!Boolean.TRUE.equals(keepPixels));
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        new Canvas(out).drawBitmap(front, null, new Rect(left, top, left + w, top + h), paint);
        return new ImageResult(out, drawnModel);
    }
}
