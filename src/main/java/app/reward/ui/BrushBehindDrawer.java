package app.reward.ui;

import core.Unit;

import internal.Preconditions;

import draw.DrawModifiers;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import functions.Function1;

/**
 * Fills the whole area behind the content in a rounded rectangle whose corners have the given dp radius.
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
        Preconditions.checkNotNullParameter(onDrawBehind, "$this$drawBehind");
        float f = this.size;
        // The x and y radii use the same value, so the corners are circular. For example, size 10 at
        // density 2 gives 20 × 20 px.
        float fPx = onDrawBehind.getDensity() * f;
        float fPx2 = onDrawBehind.getDensity() * f;
        // x radius in the high 32 bits, y radius in the low 32 bits
        DrawModifiers.drawRoundRect(onDrawBehind, this.brush, ((long) Float.floatToRawIntBits(fPx) << 32) | (Float.floatToRawIntBits(fPx2) & 4294967295L));
        return Unit.INSTANCE;
    }
}
