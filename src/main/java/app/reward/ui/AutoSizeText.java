/*
 * Picks and draws an auto-sized line of text inside a BoxWithConstraints. invoke converts the
 * box's maximum width and height to pixels and builds a shadowed style. It then asks
 * RewardUi.textFits for the largest size between minSize and maxSize that fits within maxLines.
 * The chosen size is remembered in the composer's slot, so later passes reuse it until one of its
 * keys changes, and it is then passed to TextKt.Text.
 */
package app.reward.ui;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.TextKt;

import textlayout.TextStyles;

import units.ConstraintValues;

public final class AutoSizeText implements Function3 {
    public final Density density;
    public final long constraints;
    public final FontWeight modifier;
    public final String text;
    public final int maxLines;
    public final long maxSize;
    public final long minSize;
    public final TextMeasurer textStyle;

    public AutoSizeText(Density density, long constraints, FontWeight modifier, String text, int maxLines, long maxSize, long minSize, TextMeasurer textStyle) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller gave no flag bits for the scope, the composer compares the scope itself
        // and records 4 if it changed or 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the flags report no change and the composer is skipping.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            float maxWidth = ConstraintValues.maxWidth(scope);
            Density density2 = this.density;
            // Width times density gives whole pixels, clamped to at least 1; for example 200 at
            // density 2.5 gives 500.
            int regionToScreen = (int) (density2.getDensity() * maxWidth);
            if (regionToScreen < 1) {
                regionToScreen = 1;
            }
            int regionToScreen2 = (int) (density2.getDensity() * ConstraintValues.maxHeight(scope));
            if (regionToScreen2 < 1) {
                regionToScreen2 = 1;
            }
            // The shadow offset packs x and y as float bits into one long
            Shadow pathStyle = TextStyles.shadow(ColorKt.withAlpha(ColorKt.black, 0.6F), (long) Float.floatToRawIntBits(density2.getDensity() * 0) << 32 | 0xffffffffL & Float.floatToRawIntBits(density2.getDensity() * 1), density2.getDensity() * 2);
            // The shadow has no horizontal offset, a vertical offset of one density unit and a
            // blur of two; at density 3 that is offset (0, 3) with blur 6.
            TextStyle textStyle = TextStyles.style(this.constraints, this.modifier, pathStyle, 16769018);
            String text = this.text;
            // The size is recomputed only when the text, a pixel bound, maxLines, maxSize or
            // minSize changes, or when the slot is still empty.
            boolean textChanged = composer.changed(text) | composer.changed(regionToScreen) | composer.changed(regionToScreen2);
            int maxLines = this.maxLines;
            boolean linesChanged = textChanged | composer.changed(maxLines);
            long fontSize = this.maxSize;
            boolean maxChanged = linesChanged | composer.changed(fontSize);
            long minSize = this.minSize;
            boolean minChanged = maxChanged | composer.changed(minSize);
            Object remembered = composer.rememberedValue();
            if (minChanged || remembered == Composer.Companion.getEmpty()) {
                TextMeasurer fontFamilyResolver = this.textStyle;
                // If the text already fits at maxSize, no search runs and maxSize itself is
                // remembered.
                if (!RewardUi.textFits(text, textStyle, regionToScreen, regionToScreen2, fontFamilyResolver, maxLines, fontSize)) {
                    // Binary search for the largest size between min and max that still fits
                    float low = Float.intBitsToFloat((int) minSize);
                    // The low 32 bits of each packed size are read as its float value to give the
                    // search bounds.
                    float high = Float.intBitsToFloat((int) fontSize);
                    float best = Float.intBitsToFloat((int) minSize);
                    // Twelve halvings narrow the range to 1/4096 of its width. best starts at
                    // minSize, which is kept if no trial fits. With bounds 12 and 24, a fit at 18
                    // raises low to 18, and a failure at 21 then lowers high to 21.
                    for (int step = 0; step < 12; step++) {
                        float mid = (low + high) / 2.0f;
                        if (RewardUi.textFits(text, textStyle, regionToScreen, regionToScreen2, fontFamilyResolver, maxLines, TextUnitKt.pack(4294967296L, mid))) {
                            best = mid;
                        } else {
                            high = mid;
                            mid = low;
                        }
                        // After a failed trial, mid was reset to low, so low stays unchanged;
                        // after a fit, low rises to the size that fitted.
                        low = mid;
                    }
                    fontSize = TextUnitKt.pack(4294967296L, best);
                }
                remembered = Long.valueOf(fontSize);
                composer.updateRememberedValue(remembered);
            }
            TextKt.Text(text, null, this.constraints, ((Long) remembered).longValue(), this.modifier, 0L, 0, 0L, 1, false, maxLines, 0, TextStyles.style(0L, null, textStyle.getShadow(), 16769023), composer, 0, 3456, 102314);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
