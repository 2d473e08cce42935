/*
 * Wraps an icon resource, a text and a flag as a two-argument composable lambda. When invoked with
 * the composer, it passes them unchanged to RewardUi.rewardItem.
 */
package app.reward.ui;

import core.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.BiFunction;

public final class StepItemContent implements BiFunction {
    public final int iconRes;
    public final String text;
    public final boolean enabled;

    public StepItemContent(String str, int i, int i2, boolean z) {
        this.iconRes = i;
        this.text = str;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The forwarded flags come from updateChangedFlags(1), not from the caller's Integer,
        // which is only cast.
        int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int iconRes = this.iconRes;
        RewardUi.rewardItem(iconRes, this.text, this.enabled, composer, iChangedFlags);
        return Unit.INSTANCE;
    }
}
