/*
 * Stores the arguments of one RewardUi.styledText call and replays them whenever it is invoked as
 * a Function2 with a composer. invoke discards the flags passed with the call. It sends iconRes
 * with bit 1 set through RecomposeScopeImplKt.updateChangedFlags instead.
 */
package app.reward.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class RewardCardContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long background;
    public final FontWeight textStyle;
    public final long borderColor;
    public final long textColor;
    public final int maxLines;
    public final float strokeWidth;
    public final Density density;
    public final int iconRes;

    /**
     * The constructor only copies its arguments, and every field is final, so each replay uses the
     * same values.
     */
    public RewardCardContent(String text, Modifier modifier, long background, FontWeight textStyle, long borderColor, long textColor, int maxLines, float strokeWidth, Density density, int iconRes) {
        this.text = text;
        this.modifier = modifier;
        this.background = background;
        this.textStyle = textStyle;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.maxLines = maxLines;
        this.strokeWidth = strokeWidth;
        this.density = density;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order must match styledText's parameters; iconRes reaches it only as flag
        // bits, never as a separate argument.
        RewardUi.styledText(this.text, this.modifier, this.background, this.textStyle, this.borderColor, this.textColor, this.maxLines, this.strokeWidth, this.density, composer, RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 1));
        return Unit.INSTANCE;
    }
}
