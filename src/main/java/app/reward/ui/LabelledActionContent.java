/*
 * Turns a label, click handler, modifier, two paddings and a color into a two-argument composable
 * lambda. Each invoke passes them unchanged, with the composer, to RewardUi.clickableLabel.
 */
package app.reward.ui;

import core.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import functions.BiFunction;

public final class LabelledActionContent implements BiFunction {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final long color;

    public LabelledActionContent(String str, Function0 function0, Modifier modifier, float f, float f2, long j, int i) {
        this.label = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.color = j;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The second argument is only cast to Integer, which fails on any other type. The flags
        // forwarded come from updateChangedFlags applied to a fixed constant, so they do not vary
        // with the caller's value.
        int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(224641);
        String label1 = this.label;
        RewardUi.clickableLabel(label1, this.onClick, this.modifier, this.horizontalPadding, this.verticalPadding, this.color, composer, iChangedFlags);
        return Unit.INSTANCE;
    }
}
