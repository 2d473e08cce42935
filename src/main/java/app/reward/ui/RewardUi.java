package app.reward.ui;

import android.graphics.ColorMatrixColorFilter;

import androidx.recyclerview.widget.w0_2;

import app.dispatch.BorderElement;
import app.dispatch.Foundation;

import brushes.Gradients;

import checks.Preconditions;

import collections.EmptyItems;

import com.google.android.gms.internal.measurement.z1_2;

import composable.ComposableBlock;
import composable.ComposableBlocks;

import dialog.DialogOptions;

import draw.DrawModifiers;

import errors.Requirements;

import fonts.FontResolver;
import fonts.FontVariation;

import functions.Function0;
import functions.Function1;

import graphics.Brush;
import graphics.ColorValue;
import graphics.MatrixColorFilter;
import graphics.PathStyle;
import graphics.RadialBrush;
import graphics.SolidBrush;
import graphics.TextShadow;

import java.util.List;

import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.FillModifier;
import layout.LayoutHelpers;
import layout.Placement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Sizing;
import layout.SkinCallback;

import locals.Locals;

import material.DialogButtons;
import material.Texts;
import material.TypeScale;
import material.TypeScaleLocal;

import measure.LayoutPolicy;

import modifiers.Align;
import modifiers.Alignments;
import modifiers.HorizontalAlign;
import modifiers.ModifierRoot;
import modifiers.SkinsFragment;
import modifiers.VerticalAlign;

import nodes.NodeAction;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.UiNodes;

import painting.Painter;

import paragraph.TextIntrinsics;

import resources.ListUtils;
import resources.Painters;

import restart.IndexedRestartBlock;

import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.RestartScope;
import runtime.SkinItemModel;
import runtime.Updater;

import shapes.RoundedShape;
import shapes.Shapes;

import textcache.TypefaceResult;

import textlayout.LayoutCacheKey;
import textlayout.ParagraphLayout;
import textlayout.SelectionInfo;
import textlayout.SelectionPath;
import textlayout.SelectionSegment;
import textlayout.TextLambdas;
import textlayout.TextMeasurer;
import textlayout.TextStyleSpec;
import textlayout.TextStyles;

import textstyle.TextAlign;

import units.ConstraintValues;
import units.Constraints;
import units.Density;
import units.LayoutDirection;

import util.Helpers;

public abstract class RewardUi {

    public static final ComposableBlock defaultStyle = new ComposableBlock(346927526, false, new TextLambdas(11));

    /** Text placed in a constraint-aware box and measured with a remembered text measurer. */
    public static void styledText(String text, SkinsFragment modifier, long color,
                                  FontVariation fontStyle, long fontSize, long minFontSize,
                                  int maxLines, float padding,
                                  Density density, SkinItemModel composer, int $changed) {
        Preconditions.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1004047594);
        int dirty;
        // $changed holds three bits per parameter after bit 0. An empty slot is filled by asking
        // the composer: 2/4 for text, 16/32 for modifier, 128/256 for color and 8192/16384 for
        // font size, where the higher value means changed.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The style slot gets a fixed pattern here and is never compared.
        int dirty1 = (($changed & 0x180) == 0 ? dirty | (composer.changedLong(color) ? 256 : 128) : dirty) | 0xc00;
        if (($changed & 0x6000) == 0) {
            dirty1 |= composer.changedLong(fontSize) ? 16384 : 8192;
        }
        // Fixed patterns fill the slots of minimum size, line limit and padding. The density slot
        // keeps the caller's bits when present and otherwise is marked unchanged.
        int dirty2 = 0xdb0000 | dirty1;
        if ((0x6000000 & $changed) == 0) {
            dirty2 = 0x2db0000 | dirty1;
        }
        Density resolvedDensity;
        FontVariation textUnit;
        // The body runs when bit 0 is set or any slot lacks its lowest bit. The fixed patterns
        // written above keep style, minimum size, line limit and padding from triggering it, so
        // only text, modifier, color, font size or bit 0 can.
        if (composer.shouldExecute(dirty2 & 1, (0x2492493 & dirty2) != 38347922)) {
            composer.startDefaults();
            Density defaultDensity;
            // Callers that pass bit 0 clear always take this branch, so whatever they pass for
            // style, minimum size, density, padding and line limit is replaced. rewardItem's null
            // style, 0 padding and 0 maxLines arrive here as bold, 2, 1 and a 10-unit minimum.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                textUnit = fontStyle;
                defaultDensity = density;
            } else {
                textUnit = FontVariation.bold;
                minFontSize = com.bumptech.glide.c_2.o(10);
                defaultDensity = (Density) composer.consume(Locals.DENSITY);
                padding = 2;
                maxLines = 1;
            }
            composer.endDefaults();
            FontResolver typefaceLoader = (FontResolver) composer.consume(Locals.FONT_RESOLVER);
            Density pixelDensity = (Density) composer.consume(Locals.DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(Locals.LAYOUT_DIRECTION);
            // The measurer is rebuilt whenever the font resolver, density or layout direction
            // changes, so its cached layouts never outlive the values they were measured with.
            boolean keysChanged = composer.changed(typefaceLoader)
                    | composer.changed(pixelDensity)
                    | composer.changedInt(layoutDirection.ordinal());
            boolean cacheMiss = composer.changedInt(8) | keysChanged;
            Object cached = composer.rememberedValue();
            if (cacheMiss || cached == EmptyMarker.VALUE) {
                cached = new TextMeasurer(typefaceLoader, pixelDensity, layoutDirection);
                composer.updateRememberedValue(cached);
            }
            TextMeasurer measureCache = (TextMeasurer) cached;
            resolvedDensity = defaultDensity;
            LayoutHelpers.constrainedBox(LayoutHelpers.paddingEdges(modifier, 0.0F, 0.0F, padding, 7), null,
                    ComposableBlocks.remember(1256305792, new AutoSizeText(resolvedDensity, color, textUnit, text,
                            maxLines, fontSize, minFontSize, measureCache), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
            textUnit = fontStyle;
            resolvedDensity = density;
        }
        // The restart block captures the resolved values, so a restart reuses the defaults applied
        // in this pass.
        RestartScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope = new RewardCardContent(text, modifier, color, textUnit,
                    fontSize, minFontSize, maxLines, padding, resolvedDensity, $changed);
        }
    }

    /** Returns true when the text, laid out with the given style and limits, fits the constraints; layouts are cached in the measurer. */
    public static boolean textFits(String text, TextStyleSpec style, int maxWidth,
                                   int maxHeight, TextMeasurer layoutCache, int maxLines, long fontSize) {
        SelectionPath annotatedText = new SelectionPath(text);
        TextStyleSpec filledStyle = TextStyleSpec.copy(style, fontSize, null, null, 0L, 0L, null, 16777213);
        long constraints = Constraints.of(maxWidth, maxHeight, 5);
        LayoutDirection layoutDirection = layoutCache.layoutDirection;
        Density pixelDensity = layoutCache.density;
        FontResolver typefaceLoader = layoutCache.fontResolver;
        TypefaceResult fontCache = layoutCache.cache;
        EmptyItems analysisFlags = EmptyItems.INSTANCE;
        // The query carries every input that affects layout and serves as the cache key, so any
        // change to text, style, limits, density, direction or fonts misses.
        SelectionSegment query = new SelectionSegment(annotatedText, filledStyle, analysisFlags, maxLines,
                false, 1, pixelDensity, layoutDirection, typefaceLoader, constraints);
        SelectionInfo result = null;
        // There are two cache modes: an LRU map when one exists, otherwise a single slot matched
        // against the last key by equality.
        if (fontCache != null) {
            LayoutCacheKey cacheKey = new LayoutCacheKey(query);
            w0_2 lruCache = (w0_2) fontCache.lruCache;
            if (lruCache != null) {
                result = (SelectionInfo) lruCache.j(cacheKey);
            } else if (Preconditions.areEqual((LayoutCacheKey) fontCache.lastKey, cacheKey)) {
                result = (SelectionInfo) fontCache.lastResult;
            }
            // A hit whose fonts have since changed is dropped and laid out again.
            if (result == null || result.multiParagraph.intrinsics.hasStaleFonts()) {
                result = null;
            }
        }
        SelectionInfo layoutResult;
        if (result != null) {
            ParagraphLayout paragraph = result.multiParagraph;
            // The packed size holds the width in the upper 32 bits and the height in the lower 32,
            // each rounded up first. For example, 120.3 by 40.1 becomes (121 << 32) | 41 before it
            // is constrained.
            long packedSize = Constraints.constrain(constraints, ((long) (int) ((float) Math.ceil(paragraph.width)) << 32)
                    | ((long) (int) ((float) Math.ceil(paragraph.height)) & 4294967295L));
            layoutResult = new SelectionInfo(query, paragraph, packedSize);
        } else {
            TextStyleSpec resolved = TextStyles.resolveDefaults(filledStyle, layoutDirection);
            TextIntrinsics intrinsics = new TextIntrinsics(annotatedText, resolved, analysisFlags,
                    pixelDensity, typefaceLoader);
            int constraintMaxWidth = ConstraintValues.maxWidth(constraints);
            // An unbounded maximum width stays at Integer.MAX_VALUE and is passed straight to the
            // paragraph.
            int availableWidth = Integer.MAX_VALUE;
            if (constraintMaxWidth != Integer.MAX_VALUE) {
                int actualWidth = (int) ((float) Math.ceil(intrinsics.maxWidth()));
                availableWidth = android.support.v4.media.session.a_2.j(actualWidth, constraintMaxWidth, Integer.MAX_VALUE);
            }
            long finalConstraints = Helpers.constraintsOf(0, availableWidth, 0, ConstraintValues.maxHeight(constraints));
            ParagraphLayout paragraph = new ParagraphLayout(intrinsics, finalConstraints, maxLines, 1);
            long resultSize = Constraints.constrain(constraints, ((long) (int) ((float) Math.ceil(paragraph.width)) << 32)
                    | ((long) (int) ((float) Math.ceil(paragraph.height)) & 4294967295L));
            layoutResult = new SelectionInfo(query, paragraph, resultSize);
            // A new result is stored under a fresh key in whichever cache mode is present, so the
            // next call with an equal query can reuse it.
            if (fontCache != null) {
                w0_2 lruCache = (w0_2) fontCache.lruCache;
                if (lruCache != null) {
                    lruCache.q(new LayoutCacheKey(query), layoutResult);
                } else {
                    fontCache.lastKey = new LayoutCacheKey(query);
                    fontCache.lastResult = layoutResult;
                }
            }
        }
        long measuredSize = layoutResult.size;
        ParagraphLayout resultParagraph = layoutResult.multiParagraph;
        // The text fits only if the constrained size covers the paragraph in both axes and no line
        // limit was exceeded. For example, a 130-wide paragraph against a 120 maximum packs a
        // width of 120, and the result is false.
        boolean fits = ((int) (measuredSize >> 32)) >= resultParagraph.width
                && !resultParagraph.overflowed
                && ((int) (measuredSize & 4294967295L)) >= resultParagraph.height;
        return fits;
    }

    /**
     * Full-size box with a vertical gradient holding a centered row: a spacer, a shadowed title
     * taking the remaining width, and an action button that calls onDismiss.
     */
    public static void rewardDialog(Function0 onDismiss, SkinItemModel composer, int $changed) {
        composer.startRestartGroup(93371422);
        // The only slot is onDismiss: 4 if the instance changed, 2 if not. The body is skipped
        // when the low two bits equal 2.
        int dirty = $changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Density localDensity = (Density) composer.consume(Locals.DENSITY);
            FillModifier page = Sizing.FILL_MAX_SIZE;
            int colorIndex = RewardColors.zeroIndex;
            long color = android.support.v4.media.session.a_2.l(2131099706, composer);
            ColorValue colors = new ColorValue(color);
            ColorValue selectedInfo = new ColorValue(android.support.v4.media.session.a_2.l(2131099705, composer));
            SkinsFragment paddedModifier = Foundation.background(page,
                    Gradients.vertical(Helpers.listOf(new ColorValue[]{colors, selectedInfo})));
            LayoutPolicy columnLayoutInvalidator = Boxes.boxPolicy(Alignments.TOP_START, false);
            long layoutNodeId = composer.compoundKeyHash;
            // Folds the 64-bit key hash to an int by XORing its halves. For example,
            // 0x00000001_00000002 becomes 3.
            int movementMethod = (int) ((layoutNodeId >>> 32) ^ (layoutNodeId ^ 0L));
            LocalMap parentEditor = composer.currentLocals();
            SkinsFragment decoratedModifier = com.bumptech.glide.c_2.s(composer, paddedModifier);
            NodeFactory layoutNodeFactory = UiNodes.CONSTRUCTOR;
            composer.startNode();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter selectPreviousListener = UiNodes.SET_MEASURE_POLICY;
            Updater.set(selectPreviousListener, composer, columnLayoutInvalidator);
            NodeSetter selectNextListener = UiNodes.SET_LOCALS;
            Updater.set(selectNextListener, composer, parentEditor);
            Integer selectRangeCallback = movementMethod;
            NodeSetter clearRangeCallback = UiNodes.SET_KEY_HASH;
            Updater.setKeyHash(composer, selectRangeCallback, clearRangeCallback);
            NodeAction currentComposer = UiNodes.APPLY;
            Updater.runOnNode(composer, currentComposer);
            NodeSetter postNotifyListener = UiNodes.SET_MODIFIER;
            Updater.set(postNotifyListener, composer, decoratedModifier);
            SkinsFragment spacedColumnModifier = LayoutHelpers.padding(page, 8);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy columnRenderer = RowPolicies.rowPolicy(Arrangements.CENTER, centerVertically, composer, 54);
            long layoutNodeId2 = composer.compoundKeyHash;
            int movementMethod2 = (int) ((layoutNodeId2 >>> 32) ^ (layoutNodeId2 ^ 0L));
            LocalMap columnEditor = composer.currentLocals();
            SkinsFragment finalColumnModifier = com.bumptech.glide.c_2.s(composer, spacedColumnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(selectPreviousListener, composer, columnRenderer);
            Updater.set(selectNextListener, composer, columnEditor);
            Updater.setKeyHash(composer, movementMethod2, clearRangeCallback);
            Updater.runOnNode(composer, currentComposer);
            Updater.set(postNotifyListener, composer, finalColumnModifier);
            SkinsFragment spacerModifier = Sizing.height(ModifierRoot.INSTANCE, 60);
            LayoutHelpers.spacer(composer, spacerModifier);
            String titleText = ListUtils.stringResource(2131952139, composer);
            long titleFontSize = com.bumptech.glide.c_2.o(20);
            FontVariation titleStyle = FontVariation.bold;
            long titleColor = RewardColors.accentColor;
            long shadowColor = RewardColors.dimmedColor();
            float shadowOffsetX = localDensity.toPx(0);
            float shadowOffsetY = localDensity.toPx(1);
            // The shadow offset packs x in the upper 32 bits and y in the lower 32 as raw float
            // bits: 0 horizontally and 1 vertically, in pixels.
            long packedOffset = ((long) Float.floatToRawIntBits(shadowOffsetX) << 32) |
                    ((long) Float.floatToRawIntBits(shadowOffsetY) & 0xFFFFFFFFL);
            float shadowRadius = localDensity.toPx(2);
            TextShadow textShadow = new TextShadow(shadowColor, packedOffset, shadowRadius);
            TextStyleSpec titleTextStyle = new TextStyleSpec(0L, null, textShadow, 16769023);
            if (!(1.0F > 0.0f)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill gives the title the row width left beside the action button.
            SkinCallback textCallback = new SkinCallback(1.0F, true);
            Texts.text(titleText, textCallback, titleColor, titleFontSize, titleStyle,
                    0L, new TextAlign(3), 0L, 0, false, 0, 0, titleTextStyle, composer,
                    1597824, 0, 129960);
            // The bits of onDismiss are passed through in slot 0 alongside fixed bits.
            DialogButtons.actionButton((dirty & 14) | 1572864, null, onDismiss, composer, null, null, false);
            // This closes the row first, then the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope = new IndexedRestartBlock(onDismiss, $changed, 3);
        }
    }

    /**
     * Icon box with the label over its bottom. A highlighted item shows a grayscale icon with one
     * badge; otherwise the icon is full color over a radial glow, with a different badge.
     */
    public static void rewardItem(int iconRes, String label, boolean highlight,
                                  SkinItemModel composer, int $changed) {
        Align alignEnd = Alignments.TOP_END;
        composer.startRestartGroup(-1870461716);
        int dirty = $changed | (composer.changedInt(iconRes) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedBoolean(highlight) ? 256 : 128);
        // Here 147 picks bit 0 and the lowest bit of the three parameter slots. A value of 146
        // means all three are unchanged with no forced run, so recomposition is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Placement verticalArrangement = Arrangements.TOP;
            ColumnPolicy rowLayoutInvalidator = ColumnPolicies.columnPolicy(centerHorizontally, composer, 48);
            long layoutNodeId = composer.compoundKeyHash;
            int movementMethod = (int) ((layoutNodeId >>> 32) ^ (layoutNodeId ^ 0L));
            LocalMap parentEditor = composer.currentLocals();
            ModifierRoot rootModifier = ModifierRoot.INSTANCE;
            SkinsFragment decoratedModifier = com.bumptech.glide.c_2.s(composer, rootModifier);
            NodeFactory layoutNodeFactory = UiNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodes.SET_MEASURE_POLICY, composer, rowLayoutInvalidator);
            Updater.set(UiNodes.SET_LOCALS, composer, parentEditor);
            Integer selectRangeCallback = movementMethod;
            NodeSetter clearRangeCallback = UiNodes.SET_KEY_HASH;
            Updater.setKeyHash(composer, selectRangeCallback, clearRangeCallback);
            Updater.runOnNode(composer, UiNodes.APPLY);
            Updater.set(UiNodes.SET_MODIFIER, composer, decoratedModifier);
            float circleSize = 70;
            SkinsFragment circleModifier = Sizing.size(rootModifier, circleSize, 80);
            LayoutPolicy mediaLayoutInvalidator = Boxes.boxPolicy(Alignments.TOP_CENTER, false);
            long layoutNodeId2 = composer.compoundKeyHash;
            LocalMap mediaEditor = composer.currentLocals();
            SkinsFragment mediaModifier = com.bumptech.glide.c_2.s(composer, circleModifier);
            composer.startNode();
            int mediaMovementMethod = (int) ((layoutNodeId2 >>> 32) ^ (layoutNodeId2 ^ 0L));
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(UiNodes.SET_MEASURE_POLICY, composer, mediaLayoutInvalidator);
            Updater.set(UiNodes.SET_LOCALS, composer, mediaEditor);
            Updater.setKeyHash(composer, mediaMovementMethod, clearRangeCallback);
            Updater.runOnNode(composer, UiNodes.APPLY);
            Updater.set(UiNodes.SET_MODIFIER, composer, mediaModifier);
            Placement boxScope = Placement.DEFAULT;
            if (highlight) {
                composer.startReplaceGroup(-244707949);
                Painter painter = Painters.painterResource(iconRes, composer, dirty & 14);
                SkinsFragment scaledModifier = Sizing.squareSize(circleSize);
                // The 4x5 matrix starts as identity: rows are R, G, B and A outputs, and the
                // columns are R, G, B, A inputs plus an offset.
                float[] matrix = new float[]{
                        1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 1.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 1.0F, 0.0F
                };
                matrix[0] = 1.0F;
                matrix[1] = 0.0F;
                matrix[2] = 0.0F;
                matrix[3] = 0.0F;
                matrix[4] = 0.0F;
                matrix[5] = 0.0F;
                matrix[6] = 1.0F;
                matrix[7] = 0.0F;
                matrix[8] = 0.0F;
                matrix[9] = 0.0F;
                matrix[10] = 0.0F;
                matrix[11] = 0.0F;
                matrix[12] = 1.0F;
                matrix[13] = 0.0F;
                matrix[14] = 0.0F;
                matrix[15] = 0.0F;
                matrix[16] = 0.0F;
                matrix[17] = 0.0F;
                matrix[18] = 1.0F;
                matrix[19] = 0.0F;
                // Luminance weights with zero saturation: the icon is drawn in grayscale.
                float invSat = 1 - 0.0F;
                float rLum = 0.213F * invSat;
                float gLum = 0.715F * invSat;
                float bLum = invSat * 0.072F;
                // Every color row gets the same weights, so R, G and B come out equal. Pure red
                // becomes 0.213 in each channel. The alpha row stays identity.
                matrix[0] = rLum + 0.0F;
                matrix[1] = gLum;
                matrix[2] = bLum;
                matrix[5] = rLum;
                matrix[6] = gLum + 0.0F;
                matrix[7] = bLum;
                matrix[10] = rLum;
                matrix[11] = gLum;
                matrix[12] = bLum + 0.0F;
                MatrixColorFilter colorFilter = new MatrixColorFilter(new ColorMatrixColorFilter(matrix));
                colorFilter.matrix = matrix;
                Foundation.image(painter, "Reward icon", scaledModifier, null, null, 0.0F, colorFilter, composer, 440, 56);
                Painter badgePainter = Painters.painterResource(2131231011, composer, 0);
                SkinsFragment badgeModifier = boxScope.align(Sizing.squareSize(32), alignEnd);
                // An offset of -5 on both axes moves the top-end badge outside the icon's corner.
                float badgeOffset = -5;
                Foundation.image(badgePainter, "Gift icon", LayoutHelpers.offset(badgeModifier, badgeOffset, badgeOffset),
                        null, null, 0.0F, null, composer, 56, 120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-243946062);
                SkinsFragment iconBoxModifier = Sizing.size(rootModifier, circleSize, circleSize);
                int colorIndex2 = RewardColors.zeroIndex;
                long primaryColor = PathStyle.color(4294959234L);
                float primaryAlpha = 0.9F;
                ColorValue brush1 = new ColorValue(ColorValue.withAlpha(primaryColor, primaryAlpha));
                ColorValue brush2 = new ColorValue(ColorValue.withAlpha(PathStyle.color(3841974402L), 0.7F));
                ColorValue brush3 = new ColorValue(RewardColors.surfaceColor);
                List gradientColors = Helpers.listOf(new ColorValue[]{brush1, brush2, brush3});
                Density ldensity = (Density) composer.consume(Locals.DENSITY);
                // A radius of 35 is half the 70-wide box, so the gradient ends at the box edge.
                float gradientRadius = ldensity.toPx(35);
                SkinsFragment gradientModifier = Foundation.background(iconBoxModifier,
                        new RadialBrush(gradientColors, gradientRadius));
                // This box is emitted before the icon, so the gradient draws behind it.
                Boxes.box(gradientModifier, composer, 0);
                Painter iconPainter = Painters.painterResource(iconRes, composer, dirty & 14);
                SkinsFragment iconSizeModifier = Sizing.squareSize(circleSize);
                Foundation.image(iconPainter, "Reward icon", iconSizeModifier, null, null, 0.0F, null, composer, 440, 120);
                Painter badgeIconPainter = Painters.painterResource(2131231006, composer, 0);
                SkinsFragment badgeBoxModifier = boxScope.align(Sizing.squareSize(32), alignEnd);
                float badgeOffset2 = -5;
                Foundation.image(badgeIconPainter, "Gift icon", LayoutHelpers.offset(badgeBoxModifier, badgeOffset2, badgeOffset2),
                        null, null, 0.0F, null, composer, 56, 120);
                composer.endGroup(false);
            }
            long labelTextSize = com.bumptech.glide.c_2.o(15);
            // The label is emitted before the media box closes, so it is that box's child, aligned
            // to its bottom center over the icon area.
            SkinsFragment labelModifier = boxScope.align(rootModifier, Alignments.BOTTOM_CENTER);
            SkinsFragment finalLabelModifier = LayoutHelpers.paddingEdges(LayoutHelpers.paddingSymmetric(labelModifier, 4, 0.0F, 2), 0.0F, 0.0F, 2, 7);
            long labelColor = RewardColors.accentColor;

            // This moves the label's changed bits from slot 1 to slot 0 and adds fixed patterns
            // for the other slots. Bit 0 stays clear, so styledText applies its own defaults. A
            // changed label shows as 32 in dirty and becomes 4 here.
            int dirtyBitmask = (dirty >> 3 & 14) | 24960;
            styledText(label, finalLabelModifier, labelColor, null, labelTextSize, 0L,
                    0, 0.0F, null, composer, dirtyBitmask);
            // The first call closes the media box and the second closes the column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope = new StepItemContent(label, iconRes, $changed, highlight);
        }
    }

    public static void submitDialog(int titleRes, int messageRes, Function0 onSubmit,
                                    Function0 onDismiss, SkinItemModel composer, int $changed) {
        Preconditions.checkNotNullParameter(onSubmit, "onSubmit");
        Preconditions.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1100501731);
        int dirty = $changed | (composer.changedInt(titleRes) ? 4 : 2) | (composer.changedInt(messageRes) ? 32 : 16)
                | (composer.changedInstance(onSubmit) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // Here 1171 picks bit 0 and the lowest bit of the four parameter slots, and 1170 means all
        // four are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            DialogOptions properties = new DialogOptions(false, true, false);
            // Shifting right by 9 moves onDismiss's changed bits from slot 3 to slot 0, and 432
            // fills slots 1 and 2 with fixed patterns.
            int dirtyBitmask = (dirty >> 9 & 14) | 432;
            z1_2.a(onDismiss, properties, ComposableBlocks.remember(-2104321178,
                    new RewardScreenContent(onDismiss, titleRes, messageRes, onSubmit, 0), composer), composer, dirtyBitmask);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope = new RewardScreenContent(titleRes, messageRes, onSubmit, onDismiss, $changed);
        }
    }

    public static void clickableLabel(String text, Function0 onClick, SkinsFragment modifier,
                                      float height, float cornerRadius, long fontSize,
                                      SkinItemModel composer, int $changed) {
        Preconditions.checkNotNullParameter(text, "text");
        Preconditions.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(185261962);
        int dirty = $changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Only text and onClick are compared. The slots for modifier, height, radius and font size
        // rely entirely on the bits the caller passes in $changed.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            RoundedShape roundedShape = Shapes.rounded(cornerRadius);

            long gradientStart = android.support.v4.media.session.a_2.l(2131099737, composer);
            ColorValue gradientStartColor = new ColorValue(gradientStart);
            long gradientEnd = android.support.v4.media.session.a_2.l(2131099738, composer);
            Brush baseGradient = Gradients.vertical(Helpers.listOf(new ColorValue[]{gradientStartColor, new ColorValue(gradientEnd)}));

            long onSurfaceColor = ColorValue.DARK;
            long shadowColor = ColorValue.withAlpha(onSurfaceColor, 0.28F);
            ColorValue shadowStartColor = new ColorValue(shadowColor);
            long shadowEnd = ColorValue.WHITE;
            Brush shadowGradient = Gradients.vertical(Helpers.listOf(new ColorValue[]{shadowStartColor, new ColorValue(shadowEnd)}));

            // The shadow is applied before clipping, so it is drawn outside the rounded clip.
            // Ambient and spot colors are the same, both at 75% alpha.
            SkinsFragment shadowModifier = DrawModifiers.shadow(Sizing.heightAtLeast(modifier.then(Sizing.FILL_MAX_SIZE), height),
                    18, roundedShape,
                    ColorValue.withAlpha(PathStyle.color(4282557941L), 0.75F),
                    ColorValue.withAlpha(PathStyle.color(4282557941L), 0.75F), 4);
            SkinsFragment backgroundModifier = Foundation.background(DrawModifiers.clip(shadowModifier, roundedShape), baseGradient);

            SolidBrush borderBrush = new SolidBrush(onSurfaceColor);
            SkinsFragment borderModifier = backgroundModifier.then(new BorderElement(2, borderBrush, roundedShape));

            // Remembered without keys, so the drawer keeps the gradient and radius from the first
            // composition at this position.
            Object cached = composer.rememberedValue();
            if (cached == EmptyMarker.VALUE) {
                cached = new BrushBehindDrawer(shadowGradient, cornerRadius);
                composer.updateRememberedValue(cached);
            }
            // Clickable comes after the border and background, so the whole bordered shape takes
            // clicks. Padding is added afterwards, so it sits inside the click area.
            SkinsFragment drawModifier = Foundation.clickable(DrawModifiers.drawBehind(borderModifier, (Function1) cached), onClick, 15);
            SkinsFragment paddingModifier = LayoutHelpers.paddingSymmetric(drawModifier, 22, 0.0F, 2);

            LayoutPolicy rowLayoutInvalidator = Boxes.boxPolicy(Alignments.CENTER, false);
            long layoutNodeId = composer.compoundKeyHash;
            int movementMethod = (int) ((layoutNodeId >>> 32) ^ (layoutNodeId ^ 0L));
            LocalMap parentEditor = composer.currentLocals();
            SkinsFragment decoratedModifier = com.bumptech.glide.c_2.s(composer, paddingModifier);
            NodeFactory layoutNodeFactory = UiNodes.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter selectPreviousListener = UiNodes.SET_MEASURE_POLICY;
            Updater.set(selectPreviousListener, composer, rowLayoutInvalidator);
            NodeSetter selectNextListener = UiNodes.SET_LOCALS;
            Updater.set(selectNextListener, composer, parentEditor);
            Integer selectRangeCallback = movementMethod;
            Updater.setKeyHash(composer, selectRangeCallback, UiNodes.SET_KEY_HASH);
            Updater.runOnNode(composer, UiNodes.APPLY);
            Updater.set(UiNodes.SET_MODIFIER, composer, decoratedModifier);

            TypeScale bodyStyle = (TypeScale) composer.consume(TypeScaleLocal.LOCAL);
            TextStyleSpec textStyle = bodyStyle.body;

            // The caller's text slot is passed through and combined with fixed bits for the other
            // arguments.
            int textFlags = dirty & 14 | 1597824;
            Texts.text(text, null, onSurfaceColor, fontSize, FontVariation.semiBold, 0L, null,
                    0L, 0, false, 0, 0, textStyle, composer, textFlags, 0, 130986);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope = new LabelledActionContent(text, onClick, modifier, height,
                    cornerRadius, fontSize, $changed);
        }
    }

    /** Horizontally mirrors content for RTL layout direction. */
    public static SkinsFragment mirrorForRtl(SkinItemModel composer, SkinsFragment modifier) {
        Preconditions.checkNotNullParameter(modifier, "<this>");
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(Locals.LAYOUT_DIRECTION);
        boolean isRtl = layoutDirection == LayoutDirection.Rtl;
        // The layer block is rebuilt only when the direction flips, and its scale is -1 for
        // right-to-left.
        boolean keysChanged = composer.changedBoolean(isRtl);
        Object cached = composer.rememberedValue();
        if (keysChanged || cached == EmptyMarker.VALUE) {
            cached = new MirrorLayerBlock(isRtl);
            composer.updateRememberedValue(cached);
        }
        return PathStyle.graphicsLayer(modifier, (Function1) cached);
    }
}
