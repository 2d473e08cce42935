/*
 * A view that fills a rectangle with its own Paint, whose color comes from setBackgroundColor,
 * until a background resource is set. onLayout refreshes the rectangle from the view's left, top,
 * right and bottom, and onDraw fills it. setBackgroundResource sets a flag that stops the fill,
 * and nothing here clears it. The rtl flag is only stored.
 */
package app.ui.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class RectBackgroundView extends View {
    public boolean backgroundSet;
    public Paint paint;
    public RectF rect;
    public boolean rtl;

    public RectBackgroundView(Context context) {
        super(context);
        this.paint = new Paint();
        this.rect = new RectF();
    }

    @Override // android.view.View
    public final void onAnimationEnd() {
        super.onAnimationEnd();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A background resource replaces the painted rectangle.
        if (!this.backgroundSet) {
            canvas.drawRect(this.rect, this.paint);
        }
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The rectangle uses the view's position within its parent, not 0 to width and 0 to
        // height.
        this.rect.set(getLeft(), getTop(), getRight(), getBottom());
    }

    @Override // android.view.View
    public void setBackgroundColor(int color) {
        // Only the paint color changes, so the platform background stays as it was; the new color
        // shows at the next draw.
        this.paint.setColor(color);
    }

    @Override // android.view.View
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // From here on onDraw no longer fills the rectangle, so the resource is what shows.
        this.backgroundSet = true;
    }

    public void setRightToLeft(boolean rightToLeft) {
        this.rtl = rightToLeft;
    }
}
