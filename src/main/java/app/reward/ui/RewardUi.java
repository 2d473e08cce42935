/*
 * Compose UI for a reward flow: a gradient header with a shadowed title and close button, icon
 * tiles with a badge and label, a dialog wrapper, a rounded gradient action label, and a modifier
 * that mirrors content in RTL. Each restartable composable folds its argument changes into dirty
 * bits, skips when nothing changed and the composer allows it, otherwise builds its content, then
 * registers a restart block that replays the call with the original arguments. styledText
 * remembers a TextMeasurer keyed on font resolver, density and direction and passes it to its box
 * content, while textFits checks whether text laid out by such a measurer stays within given
 * limits. Layout nodes are opened and closed in nested order, so inner nodes must end before outer
 * ones.
 */
package app.reward.ui;


import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import brushes.Gradients;
import checks.Preconditions;

import draw.DrawModifiers;

import foundation.ModifierKt;

import graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.Sizes;
import layout.Spacing;

import material.TextKt;

import restart.IndexedRestartBlock;

import runtime.Updater;

import shapes.CornerShapes;

import textlayout.TextLambdas;
import textlayout.TextStyles;

public abstract class RewardUi {

    /**
     * Built once per class load and passed as the content of the IconButton in rewardDialog; the
     * integer is its composition key.
     */
    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(346927526, false, new TextLambdas(11));

    /** Text placed in a constraint-aware box and measured with a remembered text measurer. */
    public static void styledText(String text, Modifier modifier, long color,
                                  FontWeight fontStyle, long fontSize, long minFontSize,
                                  int maxLines, float padding,
                                  Density density, Composer composer, int $changed) {
        Preconditions.checkNotNullParameter(text, "text");
        // The group key must stay the same across recompositions so the composer can match this
        // call to its stored slots.
        composer.startRestartGroup(-1004047594);
        int dirty;
        // Each parameter owns a 3-bit slot above bit 0, which is the force bit. Here 4 marks the
        // text slot as changed and 2 as unchanged, and a non-zero slot supplied by the caller is
        // used as given without comparing.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The fontStyle slot gets the fixed pattern 0xc00 instead of a comparison, so a different
        // font weight alone never blocks skipping.
        int dirty1 = (($changed & 0x180) == 0 ? dirty | (composer.changed(color) ? 256 : 128) : dirty) | 0xc00;
        if (($changed & 0x6000) == 0) {
            dirty1 |= composer.changed(fontSize) ? 16384 : 8192;
        }
        // 0xdb0000 does the same for minFontSize, maxLines and padding. Density gets the unchanged
        // pattern only when the caller left its slot empty, so a caller-reported density change
        // can still force recomposition.
        int dirty2 = 0xdb0000 | dirty1;
        if ((0x6000000 & $changed) == 0) {
            dirty2 = 0x2db0000 | dirty1;
        }
        Density resolvedDensity;
        FontWeight textUnit;
        // The test reads bit 0 and the low bit of all nine slots, and passes only when the force
        // bit is clear and every slot reads unchanged or fixed. Example: unchanged text, modifier,
        // color and fontSize give 2|16|128|8192, which together with the fixed patterns masks to
        // 38347922, so the call may skip. A changed text gives 4 instead of 2, bit 1 is missing
        // and the body runs.
        if ((0x2492493 & dirty2) != 38347922 || !composer.getSkipping()) {
            composer.startDefaults();
            Density defaultDensity;
            // When bit 0 of the caller's bits is set and the composer's defaults are still valid,
            // the defaults group is skipped and the passed values are kept. Otherwise fontStyle,
            // minFontSize, density, padding and maxLines are set to bold, 10sp, the local density,
            // 2 and 1.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                textUnit = fontStyle;
                defaultDensity = density;
            } else {
                textUnit = FontWeight.Companion.getBold();
                minFontSize = TextUnitKt.getSp(10);
                defaultDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                padding = 2;
                maxLines = 1;
            }
            composer.endDefaults();
            // These three ambient values both build the measurer and act as its keys, so a change
            // in font resolver, density or direction yields a fresh measurer.
            FontFamily.Resolver typefaceLoader = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            Density pixelDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            boolean keysChanged = composer.changed(typefaceLoader)
                    | composer.changed(pixelDensity)
                    | composer.changed(layoutDirection.ordinal());
            // The constant 8, also passed as the measurer's cache size, is compared alongside the
            // ambient keys.
            boolean cacheMiss = composer.changed(8) | keysChanged;
            Object cached = composer.rememberedValue();
            // The empty sentinel means nothing is stored yet at this position. In either case a
            // new measurer replaces the old one, so its cached layouts never outlive the font,
            // density or direction they were made with.
            if (cacheMiss || cached == Composer.Companion.getEmpty()) {
                cached = new TextMeasurer(typefaceLoader, pixelDensity, layoutDirection, 8);
                composer.updateRememberedValue(cached);
            }
            TextMeasurer measureCache = (TextMeasurer) cached;
            resolvedDensity = defaultDensity;
            // The padded modifier wraps the whole constraint box. The content lambda is remembered
            // under its own key and receives the resolved density, colour, weight, text, line
            // limit, both font sizes and the remembered measurer.
            BoxWithConstraintsKt.BoxWithConstraints(Spacing.padding(modifier, 0.0F, 0.0F, padding, 7), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1256305792, true, new AutoSizeText(resolvedDensity, color, textUnit, text,
                            maxLines, fontSize, minFontSize, measureCache), composer, 54), composer, 3072, 6);
        } else {
            // On skip the passed fontStyle and density are carried unchanged into the restart
            // block.
            composer.skipToGroupEnd();
            textUnit = fontStyle;
            resolvedDensity = density;
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        // The scope is null when nothing read in this call can trigger recomposition. Otherwise
        // the block replays the call with the original arguments and the caller's change bits, not
        // the computed dirty bits.
        if (endScope != null) {
            endScope.updateScope(new RewardCardContent(text, modifier, color, textUnit,
                    fontSize, minFontSize, maxLines, padding, resolvedDensity, $changed));
        }
    }

    /** Returns true when the text, laid out with the given style and limits, fits the constraints; layouts are cached in the measurer. */
    public static boolean textFits(String text, TextStyle style, int maxWidth,
                                   int maxHeight, TextMeasurer layoutCache, int maxLines, long fontSize) {
        /* FEEDS-LATER: Compose text's internal layout cache (its query, key and paragraph classes are internal to the served ui-text); the lines below lay the text out through the public TextMeasurer instead.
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
        */
        TextStyle filledStyle = TextStyles.copy(style, fontSize, 0L, 16777213);
        // The style copy with fontSize applied is laid out within maxWidth by maxHeight under the
        // line limit, through the given measurer so repeated probes with equal inputs can reuse
        // its cached layout.
        TextLayoutResult layoutResult = TextStyles.measure(layoutCache, text, filledStyle, maxWidth, maxHeight, maxLines);
        long measuredSize = TextStyles.size(layoutResult);
        MultiParagraph resultParagraph = layoutResult.getMultiParagraph();
        // The text fits only if the reported width and height each reach the paragraph's own and
        // no line was cut. Example: a size packing 100 wide by 30 high against a paragraph 104.2
        // wide and 28 high fails on width, since 100 >= 104.2 is false.
        boolean fits = ((int) (measuredSize >> 32)) >= resultParagraph.getWidth()
                && !resultParagraph.getDidExceedMaxLines()
                && ((int) (measuredSize & 4294967295L)) >= resultParagraph.getHeight();
        return fits;
    }

    /**
     * Header bar: a full-width gradient box holding a centred row with a spacer of height 60, a
     * weighted bold title with a soft shadow, and a close IconButton that calls onDismiss.
     */
    public static void rewardDialog(Function0 onDismiss, Composer composer, int $changed) {
        composer.startRestartGroup(93371422);
        // Only onDismiss is tracked. Its slot is bits 1 to 3, holding 4 when the instance changed
        // and 2 when it did not.
        int dirty = $changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        // The body is skipped only when bit 0 is clear, the onDismiss slot reads unchanged and the
        // composer allows skipping.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // The density turns the shadow's offset and radius from dp into pixels.
            Density localDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Modifier page = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            int colorIndex = RewardColors.zeroIndex;
            long color = ColorResources_androidKt.colorResource(2131099706, composer, 0);
            Color colors = ColorKt.box(color);
            Color selectedInfo = ColorKt.box(ColorResources_androidKt.colorResource(2131099705, composer, 0));
            // The gradient runs between two resource colours and fills the full width. `page` is
            // reused below without the gradient for the inner row.
            Modifier paddedModifier = BackgroundKt.background(page,
                    Gradients.vertical(CollectionsKt.listOf(new Color[]{colors, selectedInfo})), RectangleShapeKt.getRectangleShape(), 1.0F);
            // Outer box with top-start alignment. A layout node needs the measure policy, locals,
            // key hash and modifier set below before its children attach.
            MeasurePolicy columnLayoutInvalidator = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Masking to 32 bits empties the upper half, so the shift-and-xor leaves the low 32
            // bits as they were. A hash of -5 becomes 0xFFFFFFFB, the xor keeps it, and the int
            // cast yields -5 again.
            long layoutNodeId = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int movementMethod = (int) ((layoutNodeId >>> 32) ^ (layoutNodeId ^ 0L));
            CompositionLocalMap parentEditor = composer.getCurrentCompositionLocalMap();
            Modifier decoratedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // Inserting means this position is composed for the first time, so a fresh node is
            // built. Otherwise the existing node is reused and the updaters write only fields
            // whose values changed.
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 selectPreviousListener = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(selectPreviousListener, composer, columnLayoutInvalidator);
            Function2 selectNextListener = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(selectNextListener, composer, parentEditor);
            Integer selectRangeCallback = movementMethod;
            Function2 clearRangeCallback = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.setKeyHash(composer, selectRangeCallback, clearRangeCallback);
            Function2 postNotifyListener = ComposeUiNode.Companion.getSetModifier();
            Updater.set(postNotifyListener, composer, decoratedModifier);
            // The row's padding is applied to the plain full-width modifier, not the gradient one,
            // so the gradient is drawn only once, by the outer box.
            Modifier spacedColumnModifier = Spacing.padding(page, 8);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row is centred both ways. The title's fill weight below takes the free width,
            // which pushes the close button to the row's end.
            MeasurePolicy columnRenderer = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            long layoutNodeId2 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int movementMethod2 = (int) ((layoutNodeId2 >>> 32) ^ (layoutNodeId2 ^ 0L));
            CompositionLocalMap columnEditor = composer.getCurrentCompositionLocalMap();
            Modifier finalColumnModifier = ComposedModifierKt.materializeModifier(composer, spacedColumnModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(selectPreviousListener, composer, columnRenderer);
            Updater.set(selectNextListener, composer, columnEditor);
            Updater.setKeyHash(composer, movementMethod2, clearRangeCallback);
            Updater.set(postNotifyListener, composer, finalColumnModifier);
            Modifier spacerModifier = Sizes.height(Modifier.Companion, 60);
            SpacerKt.Spacer(spacerModifier, composer, 0);
            String titleText = StringResources_androidKt.stringResource(2131952139, composer, 0);
            long titleFontSize = TextUnitKt.getSp(20);
            FontWeight titleStyle = FontWeight.Companion.getBold();
            long titleColor = RewardColors.accentColor;
            long shadowColor = RewardColors.dimmedColor();
            // The shadow offset is (0, 1dp) in pixels, packed as two float bit patterns with x
            // high and y low. At density 2.75 the offset is (0, 2.75) and the radius 5.5.
            float shadowOffsetX = localDensity.getDensity() * 0;
            float shadowOffsetY = localDensity.getDensity() * 1;
            long packedOffset = ((long) Float.floatToRawIntBits(shadowOffsetX) << 32) |
                    ((long) Float.floatToRawIntBits(shadowOffsetY) & 0xFFFFFFFFL);
            float shadowRadius = localDensity.getDensity() * 2;
            Shadow textShadow = TextStyles.shadow(shadowColor, packedOffset, shadowRadius);
            TextStyle titleTextStyle = TextStyles.style(0L, null, textShadow, 16769023);
            // A layout weight must be positive; with the literal 1 this check passes.
            if (!(1.0F > 0.0f)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // With fill set to true, the title takes all the width left after the spacer and the
            // button.
            LayoutWeightElement textCallback = new LayoutWeightElement(1.0F, true);
            TextKt.Text(titleText, textCallback, titleColor, titleFontSize, titleStyle,
                    0L, 3, 0L, 0, false, 0, 0, titleTextStyle, composer,
                    1597824, 0, 129960);
            // (dirty & 14) forwards onDismiss's change slot into the button's first slot, so the
            // button can skip when the callback instance is unchanged.
            IconButtonKt.IconButton(onDismiss, null, false, null, null, (Function2) defaultStyle, composer, (dirty & 14) | 196608, 30);
            // Closes the row and then the outer box, the reverse of their start order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new IndexedRestartBlock(onDismiss, $changed, 3));
        }
    }

    /**
     * Tile: a centred column holding a 70 by 80 box that contains the icon, a 32 badge at the top
     * end and the label at the bottom centre. highlight chooses between a grayscale icon and an
     * icon over a radial gradient.
     */
    public static void rewardItem(int iconRes, String label, boolean highlight,
                                  Composer composer, int $changed) {
        Alignment alignEnd = Alignment.Companion.getTopEnd();
        composer.startRestartGroup(-1870461716);
        // Three slots at bits 1, 4 and 7 hold iconRes, label and highlight, set to 4, 32 or 256
        // when changed and to 2, 16 or 128 when not.
        int dirty = $changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changed(highlight) ? 256 : 128);
        // Example: nothing changed gives 146, and 146 & 147 is 146, so the tile may skip. A new
        // label gives 162, which masks to 130 and forces the body to run.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            // No parameter takes a default, so the defaults group only skips ahead when the
            // composer still holds valid defaults.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy rowLayoutInvalidator = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, composer, 48);
            long layoutNodeId = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int movementMethod = (int) ((layoutNodeId >>> 32) ^ (layoutNodeId ^ 0L));
            CompositionLocalMap parentEditor = composer.getCurrentCompositionLocalMap();
            Modifier.Companion rootModifier = Modifier.Companion;
            Modifier decoratedModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowLayoutInvalidator);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, parentEditor);
            Integer selectRangeCallback = movementMethod;
            Function2 clearRangeCallback = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.setKeyHash(composer, selectRangeCallback, clearRangeCallback);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, decoratedModifier);
            float circleSize = 70;
            // The box is 70 wide and 80 tall while the icon is 70 square, leaving extra height at
            // the bottom where the label is aligned.
            Modifier circleModifier = Sizes.size(rootModifier, circleSize, 80);
            MeasurePolicy mediaLayoutInvalidator = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            long layoutNodeId2 = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            CompositionLocalMap mediaEditor = composer.getCurrentCompositionLocalMap();
            Modifier mediaModifier = ComposedModifierKt.materializeModifier(composer, circleModifier);
            composer.startNode();
            // Key hash for the inner box node, derived from the compound key the same way as for
            // the column.
            int mediaMovementMethod = (int) ((layoutNodeId2 >>> 32) ^ (layoutNodeId2 ^ 0L));
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, mediaLayoutInvalidator);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, mediaEditor);
            Updater.setValue(composer, mediaMovementMethod, clearRangeCallback);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, mediaModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Replace groups with distinct keys keep each branch's remembered slots apart, so
            // flipping highlight swaps the whole branch instead of mixing slots.
            if (highlight) {
                composer.startReplaceGroup(-244707949);
                // dirty & 14 forwards iconRes's change slot to the painter lookup.
                Painter painter = PainterResources_androidKt.painterResource(iconRes, composer, dirty & 14);
                Modifier scaledModifier = Sizes.square(Modifier.Companion, circleSize);
                // A 4 by 5 row-major colour matrix: each row gives one output channel (R, G, B, A)
                // as weights of the input R, G, B and A plus an offset. It starts as identity and
                // is set to identity again element by element before the colour rows are
                // rewritten.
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
                // All three colour rows get the same weights, so R, G and B come out equal. White
                // maps to 0.213 + 0.715 + 0.072 = 1.0 and stays white, while pure red maps to
                // 0.213 in every channel, a dark gray.
                float rLum = 0.213F * invSat;
                float gLum = 0.715F * invSat;
                float bLum = invSat * 0.072F;
                matrix[0] = rLum + 0.0F;
                matrix[1] = gLum;
                matrix[2] = bLum;
                matrix[5] = rLum;
                matrix[6] = gLum + 0.0F;
                matrix[7] = bLum;
                matrix[10] = rLum;
                matrix[11] = gLum;
                matrix[12] = bLum + 0.0F;
                // The alpha row is left as identity, so the icon keeps its transparency.
                ColorFilter colorFilter = ColorKt.colorMatrix(matrix);
                ImageKt.Image(painter, "Reward icon", scaledModifier, null, null, 0.0F, colorFilter, composer, 440, 56);
                Painter badgePainter = PainterResources_androidKt.painterResource(2131231011, composer, 0);
                // The badge is aligned to the box's top-end corner and offset by -5 on both axes.
                Modifier badgeModifier = boxScope.align(Sizes.square(Modifier.Companion, 32), alignEnd);
                float badgeOffset = -5;
                ImageKt.Image(badgePainter, "Gift icon", Spacing.offset(badgeModifier, badgeOffset, badgeOffset),
                        null, null, 0.0F, null, composer, 56, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-243946062);
                // This 70 square gradient box is emitted before the icon, so it is drawn behind
                // it.
                Modifier iconBoxModifier = Sizes.size(rootModifier, circleSize, circleSize);
                int colorIndex2 = RewardColors.zeroIndex;
                long primaryColor = androidx.compose.ui.graphics.ColorKt.Color(4294959234L);
                float primaryAlpha = 0.9F;
                // Three stops: a resource-free colour at 90% alpha, a second at 70%, and
                // RewardColors.surfaceColor last.
                Color brush1 = ColorKt.box(ColorKt.withAlpha(primaryColor, primaryAlpha));
                Color brush2 = ColorKt.box(ColorKt.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(3841974402L), 0.7F));
                Color brush3 = ColorKt.box(RewardColors.surfaceColor);
                List gradientColors = CollectionsKt.listOf(new Color[]{brush1, brush2, brush3});
                Density ldensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                // The radius is 35 dp, half the 70 box, in pixels; at density 3 that is 105.
                float gradientRadius = ldensity.getDensity() * 35;
                Modifier gradientModifier = BackgroundKt.background(iconBoxModifier,
                        Gradients.radial(gradientColors, gradientRadius), RectangleShapeKt.getRectangleShape(), 1.0F);
                BoxKt.Box(gradientModifier, composer, 0);
                Painter iconPainter = PainterResources_androidKt.painterResource(iconRes, composer, dirty & 14);
                Modifier iconSizeModifier = Sizes.square(Modifier.Companion, circleSize);
                ImageKt.Image(iconPainter, "Reward icon", iconSizeModifier, null, null, 0.0F, null, composer, 440, 120);
                Painter badgeIconPainter = PainterResources_androidKt.painterResource(2131231006, composer, 0);
                Modifier badgeBoxModifier = boxScope.align(Sizes.square(Modifier.Companion, 32), alignEnd);
                float badgeOffset2 = -5;
                ImageKt.Image(badgeIconPainter, "Gift icon", Spacing.offset(badgeBoxModifier, badgeOffset2, badgeOffset2),
                        null, null, 0.0F, null, composer, 56, 120);
                composer.endReplaceGroup();
            }
            long labelTextSize = TextUnitKt.getSp(15);
            // The label is still inside the 70 by 80 box, since both nodes close after it, so it
            // is placed at that box's bottom centre.
            Modifier labelModifier = boxScope.align(rootModifier, Alignment.Companion.getBottomCenter());
            Modifier finalLabelModifier = Spacing.padding(Spacing.padding(labelModifier, 4, 0.0F, 2), 0.0F, 0.0F, 2, 7);
            long labelColor = RewardColors.accentColor;

            // The label's slot (bits 4 to 6) shifts down into styledText's text slot, and 24960
            // marks the color and fontSize slots as static so styledText never compares them.
            // Example: a changed label sets 32, which shifts to 4, the changed value for text.
            int dirtyBitmask = (dirty >> 3 & 14) | 24960;
            // Bit 0 is clear, so styledText takes its defaults branch and replaces the null
            // weight, zero minimum size, zero lines, zero padding and null density with bold,
            // 10sp, 1 line, padding 2 and the local density.
            styledText(label, finalLabelModifier, labelColor, null, labelTextSize, 0L,
                    0, 0.0F, null, composer, dirtyBitmask);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new StepItemContent(label, iconRes, $changed, highlight));
        }
    }

    /**
     * Wraps RewardScreenContent in a platform dialog whose dismiss request calls onDismiss.
     * titleRes and messageRes are resource ids passed through to the content.
     */
    public static void submitDialog(int titleRes, int messageRes, Function0 onSubmit,
                                    Function0 onDismiss, Composer composer, int $changed) {
        Preconditions.checkNotNullParameter(onSubmit, "onSubmit");
        Preconditions.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1100501731);
        // Four slots at bits 1, 4, 7 and 10: the resource ids are compared by value and the
        // callbacks by instance.
        int dirty = $changed | (composer.changed(titleRes) ? 4 : 2) | (composer.changed(messageRes) ? 32 : 16)
                | (composer.changedInstance(onSubmit) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // 1170 is the all-unchanged value 2|16|128|1024. Bit 0 in the mask lets a forced call run
        // the body.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            DialogProperties properties = new DialogProperties(false, true, false);
            // onDismiss's slot (bits 10 to 12) shifts into the Dialog's first slot, and 432 marks
            // its properties and content slots as static.
            int dirtyBitmask = (dirty >> 9 & 14) | 432;
            // The content lambda is remembered under its own key. RewardScreenContent receives the
            // same four values that the restart block below replays.
            AndroidDialog_androidKt.Dialog(onDismiss, properties, (Function2) ComposableLambdaKt.rememberComposableLambda(-2104321178, true,
                    new RewardScreenContent(onDismiss, titleRes, messageRes, onSubmit, 0), composer, 54), composer, dirtyBitmask, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new RewardScreenContent(titleRes, messageRes, onSubmit, onDismiss, $changed));
        }
    }

    /**
     * Full-width clickable label at least `height` tall, built from a shadow, a rounded clip, a
     * vertical gradient fill, a solid-brush border, a remembered behind-drawer and centred
     * semibold text.
     */
    public static void clickableLabel(String text, Function0 onClick, Modifier modifier,
                                      float height, float cornerRadius, long fontSize,
                                      Composer composer, int $changed) {
        Preconditions.checkNotNullParameter(text, "text");
        Preconditions.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(185261962);
        // Only text and onClick are compared here. The modifier, height, cornerRadius and fontSize
        // slots carry the caller's bits as given.
        int dirty = $changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // The mask covers bit 0 and the low bit of six slots (text, onClick, modifier, height,
        // cornerRadius, fontSize); 74898 is that mask without bit 0.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            RoundedCornerShape roundedShape = CornerShapes.rounded(cornerRadius);

            long gradientStart = ColorResources_androidKt.colorResource(2131099737, composer, 0);
            Color gradientStartColor = ColorKt.box(gradientStart);
            long gradientEnd = ColorResources_androidKt.colorResource(2131099738, composer, 0);
            Brush baseGradient = Gradients.vertical(CollectionsKt.listOf(new Color[]{gradientStartColor, ColorKt.box(gradientEnd)}));

            long onSurfaceColor = ColorKt.darkGray;
            // The behind-drawer's gradient runs from darkGray at 28% alpha to transparent.
            long shadowColor = ColorKt.withAlpha(onSurfaceColor, 0.28F);
            Color shadowStartColor = ColorKt.box(shadowColor);
            long shadowEnd = ColorKt.transparent;
            Brush shadowGradient = Gradients.vertical(CollectionsKt.listOf(new Color[]{shadowStartColor, ColorKt.box(shadowEnd)}));

            // Chain order matters. The clip comes after the shadow modifier, so it does not clip
            // what that modifier draws. The fill, border and behind-drawer come after the clip and
            // stay inside the rounded shape.
            Modifier shadowModifier = DrawModifiers.shadow(Sizes.heightAtLeast(modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), height),
                    18, roundedShape,
                    ColorKt.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(4282557941L), 0.75F),
                    ColorKt.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(4282557941L), 0.75F), 4);
            Modifier backgroundModifier = BackgroundKt.background(ClipKt.clip(shadowModifier, roundedShape), baseGradient, RectangleShapeKt.getRectangleShape(), 1.0F);

            Brush borderBrush = Gradients.solid(onSurfaceColor);
            Modifier borderModifier = ModifierKt.border(backgroundModifier, 2, borderBrush, roundedShape);

            // Remembered without keys, so the drawer is built on the first composition at this
            // position and kept across recompositions.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new BrushBehindDrawer(shadowGradient, cornerRadius);
                composer.updateRememberedValue(cached);
            }
            // clickable wraps everything chained before it, so the whole drawn area responds. The
            // padding chained after it insets only the content.
            Modifier drawModifier = ModifierKt.clickable(DrawModifierKt.drawBehind(borderModifier, (Function1) cached), onClick, 15);
            Modifier paddingModifier = Spacing.padding(drawModifier, 22, 0.0F, 2);

            // The box centres the text within the padded area.
            MeasurePolicy rowLayoutInvalidator = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long layoutNodeId = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int movementMethod = (int) ((layoutNodeId >>> 32) ^ (layoutNodeId ^ 0L));
            CompositionLocalMap parentEditor = composer.getCurrentCompositionLocalMap();
            Modifier decoratedModifier = ComposedModifierKt.materializeModifier(composer, paddingModifier);
            Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            Function2 selectPreviousListener = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(selectPreviousListener, composer, rowLayoutInvalidator);
            Function2 selectNextListener = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(selectNextListener, composer, parentEditor);
            Integer selectRangeCallback = movementMethod;
            Updater.setValue(composer, selectRangeCallback, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, decoratedModifier);

            // The base text style is the bodyMedium of the local typography.
            Typography bodyStyle = (Typography) composer.consume(TypographyKt.getLocalTypography());
            TextStyle textStyle = bodyStyle.getBodyMedium();

            // text's change slot is forwarded into Text's first slot, and the constant fixes the
            // bits of the other slots.
            int textFlags = dirty & 14 | 1597824;
            TextKt.Text(text, null, onSurfaceColor, fontSize, FontWeight.Companion.getSemiBold(), 0L, 0,
                    0L, 0, false, 0, 0, textStyle, composer, textFlags, 0, 130986);
            // A single endNode matches the single box opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new LabelledActionContent(text, onClick, modifier, height,
                    cornerRadius, fontSize, $changed));
        }
    }

    /** Horizontally mirrors content for RTL layout direction. */
    public static Modifier mirrorForRtl(Composer composer, Modifier modifier) {
        Preconditions.checkNotNullParameter(modifier, "<this>");
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        // Only RTL flips the content; LTR gives a scale of 1.
        boolean isRtl = layoutDirection == LayoutDirection.Rtl;
        // Keyed on the direction flag, so switching between LTR and RTL builds a new block and the
        // graphics layer picks up the new scale.
        boolean keysChanged = composer.changed(isRtl);
        Object cached = composer.rememberedValue();
        if (keysChanged || cached == Composer.Companion.getEmpty()) {
            cached = new MirrorLayerBlock(isRtl);
            composer.updateRememberedValue(cached);
        }
        return GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) cached);
    }
}
