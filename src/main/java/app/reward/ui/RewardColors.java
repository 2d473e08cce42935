/*
 * Shared colour constants for the reward screens, plus a derived 60% opacity black.
 */
package app.reward.ui;

import graphics.ColorKt;

public abstract class RewardColors {
    public static final long accentColor = ColorKt.darkGray;
    public static final long highlightColor = androidx.compose.ui.graphics.ColorKt.Color(4294965700L);
    public static final long surfaceColor = ColorKt.transparent;
    public static final int zeroIndex = 0;

    /**
     * Used as the title shadow colour in rewardDialog.
     */
    public static long dimmedColor() {
        long textColor = ColorKt.black;
        float opacity = 0.6F;
        return ColorKt.withAlpha(textColor, opacity);
    }
}
