package app.reward.ui;

import brush.Brushes;

import collections.Lists;

import core.Unit;

import decoration.Decorations;

import draw.Effects;

import font.FontVariation;

import functions.TriFunction;

import graphics.Color;
import graphics.Gradient;
import graphics.PathStyle;
import graphics.Shadow;
import graphics.Shapes;

import internal.Preconditions;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.CardScope;
import layout.ColumnLayouts;
import layout.ColumnPolicy;
import layout.FillModifier;
import layout.Layouts;
import layout.RowLayouts;
import layout.RowPolicy;
import layout.Sizes;
import layout.VerticalArrangement;

import material.Text;

import measure.MeasurePolicy;

import node.ComposeNode;
import node.NodeBlock;
import node.NodeConstructor;
import node.NodeProperty;
import node.Nodes;

import painter.Painter;

import render.PathRenderer;

import resources.PainterResources;

import runtime.CompositionContext;
import runtime.SkinItemModel;
import runtime.Updater;

import shape.Shape;
import shape.ShapeFactory;

import strings.ListUtils;

import style.TextAlignment;

import text.TextStyle;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import unit.Density;

import java.util.List;

/**
 * Card body listing how many pages are done, how many remain, a progress track and four reward
 * steps. Calling it builds the nested layout nodes in the order below.
 */
public final class PagesCardContent implements TriFunction {
    public final Density density;
    public final int count;

    /**
     * The int is the completed page count. It selects texts, arrow visibility and which reward
     * steps get a true flag.
     */
    public PagesCardContent(Density density, int i) {
        this.density = density;
        this.count = i;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        CardScope cardScope = (CardScope) object;
        SkinItemModel composer = (SkinItemModel) object2;
        // The third argument is the runtime's change bitmask, and the first two are the card scope
        // and the composer.
        int changed = (Integer) object3;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        Preconditions.checkNotNullParameter(cardScope, "$this$Card");
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear. If the
        // runtime then skips, the previous output is kept through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Shape shapeR10 = ShapeFactory.rounded(10);
            float outerPadding = 4;
            ModifierCompanion companion = ModifierCompanion.companion;
            Modifier modifierM5 = Layouts.size(companion, outerPadding);
            MeasurePolicy measurePolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            long jDonateAndUpdate = composer.compositeKey;
            // Folds the 64-bit composite key into an int by XOR-ing its halves. For example,
            // 0x0000000100000002 becomes 3.
            int compositionLocalMap = (int) (jDonateAndUpdate ^ jDonateAndUpdate >>> 32);
            CompositionContext contextCurrentContext = composer.currentContext();
            Modifier modifierMaterialize = com.bumptech.glide.c_2.s(composer, modifierM5);
            ComposeNode.Companion.getClass();
            NodeConstructor nodeConstructor = Nodes.constructor;
            // A node is created only while inserting and is otherwise reused. The properties after
            // it are then applied in the same fixed order for every node in this method.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeProperty nodeProperty = Nodes.measurePolicy;
            Updater.set(nodeProperty, composer, measurePolicy);
            NodeProperty nodeProperty2 = Nodes.compositionLocalMap;
            Updater.set(nodeProperty2, composer, contextCurrentContext);
            Integer numValueOf = compositionLocalMap;
            NodeProperty nodeProperty3 = Nodes.hash;
            Updater.setValue(composer, numValueOf, nodeProperty3);
            NodeBlock nodeBlock = Nodes.reconcile;
            Updater.update(composer, nodeBlock);
            NodeProperty nodeProperty4 = Nodes.modifier;
            Updater.set(nodeProperty4, composer, modifierMaterialize);
            float minHeight = 0;
            // The gradient starts and ends with the same colour resource, so both edges match.
            Modifier modifierD = Effects.clip(Layouts.defaultMinSize(companion, minHeight, 0.0F, 2), shapeR10);
            int stable = RewardColors.stable;
            long jColorResource = android.support.v4.media.session.a_2.l(2131099704, composer);
            Color color = new Color(jColorResource);
            long jColorResource2 = android.support.v4.media.session.a_2.l(2131099707, composer);
            Color color2 = new Color(jColorResource2);
            long jColorResource3 = android.support.v4.media.session.a_2.l(2131099704, composer);
            Modifier modifierBackgroundBrush = Decorations.backgroundBrush(modifierD, Brushes.linear(Lists.listOf(new Color[]{color, color2, new Color(jColorResource3)})));
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment startHorizontally = Alignments.startHorizontally;
            ColumnPolicy columnLayoutPolicy = ColumnLayouts.columnPolicy(startHorizontally, composer, 0);
            long jDonateAndUpdate2 = composer.compositeKey;
            int compositionLocalMap2 = (int) (jDonateAndUpdate2 ^ jDonateAndUpdate2 >>> 32);
            CompositionContext contextCurrentContext2 = composer.currentContext();
            Modifier modifierMaterialize2 = com.bumptech.glide.c_2.s(composer, modifierBackgroundBrush);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty, composer, columnLayoutPolicy);
            Updater.set(nodeProperty2, composer, contextCurrentContext2);
            Updater.setValue(composer, compositionLocalMap2, nodeProperty3);
            Updater.update(composer, nodeBlock);
            Updater.set(nodeProperty4, composer, modifierMaterialize2);
            float gap = 8;
            Modifier modifierM3 = Layouts.size(companion, gap);
            ColumnPolicy columnLayoutPolicy2 = ColumnLayouts.columnPolicy(startHorizontally, composer, 0);
            long jDonateAndUpdate3 = composer.compositeKey;
            CompositionContext contextCurrentContext3 = composer.currentContext();
            Modifier modifierMaterialize3 = com.bumptech.glide.c_2.s(composer, modifierM3);
            composer.startReusableNode();
            int compositionLocalMap3 = (int) (jDonateAndUpdate3 ^ jDonateAndUpdate3 >>> 32);
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty, composer, columnLayoutPolicy2);
            Updater.set(nodeProperty2, composer, contextCurrentContext3);
            Updater.setValue(composer, compositionLocalMap3, nodeProperty3);
            Updater.update(composer, nodeBlock);
            Updater.set(nodeProperty4, composer, modifierMaterialize3);
            FillModifier fillWidth = Sizes.fillWidth;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.center, centerVertically, composer, 54);
            long jDonateAndUpdate4 = composer.compositeKey;
            CompositionContext contextCurrentContext4 = composer.currentContext();
            int nextSlot = (int) (jDonateAndUpdate4 ^ jDonateAndUpdate4 >>> 32);
            Modifier modifierMaterialize4 = com.bumptech.glide.c_2.s(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty, composer, rowPolicy);
            Updater.set(nodeProperty2, composer, contextCurrentContext4);
            Updater.setValue(composer, nextSlot, nodeProperty3);
            Updater.update(composer, nodeBlock);
            Updater.set(nodeProperty4, composer, modifierMaterialize4);
            // Copied to locals so the rest of the body reads one consistent pair of values.
            Density density = this.density;
            int count = this.count;
            // The two branches use different group keys so the runtime keeps their slots apart.
            // The flame and its spacer appear only from two pages upward.
            if (count > 1) {
                composer.startGroup(1145829989);
                long jSp2 = com.bumptech.glide.c_2.o(20);
                long jDimmedColor = RewardColors.dimmedColor();
                // minHeight is 0 here, so the shadow's x offset is 0 px. The y offset is 1 dp and
                // the blur is 2 dp, both converted with this density.
                float fPx = density.toPx(minHeight);
                float fPx2 = density.toPx(1);
                long offsetXBits = Float.floatToRawIntBits(fPx);
                int offsetYBits = Float.floatToRawIntBits(fPx2);
                float fPx3 = density.toPx(2);
                // x offset in the high 32 bits, y offset in the low 32 bits
                Shadow shadow = new Shadow(jDimmedColor, offsetXBits << 32 | offsetYBits & 0xffffffffL, fPx3);
                Text.text("🔥", null, 0L, jSp2, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(0L, null, shadow, 16769023),
                        composer, 24582, 0, 131054);
                Layouts.spacer(composer, Sizes.square(companion, gap));
            } else {
                composer.startGroup(1137677981);
            }
            // Closes whichever branch group was opened above.
            composer.endGroup(false);
            String pagesText = ListUtils.formatString(2131820548, count, new Object[]{count}, composer);
            long jSp3 = com.bumptech.glide.c_2.o(16);
            FontVariation fontVariation2 = FontVariation.regular;
            long jDimmedColor2 = RewardColors.dimmedColor();
            float fPx4 = density.toPx(minHeight);
            float one = 1;
            float fPx5 = density.toPx(one);
            int offsetXBits2 = Float.floatToRawIntBits(fPx4);
            // Same packing as the other shadows: x offset in the high 32 bits and y offset in the
            // low 32 bits.
            long jFloatToRawIntBits2 = Float.floatToRawIntBits(fPx5) & 0xffffffffL | (long) offsetXBits2 << 32;
            float two = 2;
            float fPx6 = density.toPx(two);
            Shadow shadow2 = new Shadow(jDimmedColor2, jFloatToRawIntBits2, fPx6);
            TextStyle textStyle = new TextStyle(0L, null, shadow2, 16769023);
            Text.text(pagesText, null, RewardColors.highlight, jSp3, fontVariation2, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    textStyle, composer, 1597824, 0, 129962);
            // Closes the centred row that holds the flame and the page-count text.
            composer.endGroup(true);
            Layouts.spacer(composer, Sizes.height(companion, gap));
            // Pages still needed to reach four. For example, count 1 gives 3, count 0 gives 4, and
            // 4 or more gives 0.
            int remaining;
            if (count < 4) {
                remaining = 4 - count;
            } else {
                remaining = 0;
            }
            String str;
            // A positive remainder uses the counted plural string, and zero switches to a fixed
            // string. Each branch has its own group key.
            if (remaining > 0) {
                composer.startGroup(-200023115);
                str = ListUtils.formatString(2131820547, remaining, new Object[]{remaining}, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-200018760);
                str = ListUtils.getString(2131952135, composer);
                composer.endGroup(false);
            }
            long jSp4 = com.bumptech.glide.c_2.o(14);
            FontVariation fontVariation3 = FontVariation.medium;
            long jDimmedColor3 = RewardColors.dimmedColor();
            float fPx7 = density.toPx(minHeight);
            float fPx8 = density.toPx(one);
            int offsetXBits3 = Float.floatToRawIntBits(fPx7);
            int offsetYBits3 = Float.floatToRawIntBits(fPx8);
            float fPx9 = density.toPx(two);
            Shadow shadow3 = new Shadow(jDimmedColor3, (long) offsetXBits3 << 32 | offsetYBits3 & 0xffffffffL, fPx9);
            TextStyle textStyle2 = new TextStyle(0L, null, shadow3, 16769023);
            Text.text(str, fillWidth, RewardColors.accent, jSp4, fontVariation3, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    textStyle2, composer, 1597872, 0, 129960);
            composer.endGroup(true);
            Modifier modifierHeight = Layouts.height(companion, 0.0F, gap, 0.0F, 13).then(fillWidth);
            long baseColor = Color.baseColor;
            // The alphas are 0.5, 0.9, 0.7, 0.9, 0.5, so the band is symmetric and fades toward
            // both ends.
            Color fade1 = new Color(Color.copyAlpha(baseColor, 0.5F));
            Color fade2 = new Color(Color.copyAlpha(baseColor, 0.9F));
            Color fade3 = new Color(Color.copyAlpha(baseColor, 0.7F));
            Color fade4 = new Color(Color.copyAlpha(baseColor, 0.9F));
            long fade5 = Color.copyAlpha(baseColor, 0.5F);
            List listOf = Lists.listOf(new Color[]{fade1, fade2, fade3, fade4, new Color(fade5)});
            // gradient runs from (0, 0) to (infinity, 0), x in the high bits
            long startX = Float.floatToRawIntBits(0.0F);
            long start = Float.floatToRawIntBits(0.0F) & 0xffffffffL | startX << 32;
            long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
            long end = Float.floatToRawIntBits(0.0F) & 0xffffffffL | endX << 32;
            // An infinite end x stretches the gradient across whatever width the band gets.
            Modifier modifierDefaultMinSize = Layouts.defaultMinSize(Decorations.backgroundBrush(modifierHeight, new Gradient(listOf, start, end)), 0.0F, gap, 1);
            RowPolicy rowPolicy2 = RowLayouts.rowPolicy(Arrangements.end, centerVertically, composer, 54);
            long jDonateAndUpdate5 = composer.compositeKey;
            int compositionLocalMap5 = (int) (jDonateAndUpdate5 ^ jDonateAndUpdate5 >>> 32);
            CompositionContext contextCurrentContext5 = composer.currentContext();
            Modifier modifierMaterialize5 = com.bumptech.glide.c_2.s(composer, modifierDefaultMinSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty, composer, rowPolicy2);
            Updater.set(nodeProperty2, composer, contextCurrentContext5);
            Updater.setValue(composer, compositionLocalMap5, nodeProperty3);
            Updater.update(composer, nodeBlock);
            Updater.set(nodeProperty4, composer, modifierMaterialize5);
            // Four fixed 70-unit labels, each prefixed with the same string resource. The last one
            // covers four pages and more.
            Iterable labels = Lists.listOf(new String[]{"1", "2", "3", "4+"});
            // The loop is wrapped in its own group so the repeated text calls sit under one key.
            composer.startGroup(-1051482729);
            for (String item : (Iterable<String>) labels) {
                Modifier modifierSquare = Sizes.square(companion, 70);
                String labelText = ListUtils.getString(2131952130, composer) + " " + item;
                int stable2 = RewardColors.stable;
                Text.text(labelText, modifierSquare, android.support.v4.media.session.a_2.l(2131099704, composer),
                        com.bumptech.glide.c_2.o(16), FontVariation.regular, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                        composer, 1597488, 0, 261032);
            }
            composer.endGroup(false);
            // Closes the row holding the four labels.
            composer.endGroup(true);
            MeasurePolicy measurePolicy2 = BoxLayouts.boxPolicy(Alignments.center, false);
            long jDonateAndUpdate6 = composer.compositeKey;
            int compositionLocalMap6 = (int) (jDonateAndUpdate6 ^ jDonateAndUpdate6 >>> 32);
            CompositionContext contextCurrentContext6 = composer.currentContext();
            Modifier modifierMaterialize6 = com.bumptech.glide.c_2.s(composer, companion);
            ComposeNode.Companion.getClass();
            NodeConstructor nodeConstructor2 = Nodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor2);
            } else {
                composer.useNode();
            }
            NodeProperty nodeProperty5 = Nodes.measurePolicy;
            Updater.set(nodeProperty5, composer, measurePolicy2);
            NodeProperty nodeProperty6 = Nodes.compositionLocalMap;
            Updater.set(nodeProperty6, composer, contextCurrentContext6);
            Integer numValueOf2 = compositionLocalMap6;
            NodeProperty nodeProperty7 = Nodes.hash;
            Updater.setValue(composer, numValueOf2, nodeProperty7);
            NodeBlock nodeBlock2 = Nodes.reconcile;
            Updater.update(composer, nodeBlock2);
            NodeProperty nodeProperty8 = Nodes.modifier;
            Updater.set(nodeProperty8, composer, modifierMaterialize6);
            // A 12-unit-high bar placed at x 0 and y −5 behind the arrows, with a 24-unit inset on
            // each side from defaultMinSize.
            Modifier modifierOffset = Layouts.offset(Sizes.height(companion, 12), minHeight, -5);
            FillModifier fillWidth2 = Sizes.fillWidth;
            Modifier modifierC = modifierOffset.then(fillWidth2);
            float horizontalInset = 24;
            Modifier modifierDefaultMinSize2 = Layouts.defaultMinSize(modifierC, horizontalInset, 0.0F, 2);
            int stable3 = RewardColors.stable;
            long jColorResource5 = android.support.v4.media.session.a_2.l(2131099704, composer);
            PathStyle rectangle = Shapes.rectangle;
            Layouts.spacer(composer, Decorations.backgroundColor(modifierDefaultMinSize2, jColorResource5, rectangle));
            Modifier modifierDefaultMinSize3 = Layouts.defaultMinSize(Layouts.offset(Sizes.height(fillWidth2, 30), minHeight, (float) -4.7),
                    horizontalInset, 0.0F, 2);
            RowPolicy rowPolicy3 = RowLayouts.rowPolicy(Arrangements.start, centerVertically, composer, 54);
            long jDonateAndUpdate7 = composer.compositeKey;
            int compositionLocalMap7 = (int) (jDonateAndUpdate7 ^ jDonateAndUpdate7 >>> 32);
            CompositionContext contextCurrentContext7 = composer.currentContext();
            Modifier modifierMaterialize7 = com.bumptech.glide.c_2.s(composer, modifierDefaultMinSize3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor2);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty5, composer, rowPolicy3);
            Updater.set(nodeProperty6, composer, contextCurrentContext7);
            Updater.setValue(composer, compositionLocalMap7, nodeProperty7);
            Updater.update(composer, nodeBlock2);
            Updater.set(nodeProperty8, composer, modifierMaterialize7);
            // The first arrow is always drawn, while the next two switch between alpha 0 and 1.
            // Alpha 0 keeps their 42-unit slots, so the row never shifts.
            float arrowSize = 42;
            Decorations.icon(PainterResources.painterResource(2131231005, composer, 0), "Arrow",
                    RewardUi.arrowModifier(composer, Sizes.square(Layouts.height(companion, 5, 0.0F, 0.0F, 14), arrowSize)), null, null,
                    0.0F, null, composer, 56, 120);
            Painter painterPainterResource = PainterResources.painterResource(2131231005, composer, 0);
            float arrowGap = 15;
            // Visible once count reaches 2.
            Decorations.icon(painterPainterResource, "Arrow",
                    RewardUi.arrowModifier(composer, Effects.alpha(Sizes.square(Layouts.height(companion, arrowGap, 0.0F, 0.0F, 14), arrowSize), count < 2 ? 0.0F : 1.0F)),
                    null, null, 0.0F, null, composer, 56, 120);
            // Visible once count reaches 3.
            Decorations.icon(PainterResources.painterResource(2131231005, composer, 0), "Arrow",
                    RewardUi.arrowModifier(composer, Effects.alpha(Sizes.square(Layouts.height(companion, arrowGap, 0.0F, 0.0F, 14), arrowSize), count < 3 ? 0.0F : 1.0F)),
                    null, null, 0.0F, null, composer, 56, 120);
            // Closes the arrow row.
            composer.endGroup(true);
            Modifier modifierSteps = Layouts.height(Decorations.backgroundColor(fillWidth2, Color.copyAlpha(Color.baseColor, 0.2F), rectangle),
                    0.0F, 0.0F, outerPadding, 7);
            RowPolicy rowPolicy4 = RowLayouts.rowPolicy(Arrangements.end, centerVertically, composer, 54);
            long jDonateAndUpdate8 = composer.compositeKey;
            int compositionLocalMap8 = (int) (jDonateAndUpdate8 ^ jDonateAndUpdate8 >>> 32);
            CompositionContext contextCurrentContext8 = composer.currentContext();
            Modifier modifierMaterialize8 = com.bumptech.glide.c_2.s(composer, modifierSteps);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor2);
            } else {
                composer.useNode();
            }
            Updater.set(nodeProperty5, composer, rowPolicy4);
            Updater.set(nodeProperty6, composer, contextCurrentContext8);
            Updater.setValue(composer, compositionLocalMap8, nodeProperty7);
            Updater.update(composer, nodeBlock2);
            Updater.set(nodeProperty8, composer, modifierMaterialize8);
            // The flag passed to each step is true while count is below that step's threshold. The
            // thresholds are 1, 2, 3 and 4.
            RewardUi.rewardItem(2131231007, ListUtils.formatString(2131820546, 1, new Object[]{1}, composer), count < 1, composer, 0);
            RewardUi.rewardItem(2131231008, ListUtils.formatString(2131820546, 2, new Object[]{2}, composer), count < 2, composer, 0);
            RewardUi.rewardItem(2131231009, ListUtils.formatString(2131820546, 3, new Object[]{3}, composer), count < 3, composer, 0);
            RewardUi.rewardItem(2131231010, PathRenderer.concat("5 ", ListUtils.getString(2131952133, composer)), count < 4, composer, 0);
            // Closes the row of reward steps and then the box that stacks the bar, arrows and
            // steps.
            composer.endGroup(true);
            composer.endGroup(true);
            Modifier modifierDefaultMinSize4 = Layouts.defaultMinSize(fillWidth2, 0.0F, gap, 1);
            String string5 = ListUtils.getString(2131952134, composer);
            long jSp = com.bumptech.glide.c_2.o(16);
            long jHighlightColor = RewardColors.highlight;
            FontVariation fontVariation4 = FontVariation.regular;
            long jDimmedColor5 = RewardColors.dimmedColor();
            float fPx10 = density.toPx(minHeight);
            float fPx11 = density.toPx(one);
            long offsetXBits4 = Float.floatToRawIntBits(fPx10);
            int offsetYBits4 = Float.floatToRawIntBits(fPx11);
            float fPx12 = density.toPx(two);
            // The shadow is the same as for the other texts: 0 px on x, 1 dp on y and a 2 dp blur.
            Shadow shadow4 = new Shadow(jDimmedColor5, offsetXBits4 << 32 | offsetYBits4 & 0xffffffffL, fPx12);
            TextStyle textStyle3 = new TextStyle(0L, null, shadow4, 16769023);
            Text.text(string5, modifierDefaultMinSize4, jHighlightColor, jSp, fontVariation4, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    textStyle3, composer, 1597872, 0, 129960);
            // Closes the two columns opened near the top, innermost first.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing needs recomposing, so the runtime reuses what this group produced last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
