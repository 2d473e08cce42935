package app.reward.ui;

import graphics.ColorValue;
import graphics.PathStyle;

/**
 * Shared colors for the reward screens; the dimmed color is black at 60% alpha and is used for the
 * title shadow.
 */
public abstract class RewardColors {
    public static final long accentColor = ColorValue.DARK;
    public static final long highlightColor = PathStyle.color(4294965700L);
    public static final long surfaceColor = ColorValue.WHITE;
    public static final int zeroIndex = 0;

    public static long dimmedColor() {
        long textColor = ColorValue.BLACK;
        float opacity = 0.6F;
        return ColorValue.withAlpha(textColor, opacity);
    }
}
