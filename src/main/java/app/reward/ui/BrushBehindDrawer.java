package app.reward.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import draw.DrawModifiers;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

/**
 * Fills a square of the given dp size behind the content, starting at the top-left corner.
 */
public final class BrushBehindDrawer implements Function1 {
    public final Brush brush;
    public final float size;

    public BrushBehindDrawer(Brush gradient, float f) {
        this.brush = gradient;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope onDrawBehind = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(onDrawBehind, "$this$drawBehind");
        float f = this.size;
        // Width and height use the same value, so the rectangle is square. For example, size 10 at
        // density 2 gives 20 × 20 px.
        float fPx = onDrawBehind.getDensity() * f;
        float fPx2 = onDrawBehind.getDensity() * f;
        // width in the high 32 bits, height in the low 32 bits
        DrawModifiers.drawRect(onDrawBehind, this.brush, 0L, ((long) Float.floatToRawIntBits(fPx) << 32) | (Float.floatToRawIntBits(fPx2) & 4294967295L));
        return Unit.INSTANCE;
    }
}
