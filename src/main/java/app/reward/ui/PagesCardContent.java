/*
 * Draws the body of a card showing progress toward four pages, as the lambda a Card calls with its
 * ColumnScope, the composer and the changed flags. It emits layout nodes straight into the
 * composer: each node is opened with startReusableNode, given a measure policy, composition
 * locals, key hash and modifier, filled, then closed with endNode, so opens and closes must stay
 * paired in order. The stored count picks the header emoji, the remaining-pages text, which arrows
 * are visible and the flag passed to each reward item. The stored density turns dp shadow offsets
 * and blurs into pixels.
 */
package app.reward.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import brushes.Gradients;

import core.Unit;

import foundation.ModifierKt;

import graphics.ColorKt;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.TriFunction;
import internal.Preconditions;

import layout.Sizes;
import layout.Spacing;

import material.TextKt;

import runtime.Updater;

import shapes.CornerShapes;

import textlayout.TextStyles;

import java.util.List;

/**
 * Holds only the density and count that each invoke reads; both are final, so showing different
 * values needs a new instance.
 */
public final class PagesCardContent implements TriFunction {
    public final Density density;
    public final int count;

    public PagesCardContent(Density density, int i) {
        this.density = density;
        this.count = i;
    }

    /**
     * Returns Unit after emitting the tree. The three arguments are cast straight to ColumnScope,
     * Composer and Integer, and only the scope gets a null check.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope cardScope = (ColumnScope) object;
        Composer composer = (Composer) object2;
        int changed = (Integer) object3;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Preconditions.checkNotNullParameter(cardScope, "$this$Card");
        // Skips the whole body when the flags report this group unchanged and the composer allows
        // skipping. With changed 0x10, masking with 0x11 gives 16, and if getSkipping is true
        // control goes to skipToGroupEnd. With changed 0x11 the result is 17, and with 0 it is 0,
        // so the body runs.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            Shape shapeR10 = CornerShapes.rounded(10);
            // outerPadding (4) pads the outer box and is reused as a padding value of the reward
            // row further down.
            float outerPadding = 4;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierM5 = Spacing.padding(companion, outerPadding);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash is masked to its low 32 bits, so the shift by 32 yields 0 and the xor
            // leaves the hash unchanged. For a hash of -5 the int is -5 again. Every node below
            // repeats this pattern.
            long jDonateAndUpdate = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int compositionLocalMap = (int) (jDonateAndUpdate ^ jDonateAndUpdate >>> 32);
            CompositionLocalMap contextCurrentContext = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierM5);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must come before createNode or useNode. The first composition
            // creates the node; later ones reuse the node already held for this position.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Every node below writes its four properties in this same order: measure policy,
            // resolved composition locals, compound key hash, then modifier.
            Function2 nodeProperty = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(nodeProperty, composer, measurePolicy);
            Function2 nodeProperty2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(nodeProperty2, composer, contextCurrentContext);
            Integer numValueOf = compositionLocalMap;
            Function2 nodeProperty3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.setValue(composer, numValueOf, nodeProperty3);
            Function2 nodeProperty4 = ComposeUiNode.Companion.getSetModifier();
            Updater.set(nodeProperty4, composer, modifierMaterialize);
            // minHeight is 0 and serves as a zero below: in paddings, in offsets and as the x part
            // of every text shadow offset.
            float minHeight = 0;
            // Clipping comes before the background, so the gradient added next is drawn inside the
            // rounded-10 shape.
            Modifier modifierD = ClipKt.clip(Spacing.padding(companion, minHeight, 0.0F, 2), shapeR10);
            int stable = RewardColors.zeroIndex;
            long jColorResource = ColorResources_androidKt.colorResource(2131099704, composer, 0);
            Color color = ColorKt.box(jColorResource);
            long jColorResource2 = ColorResources_androidKt.colorResource(2131099707, composer, 0);
            Color color2 = ColorKt.box(jColorResource2);
            long jColorResource3 = ColorResources_androidKt.colorResource(2131099704, composer, 0);
            // The first and third gradient stops read the same color resource, so the gradient
            // ends on the color it starts with.
            Modifier modifierBackgroundBrush = BackgroundKt.background(modifierD, Gradients.linear(CollectionsKt.listOf(new Color[]{color, color2, ColorKt.box(jColorResource3)})), RectangleShapeKt.getRectangleShape(), 1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startHorizontally = Alignment.Companion.getStart();
            MeasurePolicy columnLayoutPolicy = ColumnKt.columnMeasurePolicy(top, startHorizontally, composer, 0);
            long jDonateAndUpdate2 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int compositionLocalMap2 = (int) (jDonateAndUpdate2 ^ jDonateAndUpdate2 >>> 32);
            CompositionLocalMap contextCurrentContext2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierBackgroundBrush);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty, composer, columnLayoutPolicy);
            Updater.set(nodeProperty2, composer, contextCurrentContext2);
            Updater.setValue(composer, compositionLocalMap2, nodeProperty3);
            Updater.set(nodeProperty4, composer, modifierMaterialize2);
            // gap (8) is reused as a padding, a square spacer size and a spacer height throughout
            // the card.
            float gap = 8;
            Modifier modifierM3 = Spacing.padding(companion, gap);
            MeasurePolicy columnLayoutPolicy2 = ColumnKt.columnMeasurePolicy(top, startHorizontally, composer, 0);
            long jDonateAndUpdate3 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            CompositionLocalMap contextCurrentContext3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierM3);
            composer.startReusableNode();
            int compositionLocalMap3 = (int) (jDonateAndUpdate3 ^ jDonateAndUpdate3 >>> 32);
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty, composer, columnLayoutPolicy2);
            Updater.set(nodeProperty2, composer, contextCurrentContext3);
            Updater.setValue(composer, compositionLocalMap3, nodeProperty3);
            Updater.set(nodeProperty4, composer, modifierMaterialize3);
            // fillWidth spans the full width and is shared by the header row, the subtitle text
            // and the numbered strip.
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The header row centers its children both ways. It is closed by the endNode that
            // follows the page-count text.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            long jDonateAndUpdate4 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            CompositionLocalMap contextCurrentContext4 = composer.getCurrentCompositionLocalMap();
            int nextSlot = (int) (jDonateAndUpdate4 ^ jDonateAndUpdate4 >>> 32);
            Modifier modifierMaterialize4 = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty, composer, rowPolicy);
            Updater.set(nodeProperty2, composer, contextCurrentContext4);
            Updater.setValue(composer, nextSlot, nodeProperty3);
            Updater.set(nodeProperty4, composer, modifierMaterialize4);
            // density and count are copied to locals once and read by every branch and shadow
            // below.
            Density density = this.density;
            int count = this.count;
            // The flame emoji and its spacer appear only when count is above 1. Each branch opens
            // a replace group with its own key, so switching between them replaces the slots
            // instead of reusing them. The shared endReplaceGroup closes whichever group was
            // opened.
            if (count > 1) {
                composer.startReplaceGroup(1145829989);
                long jSp2 = TextUnitKt.getSp(20);
                long jDimmedColor = RewardColors.dimmedColor();
                // The shadow offset is (0, 1 dp) and the blur is 2 dp, converted to pixels by the
                // stored density. At density 2 that gives an offset of (0, 2 px) and a 4 px blur.
                // Each text below rebuilds the same shadow.
                float fPx = density.getDensity() * minHeight;
                float fPx2 = density.getDensity() * 1;
                long offsetXBits = Float.floatToRawIntBits(fPx);
                int offsetYBits = Float.floatToRawIntBits(fPx2);
                float fPx3 = density.getDensity() * 2;
                // x offset in the high 32 bits, y offset in the low 32 bits
                Shadow shadow = TextStyles.shadow(jDimmedColor, offsetXBits << 32 | offsetYBits & 0xffffffffL, fPx3);
                TextKt.Text("🔥", null, 0L, jSp2, null, 0L, 0, 0L, 0, false, 0, 0, TextStyles.style(0L, null, shadow, 16769023),
                        composer, 24582, 0, 131054);
                // The gap-sized square spacer separates the emoji from the page-count text.
                SpacerKt.Spacer(Sizes.square(companion, gap), composer, 0);
            } else {
                composer.startReplaceGroup(1137677981);
            }
            composer.endReplaceGroup();
            // The page count serves as both the plural quantity and the format argument, so
            // different counts can select different plural forms.
            String pagesText = StringResources_androidKt.pluralStringResource(2131820548, count, new Object[]{count}, composer, 0);
            long jSp3 = TextUnitKt.getSp(16);
            FontWeight fontVariation2 = FontWeight.Companion.getNormal();
            long jDimmedColor2 = RewardColors.dimmedColor();
            float fPx4 = density.getDensity() * minHeight;
            float one = 1;
            float fPx5 = density.getDensity() * one;
            int offsetXBits2 = Float.floatToRawIntBits(fPx4);
            // Packs the offset the same way as the header shadow. The mask keeps the sign
            // extension of a negative float's int bits from spilling into the x half of the long.
            long jFloatToRawIntBits2 = Float.floatToRawIntBits(fPx5) & 0xffffffffL | (long) offsetXBits2 << 32;
            float two = 2;
            float fPx6 = density.getDensity() * two;
            Shadow shadow2 = TextStyles.shadow(jDimmedColor2, jFloatToRawIntBits2, fPx6);
            TextStyle textStyle = TextStyles.style(0L, null, shadow2, 16769023);
            TextKt.Text(pagesText, null, RewardColors.highlightColor, jSp3, fontVariation2, 0L, 3, 0L, 0, false, 0, 0,
                    textStyle, composer, 1597824, 0, 129962);
            // Closes the header row. The spacer and subtitle that follow belong to the padded
            // column.
            composer.endNode();
            SpacerKt.Spacer(Sizes.height(companion, gap), composer, 0);
            int remaining;
            // remaining is the number of pages left until 4 and is never below 0. For example,
            // count 1 gives 3, count 4 or 7 gives 0, and count -1 gives 5.
            if (count < 4) {
                remaining = 4 - count;
            } else {
                remaining = 0;
            }
            String str;
            // A positive remaining picks the plural message carrying that number, and zero picks a
            // fixed string. Each branch has its own replace group key.
            if (remaining > 0) {
                composer.startReplaceGroup(-200023115);
                str = StringResources_androidKt.pluralStringResource(2131820547, remaining, new Object[]{remaining}, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-200018760);
                str = StringResources_androidKt.stringResource(2131952135, composer, 0);
                composer.endReplaceGroup();
            }
            long jSp4 = TextUnitKt.getSp(14);
            FontWeight fontVariation3 = FontWeight.Companion.getMedium();
            long jDimmedColor3 = RewardColors.dimmedColor();
            float fPx7 = density.getDensity() * minHeight;
            float fPx8 = density.getDensity() * one;
            int offsetXBits3 = Float.floatToRawIntBits(fPx7);
            int offsetYBits3 = Float.floatToRawIntBits(fPx8);
            float fPx9 = density.getDensity() * two;
            Shadow shadow3 = TextStyles.shadow(jDimmedColor3, (long) offsetXBits3 << 32 | offsetYBits3 & 0xffffffffL, fPx9);
            TextStyle textStyle2 = TextStyles.style(0L, null, shadow3, 16769023);
            TextKt.Text(str, fillWidth, RewardColors.accentColor, jSp4, fontVariation3, 0L, 3, 0L, 0, false, 0, 0,
                    textStyle2, composer, 1597872, 0, 129960);
            // Closes the padded column. The strip and the box after it are children of the
            // gradient column.
            composer.endNode();
            Modifier modifierHeight = Spacing.padding(companion, 0.0F, gap, 0.0F, 13).then(fillWidth);
            long baseColor = ColorKt.white;
            // The white fades use alpha 0.5, 0.9, 0.7, 0.9 and 0.5, symmetric about the middle.
            // With the start and end below, they run along x.
            Color fade1 = ColorKt.box(ColorKt.withAlpha(baseColor, 0.5F));
            Color fade2 = ColorKt.box(ColorKt.withAlpha(baseColor, 0.9F));
            Color fade3 = ColorKt.box(ColorKt.withAlpha(baseColor, 0.7F));
            Color fade4 = ColorKt.box(ColorKt.withAlpha(baseColor, 0.9F));
            long fade5 = ColorKt.withAlpha(baseColor, 0.5F);
            List listOf = CollectionsKt.listOf(new Color[]{fade1, fade2, fade3, fade4, ColorKt.box(fade5)});
            // gradient runs from (0, 0) to (infinity, 0), x in the high bits
            long startX = Float.floatToRawIntBits(0.0F);
            long start = Float.floatToRawIntBits(0.0F) & 0xffffffffL | startX << 32;
            long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
            long end = Float.floatToRawIntBits(0.0F) & 0xffffffffL | endX << 32;
            // The background comes before the padding, so the gradient also fills the padded area.
            Modifier modifierDefaultMinSize = Spacing.padding(BackgroundKt.background(modifierHeight, Gradients.linear(listOf, start, end), RectangleShapeKt.getRectangleShape(), 1.0F), 0.0F, gap, 1);
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composer, 54);
            long jDonateAndUpdate5 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int compositionLocalMap5 = (int) (jDonateAndUpdate5 ^ jDonateAndUpdate5 >>> 32);
            CompositionLocalMap contextCurrentContext5 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize5 = ComposedModifierKt.materializeModifier(composer, modifierDefaultMinSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty, composer, rowPolicy2);
            Updater.set(nodeProperty2, composer, contextCurrentContext5);
            Updater.setValue(composer, compositionLocalMap5, nodeProperty3);
            Updater.set(nodeProperty4, composer, modifierMaterialize5);
            // Each of the four labels becomes a 70-square text made of a resource string, a space
            // and the label, so the last one ends in 4+.
            Iterable labels = CollectionsKt.listOf(new String[]{"1", "2", "3", "4+"});
            composer.startReplaceGroup(-1051482729);
            for (String item : (Iterable<String>) labels) {
                Modifier modifierSquare = Sizes.square(companion, 70);
                String labelText = StringResources_androidKt.stringResource(2131952130, composer, 0) + " " + item;
                int stable2 = RewardColors.zeroIndex;
                TextKt.Text(labelText, modifierSquare, ColorResources_androidKt.colorResource(2131099704, composer, 0),
                        TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), 0L, 3, 0L, 0, false, 0, 0, null,
                        composer, 1597488, 0, 261032);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The center-aligned box holds a thin colored bar, the arrow row and the reward row.
            // Being a box, it layers its children instead of placing them one after another.
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long jDonateAndUpdate6 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int compositionLocalMap6 = (int) (jDonateAndUpdate6 ^ jDonateAndUpdate6 >>> 32);
            CompositionLocalMap contextCurrentContext6 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize6 = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            // The node constructor and property setters are fetched again here and used for every
            // remaining node.
            Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor2);
            } else {
                composer.useNode();
            }
            Function2 nodeProperty5 = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(nodeProperty5, composer, measurePolicy2);
            Function2 nodeProperty6 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(nodeProperty6, composer, contextCurrentContext6);
            Integer numValueOf2 = compositionLocalMap6;
            Function2 nodeProperty7 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.setValue(composer, numValueOf2, nodeProperty7);
            Function2 nodeProperty8 = ComposeUiNode.Companion.getSetModifier();
            Updater.set(nodeProperty8, composer, modifierMaterialize6);
            // The bar is 12 high and full width, offset by 0 and -5, and inset by horizontalInset
            // (24). The Spacer below fills it with a color resource.
            Modifier modifierOffset = Spacing.offset(Sizes.height(companion, 12), minHeight, -5);
            Modifier fillWidth2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier modifierC = modifierOffset.then(fillWidth2);
            float horizontalInset = 24;
            Modifier modifierDefaultMinSize2 = Spacing.padding(modifierC, horizontalInset, 0.0F, 2);
            int stable3 = RewardColors.zeroIndex;
            long jColorResource5 = ColorResources_androidKt.colorResource(2131099704, composer, 0);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            SpacerKt.Spacer(ModifierKt.background(modifierDefaultMinSize2, jColorResource5, rectangle), composer, 0);
            // The arrow row is 30 high, offset by 0 and -4.7, and uses the same 24 inset as the
            // bar.
            Modifier modifierDefaultMinSize3 = Spacing.padding(Spacing.offset(Sizes.height(fillWidth2, 30), minHeight, (float) -4.7),
                    horizontalInset, 0.0F, 2);
            MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 54);
            long jDonateAndUpdate7 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int compositionLocalMap7 = (int) (jDonateAndUpdate7 ^ jDonateAndUpdate7 >>> 32);
            CompositionLocalMap contextCurrentContext7 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize7 = ComposedModifierKt.materializeModifier(composer, modifierDefaultMinSize3);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor2);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty5, composer, rowPolicy3);
            Updater.set(nodeProperty6, composer, contextCurrentContext7);
            Updater.setValue(composer, compositionLocalMap7, nodeProperty7);
            Updater.set(nodeProperty8, composer, modifierMaterialize7);
            float arrowSize = 42;
            // The first arrow is always opaque. The next two get alpha 0 when count is below 2 and
            // below 3, so hidden arrows keep their 42-square space and the row keeps its spacing;
            // count 2 shows two arrows. Each arrow's modifier passes through
            // RewardUi.mirrorForRtl.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231005, composer, 0), "Arrow",
                    RewardUi.mirrorForRtl(composer, Sizes.square(Spacing.padding(companion, 5, 0.0F, 0.0F, 14), arrowSize)), null, null,
                    0.0F, null, composer, 56, 120);
            Painter painterPainterResource = PainterResources_androidKt.painterResource(2131231005, composer, 0);
            float arrowGap = 15;
            ImageKt.Image(painterPainterResource, "Arrow",
                    RewardUi.mirrorForRtl(composer, AlphaKt.alpha(Sizes.square(Spacing.padding(companion, arrowGap, 0.0F, 0.0F, 14), arrowSize), count < 2 ? 0.0F : 1.0F)),
                    null, null, 0.0F, null, composer, 56, 120);
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231005, composer, 0), "Arrow",
                    RewardUi.mirrorForRtl(composer, AlphaKt.alpha(Sizes.square(Spacing.padding(companion, arrowGap, 0.0F, 0.0F, 14), arrowSize), count < 3 ? 0.0F : 1.0F)),
                    null, null, 0.0F, null, composer, 56, 120);
            composer.endNode();
            // The reward row fills the width on white at 0.2 alpha and arranges its items toward
            // the end.
            Modifier modifierSteps = Spacing.padding(ModifierKt.background(fillWidth2, ColorKt.withAlpha(ColorKt.white, 0.2F), rectangle),
                    0.0F, 0.0F, outerPadding, 7);
            MeasurePolicy rowPolicy4 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composer, 54);
            long jDonateAndUpdate8 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int compositionLocalMap8 = (int) (jDonateAndUpdate8 ^ jDonateAndUpdate8 >>> 32);
            CompositionLocalMap contextCurrentContext8 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize8 = ComposedModifierKt.materializeModifier(composer, modifierSteps);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor2);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty5, composer, rowPolicy4);
            Updater.set(nodeProperty6, composer, contextCurrentContext8);
            Updater.setValue(composer, compositionLocalMap8, nodeProperty7);
            Updater.set(nodeProperty8, composer, modifierMaterialize8);
            // The third argument is true while count is under each item's threshold of 1, 2, 3 and
            // 4, so count 2 gives false, false, true, true. The first three labels use the plural
            // resource with quantities 1 to 3; the last is 5 followed by a fixed string.
            RewardUi.rewardItem(2131231007, StringResources_androidKt.pluralStringResource(2131820546, 1, new Object[]{1}, composer, 0), count < 1, composer, 0);
            RewardUi.rewardItem(2131231008, StringResources_androidKt.pluralStringResource(2131820546, 2, new Object[]{2}, composer, 0), count < 2, composer, 0);
            RewardUi.rewardItem(2131231009, StringResources_androidKt.pluralStringResource(2131820546, 3, new Object[]{3}, composer, 0), count < 3, composer, 0);
            RewardUi.rewardItem(2131231010, "5 " + StringResources_androidKt.stringResource(2131952133, composer, 0), count < 4, composer, 0);
            // Closes the reward row, then the centered box.
            composer.endNode();
            composer.endNode();
            // The closing text spans the full width below the box, using the same highlight color
            // and shadow as the page count.
            Modifier modifierDefaultMinSize4 = Spacing.padding(fillWidth2, 0.0F, gap, 1);
            String string5 = StringResources_androidKt.stringResource(2131952134, composer, 0);
            long jSp = TextUnitKt.getSp(16);
            long jHighlightColor = RewardColors.highlightColor;
            FontWeight fontVariation4 = FontWeight.Companion.getNormal();
            long jDimmedColor5 = RewardColors.dimmedColor();
            float fPx10 = density.getDensity() * minHeight;
            float fPx11 = density.getDensity() * one;
            long offsetXBits4 = Float.floatToRawIntBits(fPx10);
            int offsetYBits4 = Float.floatToRawIntBits(fPx11);
            float fPx12 = density.getDensity() * two;
            Shadow shadow4 = TextStyles.shadow(jDimmedColor5, offsetXBits4 << 32 | offsetYBits4 & 0xffffffffL, fPx12);
            TextStyle textStyle3 = TextStyles.style(0L, null, shadow4, 16769023);
            TextKt.Text(string5, modifierDefaultMinSize4, jHighlightColor, jSp, fontVariation4, 0L, 3, 0L, 0, false, 0, 0,
                    textStyle3, composer, 1597872, 0, 129960);
            // These two closes balance the first two opens: the gradient column, then the outer
            // padded box.
            composer.endNode();
            composer.endNode();
        } else {
            // On a skip, the nodes from the previous composition stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
