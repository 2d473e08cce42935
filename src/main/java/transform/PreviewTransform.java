package transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** The flat texture picture that the share dialog shows beside the rendered skin. */
public final class PreviewTransform {
    public static final PreviewTransform INSTANCE = new PreviewTransform();

    private PreviewTransform() {
    }

    /** The texture drawn into a new width by height picture; smoothed only when filter is true. */
    public static Bitmap apply(Bitmap texture, int width, int height, boolean filter) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setFilterBitmap(filter);
        new Canvas(out).drawBitmap(texture, null, new Rect(0, 0, width, height), paint);
        return out;
    }
}
