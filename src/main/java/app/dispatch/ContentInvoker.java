/*
 * Replays one ImageKt.Image call from the stored arguments each time invoke receives a Composer,
 * and returns Unit.
 */
package app.dispatch;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every ImageKt.Image argument except the composer, which arrives with each invoke
 * call.
 */
public final class ContentInvoker implements Function2 {

    public final Painter hostArg;
    public final String keyArg;
    public final Modifier shapeArg;
    public final Alignment brushArg;
    public final ContentScale styleArg;
    public final float densityArg;
    public final ColorFilter layoutDirectionArg;
    /**
     * Changed-flags value whose lowest bit invoke sets before passing it through
     * updateChangedFlags; changedArg goes unchanged as the last argument of Image.
     */
    public final int maskArg;
    public final int changedArg;

    public ContentInvoker(
            Painter host, String key, Modifier shape, Alignment brush, ContentScale style,
            float density, ColorFilter layoutDirection, int mask, int changed) {
        this.hostArg = host;
        this.keyArg = key;
        this.shapeArg = shape;
        this.brushArg = brush;
        this.styleArg = style;
        this.densityArg = density;
        this.layoutDirectionArg = layoutDirection;
        this.maskArg = mask;
        this.changedArg = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedSlot) {
        final Composer composer  = (Composer) composerObj;
        ((Integer) changedSlot).getClass();
        // ORing 1 sets the lowest changed bit, so a maskArg of 6 reaches updateChangedFlags as 7.
        final int nonSkipping = RecomposeScopeImplKt.updateChangedFlags(maskArg | 1);
        ImageKt.Image(hostArg, keyArg, shapeArg, brushArg, styleArg,
                densityArg, layoutDirectionArg, composer, nonSkipping, changedArg);
        return Unit.INSTANCE;
    }
}
