package app.reward.ui;

import C8.z_2;

import G.m_2;

import P.S_2;

import Q0.K_2;
import Q0.M_2;

import S.o_2;

import T0.k;

import b1.l_2;

import n0.L_2;
import n0.q_2;

/**
 * Picks a font size between minSize and maxSize for the text inside the box's constraints, stores
 * it with the composer and draws the text at that size.
 */
public final class AutoSizeText implements Q8.f_2 {
    public final b1.c_2 density;
    public final long constraints;
    public final k modifier;
    public final String text;
    public final int maxLines;
    public final long maxSize;
    public final long minSize;
    public final K_2 textStyle;

    public AutoSizeText(b1.c_2 density, long constraints, k modifier, String text, int maxLines, long maxSize, long minSize, K_2 textStyle) {
        this.density = density;
        this.constraints = constraints;
        this.modifier = modifier;
        this.text = text;
        this.maxLines = maxLines;
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.textStyle = textStyle;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        m_2 scope = (m_2) obj;
        o_2 composer = (o_2) obj2;
        int changed = ((Number) obj3).intValue();
        R8.k.e(scope, "$this$BoxWithConstraints");
        long boxConstraints = scope.b;
        b1.c_2 density = scope.a;
        if ((changed & 6) == 0) {
            changed |= composer.e(scope) ? 4 : 2;
        }
        if (composer.N(changed & 1, (changed & 19) != 18)) {
            float maxWidth = b1.a_2.d(boxConstraints) ? density.s(b1.a_2.h(boxConstraints)) : Float.POSITIVE_INFINITY;
            b1.c_2 density2 = this.density;
            // Casting an infinite width to int gives Integer.MAX_VALUE. Results below 1 are raised
            // to 1, so the overflow check never gets an empty region.
            int regionToScreen = (int) density2.z(maxWidth);
            if (regionToScreen < 1) {
                regionToScreen = 1;
            }
            int regionToScreen2 = (int) density2.z(b1.a_2.c(boxConstraints) ? density.s(b1.a_2.g(boxConstraints)) : Float.POSITIVE_INFINITY);
            if (regionToScreen2 < 1) {
                regionToScreen2 = 1;
            }
            // The shadow offset packs x and y as float bits into one long
            L_2 pathStyle = new L_2(q_2.b(q_2.b, 0.6F), (long) Float.floatToRawIntBits(density2.z(0)) << 32 | 0xffffffffL & Float.floatToRawIntBits(density2.z(1)), density2.z(2));
            M_2 textStyle = new M_2(this.constraints, this.modifier, pathStyle, 16769018);
            String text = this.text;
            // The non-short-circuit | runs every composer comparison on every pass. With ||, the
            // later comparisons would be skipped once an earlier key had changed.
            boolean textChanged = composer.e(text) | composer.c(regionToScreen) | composer.c(regionToScreen2);
            int maxLines = this.maxLines;
            boolean linesChanged = textChanged | composer.c(maxLines);
            long fontSize = this.maxSize;
            boolean maxChanged = linesChanged | composer.d(fontSize);
            long minSize = this.minSize;
            boolean minChanged = maxChanged | composer.d(minSize);
            Object remembered = composer.K();
            if (minChanged || remembered == S.j_2.a) {
                K_2 fontFamilyResolver = this.textStyle;
                // The search runs only when this check at maxSize returns false. Otherwise maxSize
                // is stored as it is.
                if (!RewardUi.isTextOverflowing(text, textStyle, regionToScreen, regionToScreen2, fontFamilyResolver, maxLines, fontSize)) {
                    // Binary search for the largest size between min and max that still fits
                    float low = l_2.c(minSize);
                    float high = l_2.c(fontSize);
                    float best = l_2.c(minSize);
                    // Each of the 12 steps halves the interval. For min 8 and max 24, the final
                    // width is 16 / 4096, about 0.004. A true result records mid and raises low; a
                    // false result lowers high.
                    for (int step = 0; step < 12; step++) {
                        float mid = (low + high) / 2.0f;
                        if (RewardUi.isTextOverflowing(text, textStyle, regionToScreen, regionToScreen2, fontFamilyResolver, maxLines, com.bumptech.glide.c_2.u(4294967296L, mid))) {
                            best = mid;
                        } else {
                            high = mid;
                            mid = low;
                        }
                        low = mid;
                    }
                    // If no step returned true, best is still minSize.
                    fontSize = com.bumptech.glide.c_2.u(4294967296L, best);
                }
                remembered = new l_2(fontSize);
                // The stored size is reused until one of the compared keys changes.
                composer.e0(remembered);
            }
            S_2.a(text, null, this.constraints, ((l_2) remembered).a, this.modifier, 0L, null, 0L, 1, false, maxLines, 0, new M_2(0L, null, textStyle.a.n, 16769023), composer, 0, 3456, 102314);
        } else {
            composer.Q();
        }
        return z_2.a;
    }
}
