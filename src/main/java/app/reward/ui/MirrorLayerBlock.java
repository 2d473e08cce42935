/*
 * Graphics-layer block that flips content horizontally when its flag is set; mirrorForRtl
 * remembers one per layout direction and hands it to graphicsLayer.
 */
package app.reward.ui;

import checks.Preconditions;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import common.Unit;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorLayerBlock implements Function1 {
    public final boolean mirrored;

    public MirrorLayerBlock(boolean mirrored) {
        this.mirrored = mirrored;
    }

    @Override
    public final Object invoke(Object $this$graphicsLayer) {
        GraphicsLayerScope canvasScope = (GraphicsLayerScope) $this$graphicsLayer;
        Preconditions.checkNotNullParameter(canvasScope, "$this$graphicsLayer");
        // A horizontal scale of -1 reflects the layer about its transform origin, while 1 leaves
        // it unchanged.
        float scaleX = this.mirrored ? -1.0F : 1.0F;
        canvasScope.setScaleX(scaleX);
        return Unit.INSTANCE;
    }
}
