package app.reward.ui;

import core.Unit;

import internal.Preconditions;

import render.PathRenderer;

import graphics.Gradient;

import drawscope.DrawScope;

import functions.Function1;

/**
 * Fills a square of the given dp size behind the content, starting at the top-left corner.
 */
public final class BrushBehindDrawer implements Function1 {
    public final Gradient brush;
    public final float size;

    public BrushBehindDrawer(Gradient gradient, float f) {
        this.brush = gradient;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope onDrawBehind = (DrawScope) obj;
        Preconditions.checkNotNullParameter(onDrawBehind, "$this$drawBehind");
        float f = this.size;
        // Width and height use the same value, so the rectangle is square. For example, size 10 at
        // density 2 gives 20 × 20 px.
        float fPx = onDrawBehind.toPx(f);
        float fPx2 = onDrawBehind.toPx(f);
        // width in the high 32 bits, height in the low 32 bits
        PathRenderer.drawRect(onDrawBehind, this.brush, 0L, 0L, ((long) Float.floatToRawIntBits(fPx) << 32) | (Float.floatToRawIntBits(fPx2) & 4294967295L), null, 246);
        return Unit.INSTANCE;
    }
}
