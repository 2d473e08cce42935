/*
 * Draws a white circle fitted to the bounds with optional black centred text, 24 dp square by
 * default; alpha reaches both paints.
 */
package drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The skin-type menu icon: a round avatar with the chosen type ("Steve", "Alex", "64x32", ...)
 * written across it when labelVisible is set.
 */
public final class AvatarDrawable extends Drawable {
    /**
     * Callers set label and labelVisible directly, and nothing here calls invalidateSelf, so a
     * change shows on the next draw.
     */
    public String label = "";
    public boolean labelVisible;
    private final Paint shape = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public AvatarDrawable(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        shape.setColor(0xFFFFFFFF);
        text.setColor(0xFF000000);
        text.setTextAlign(Paint.Align.CENTER);
        // 7 dp text is 14 px at density 2, inside a 48 px avatar.
        text.setTextSize(7 * density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The radius is half the shorter side, so 48 by 30 px bounds give a 15 px circle that
        // stays inside.
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), Math.min(b.width(), b.height()) / 2f, shape);
        if (labelVisible && label != null) {
            // ascent is negative, so this moves the baseline down: with ascent -11 and descent 3,
            // the baseline sits 4 px below centre and the glyphs straddle the middle.
            canvas.drawText(label, b.exactCenterX(), b.exactCenterY() - (text.descent() + text.ascent()) / 2, text);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // 24 dp rounded to whole pixels, 72 px at density 3.
        return Math.round(24 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(24 * density);
    }

    @Override
    public void setAlpha(int alpha) {
        shape.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shape.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the circle stay clear.
        return PixelFormat.TRANSLUCENT;
    }
}
