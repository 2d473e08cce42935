package app.reward.ui;

import C8.z_2;

import S.o_2;
import S.p_2;

import T0.k;

import g0.m_2;

/**
 * Holds the arguments of one RewardUi.styledText call and repeats that call on every invocation.
 */
public final class RewardCardContent implements Q8.e_2 {
    public final String text;
    public final m_2 modifier;
    public final long background;
    public final k textStyle;
    public final long borderColor;
    public final long textColor;
    public final int maxLines;
    public final float strokeWidth;
    public final b1.c_2 density;
    public final int iconRes;

    public RewardCardContent(String text, m_2 modifier, long background, k textStyle, long borderColor, long textColor, int maxLines, float strokeWidth, b1.c_2 density, int iconRes) {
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
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // The caller's int is read and dropped. The last argument is built from iconRes with bit 0
        // forced on, so it is always odd.
        RewardUi.styledText(this.text, this.modifier, this.background, this.textStyle, this.borderColor, this.textColor, this.maxLines, this.strokeWidth, this.density, composer, p_2.A(this.iconRes | 1));
        return z_2.a;
    }
}
