/*
 * Builds the reward progress screen as Compose content, with one class serving three roles chosen
 * by kind. Kind 2 lays out the full screen: a box holding a background column and an 84-sized box
 * with a glow and a tilted reward icon. In the background column, RewardUi.rewardDialog sits above
 * a scrolling column holding a title, a pages card, a highlighted progress message, a status line
 * and a clickable label. Kind 0 wraps a kind-2 instance in a fixed-width clickable Surface. Kind 1
 * forwards count, claimed and both callbacks to RewardUi.submitDialog. count drives the card and
 * message, and claimed drives the status text and label.
 */
package app.reward.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import brushes.Gradients;

import foundation.ActionFunction;
import foundation.ModifierKt;

import graphics.ColorKt;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.Sizes;
import layout.Spacing;

import material.Defaults;
import material.SurfaceKt;
import material.TextKt;

import runtime.Updater;

import java.util.Arrays;
import java.util.List;
import shapes.CornerShapes;

import textlayout.TextStyles;

public final class RewardScreenContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 builds the surface, 1 calls the submit dialog, and any other
     * value builds the full layout.
     */
    public final int kind;
    public final int count;
    public final int claimed;
    public final Function0 onAction;
    public final Function0 onClick;

    /**
     * This constructor always sets kind to 1, so its instances only forward to
     * RewardUi.submitDialog.
     */
    public RewardScreenContent(int count, int claimed, Function0 onAction, Function0 onClick, int flags) {
        this.kind = 1;
        this.count = count;
        this.claimed = claimed;
        this.onAction = onAction;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the low two flag bits equal 2, meaning nothing changed, and
                // the composer is skipping.
                if (((intValue & 3) != 2 ? true : z) || !composer.getSkipping()) {
                    // Kind 0 gives the surface a fixed width of 380, a rounded shape of 16 and a
                    // clickable modifier.
                    Modifier sheetModifier = Sizes.width(380);
                    Object remembered = composer.rememberedValue();
                    // The click handler is created once and kept in the slot, so clickable
                    // receives the same object on every pass.
                    if (remembered == empty) {
                        remembered = new ActionFunction(20);
                        composer.updateRememberedValue(remembered);
                    }
                    // The surface's content is a remembered composable lambda wrapping a kind-2
                    // instance built from this instance's fields, so the full screen layout
                    // appears inside the surface.
                    SurfaceKt.Surface(ModifierKt.clickable(sheetModifier, (Function0) remembered, 14), CornerShapes.rounded(16), 0L, 0L, 6, 0.0F,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1461008427, true, new RewardScreenContent(this.onAction, this.count, this.claimed, this.onClick, 2), composer, 54), composer, 12607488, 108);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 ignores the flags it received and passes a flag value of 1 through
                // updateChangedFlags to submitDialog.
                RewardUi.submitDialog(this.count, this.claimed, this.onAction, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer3.getSkipping()) {
                    // In the default branch, the outer box aligns its children top-start. The
                    // createNode or useNode call below builds its layout node on first insertion
                    // or reuses the existing one on later passes.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    // materializeModifier resolves composed modifiers against this composer before
                    // the result is written to the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer box. This branch opens four containers, which the four
                    // endNode() calls close. The two after the button close the scroll column and
                    // the background column. The two at the end close the icon box and this box,
                    // so the icon box sits beside the background column inside this box.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node on every pass, in the same order for each of the four containers.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, measurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localMap);
                    Updater.setValue(composer3, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer3, materialized);
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    int colorFlags = RewardColors.zeroIndex;
                    // The background column fills the width and paints a color resource with a
                    // rectangle shape behind its children.
                    Modifier backgroundModifier = ModifierKt.background(fillMaxWidth, ColorResources_androidKt.colorResource(2131099708, composer3, 0), RectangleShapeKt.getRectangleShape());
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer3, 48);
                    int compositeKeyHash2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, backgroundModifier);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, columnPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localMap2);
                    Updater.setValue(composer3, compositeKeyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer3, materialized2);
                    // rewardDialog is the background column's first child, so it sits above the
                    // scrolling column and outside its scroll.
                    RewardUi.rewardDialog(this.onAction, composer3, 0);
                    Object[] keys = new Object[0];
                    // Because the compared key is the constant 0, the factory object is rebuilt
                    // only when its slot is new, and rememberSaveable keeps getting the same
                    // factory.
                    boolean keyChanged = composer3.changed(0);
                    Object scrollStateFactory = composer3.rememberedValue();
                    if (keyChanged || scrollStateFactory == empty) {
                        scrollStateFactory = new ActionFunction(2);
                        composer3.updateRememberedValue(scrollStateFactory);
                    }
                    // rememberSaveable has no keys and uses ScrollState's saver, so a saved scroll
                    // position is restored instead of the factory creating a new state.
                    ScrollState scrollState = RememberSaveableKt.<ScrollState>rememberSaveable(Arrays.copyOf(keys, 0), ScrollState.Companion.getSaver(), null, (Function0<ScrollState>) scrollStateFactory, composer3, 384, 4);
                    // The weight given to LayoutWeightElement below must be greater than zero. This guard checks
                    // the same literal 1.0.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill false lets the scroll column take the height left in the
                    // background column after rewardDialog. verticalScroll then scrolls any
                    // content taller than that.
                    Modifier scrollModifier = ScrollKt.verticalScroll(fillMaxWidth.then(new LayoutWeightElement(1.0F, false)), scrollState, true, null, false);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer3, 48);
                    int compositeKeyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer3, scrollModifier);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, columnPolicy2);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localMap3);
                    Updater.setValue(composer3, compositeKeyHash3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer3, materialized3);
                    // The density read here sizes both the pages card and the status text's
                    // shadow, so both follow the screen's density.
                    Density density = (Density) composer3.consume(CompositionLocalsKt.getLocalDensity());
                    // Spacers of height 10 separate the title, the card and the message inside the
                    // scroll column.
                    SpacerKt.Spacer(Sizes.height(Modifier.Companion, 10), composer3, 0);
                    // Each startReplaceGroup here is closed by an endReplaceGroup on the same path. Keep them paired
                    // when adding or removing text.
                    composer3.startReplaceGroup(2098457414);
                    // The title joins two string resources with a newline, so it always spans at
                    // least two lines.
                    String title = StringResources_androidKt.stringResource(2131952137, composer3, 0) + "\n" + StringResources_androidKt.stringResource(2131952138, composer3, 0);
                    composer3.endReplaceGroup();
                    long titleSize = TextUnitKt.getSp(16);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    TextStyle titleStyle = TextStyles.copy(((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodyMedium(), 0L, TextUnitKt.getSp(24), 16646143);
                    // The title is 16 sp bold over the full width and uses a copy of bodyMedium
                    // from the local typography.
                    TextKt.Text(title, fillMaxWidth, ColorResources_androidKt.colorResource(2131100660, composer3, 0), titleSize, fontWeight, 0L, 3, 0L, 0, false, 0, 0, titleStyle, composer3, 1597488, 0, 129960);
                    SpacerKt.Spacer(Sizes.height(Modifier.Companion, 10), composer3, 0);
                    Modifier cardModifier = Spacing.padding(Modifier.Companion, 8, 0.0F, 2);
                    RoundedCornerShape cardShape = CornerShapes.rounded(14);
                    long containerColor = RewardColors.surfaceColor;
                    // The content color is derived from the container color. The disabled content
                    // color is that content color at 38% alpha, while the disabled container stays
                    // unspecified.
                    long contentColor = Defaults.contentColorFor(containerColor, composer3, 0);
                    long disabledContainerColor = ColorKt.unspecified;
                    long disabledContentColor = ColorKt.withAlpha(contentColor, 0.38F);
                    ColorScheme colorScheme = (ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme());
                    CardColors defaultColors = colorScheme.getDefaultCardColorsCached$material3_release();
                    // The default colours are built once and stored in the scheme's cache. Later passes
                    // with the same scheme object reuse them.
                    if (defaultColors == null) {
                        /* FEEDS-LATER: material3's card colour internals (its colour tokens); CardDefaults below gives the same colours and caches them on the scheme.
                        R.d_2 containerToken;
                        defaultColors = new P.i_2(P.n_2.c(colorScheme, containerToken = R.g_2.a), P.n_2.a(colorScheme, P.n_2.c(colorScheme, containerToken)),
                                n0.m_2.h(q_2.b(P.n_2.c(colorScheme, R.g_2.c), R.g_2.e), P.n_2.c(colorScheme, containerToken)),
                                q_2.b(P.n_2.a(colorScheme, P.n_2.c(colorScheme, containerToken)), 0.38F));
                        colorScheme.Y = defaultColors;
                        */
                        defaultColors = CardDefaults.INSTANCE.getDefaultCardColors$material3_release(colorScheme);
                        colorScheme.setDefaultCardColorsCached$material3_release(defaultColors);
                    }
                    // 16L is the unspecified color; fall back to the scheme's defaults
                    CardColors cardColors = Defaults.copy(defaultColors, containerColor, contentColor, disabledContainerColor, disabledContentColor);
                    // elevation (2) sets the card's default elevation. Times density, it is also
                    // the blur radius of the status text's shadow, so changing it changes both.
                    float elevation = 2;
                    float defaultElevation = elevation;
                    // The card's body is a remembered composable lambda of PagesCardContent, given
                    // the density and count read above.
                    CardKt.Card(cardModifier, cardShape, cardColors, Defaults.cardElevation(defaultElevation, composer3, 0), null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1807441137, true, new PagesCardContent(density, this.count), composer3, 54), composer3, 196614, 16);
                    SpacerKt.Spacer(Sizes.height(Modifier.Companion, 10), composer3, 0);
                    int currentCount = this.count;
                    // The target shown is count plus one while count is below 3, otherwise 5:
                    // count 0 gives 1, count 2 gives 3, and counts of 3 and up give 5.
                    int thresholdBase = currentCount < 3 ? currentCount + 1 : 5;
                    // The plural form is chosen by thresholdBase, which is also the single format
                    // argument.
                    String strN = StringResources_androidKt.pluralStringResource(2131820545, thresholdBase, new Object[]{thresholdBase}, composer3, 0);
                    composer3.startReplaceGroup(2098954550);
                    AnnotatedString.Builder textBuilder = new AnnotatedString.Builder();
                    // The message is split at the first occurrence of the number's digits; if they
                    // are missing, the split falls at 0 and the whole string is highlighted. For a
                    // string such as "Read 3 more", "Read " stays plain and "3 more" is
                    // highlighted through to the end.
                    int iF1 = strN.indexOf(String.valueOf(thresholdBase));
                    if (iF1 < 0) {
                        iF1 = 0;
                    }
                    int length = strN.length();
                    String strSubstring = strN.substring(0, iF1);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    AnnotatedString.Builder chars = textBuilder;
                    chars.append(strSubstring);
                    // Highlights the number inside the message
                    SpanStyle highlight = TextStyles.spanStyle(ColorResources_androidKt.colorResource(2131099736, composer3, 0), FontWeight.Companion.getSemiBold());
                    // The range starts at the current length, with Integer.MIN_VALUE as an open
                    // end. The finally block passes its index to textBuilder.pop even if the
                    // substring or append throws.
                    /* FEEDS-LATER: Compose text's AnnotatedString.Builder internals (its style range list); pushStyle below opens the same range.
                    Q0.c_2 styleRange = new Q0.c_2("", chars.length(), Integer.MIN_VALUE, highlight);
                    ArrayList arrayList = textBuilder.b;
                    arrayList.add(styleRange);
                    textBuilder.c.add(styleRange);
                    int size = arrayList.size() - 1;
                    StringBuilder appended;
                    */
                    int size = textBuilder.pushStyle(highlight);
                    AnnotatedString.Builder appended;
                    try {
                        String strSubstring2 = strN.substring(iF1, length);
                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                        // appended keeps the builder returned by append, and it is used below to
                        // add the second line.
                        appended = chars.append((CharSequence) strSubstring2);
                    } finally {
                        textBuilder.pop(size);
                    }
                    // The newline and the next string are added after pop, so only the part from
                    // the number to the end of the first line carries the highlight.
                    textBuilder.append('\n');
                    appended.append(StringResources_androidKt.stringResource(2131952136, composer3, 0));
                    AnnotatedString message = textBuilder.toAnnotatedString();
                    composer3.endReplaceGroup();
                    long messageSize = TextUnitKt.getSp(13);
                    FontWeight fontWeight2 = FontWeight.Companion.getNormal();
                    TextStyle messageStyle = TextStyles.copy(((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodyMedium(), 0L, TextUnitKt.getSp(20), 16646143);
                    long messageColor = ColorResources_androidKt.colorResource(2131100660, composer3, 0);
                    // The message uses 13 sp normal weight with its own copy of bodyMedium, padded
                    // within the full width.
                    TextKt.Text(message, Spacing.padding(fillMaxWidth, 8, 0.0F, 2), messageColor, messageSize, fontWeight2, 0L, 3, 0L, 0, false, 0, 0, null, null,
                            messageStyle, composer3, 1597488);
                    Modifier statusModifier = Spacing.padding(Modifier.Companion, 0.0F, 16, 1);
                    int claimed = this.claimed;
                    String statusText;
                    // With a positive claimed count, the status formats that count into one
                    // string; zero or a negative value uses another string. Each branch has its
                    // own replace-group key, so switching branches replaces the group rather than
                    // reusing its slots.
                    if (claimed > 0) {
                        composer3.startReplaceGroup(644904970);
                        Object[] formatArgs = {claimed};
                        statusText = StringResources_androidKt.stringResource(2131952131, Arrays.copyOf(formatArgs, 1), composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(645032380);
                        statusText = StringResources_androidKt.stringResource(2131952132, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    long statusSize = TextUnitKt.getSp(16);
                    FontWeight fontWeight3 = FontWeight.Companion.getMedium();
                    long shadowColor = RewardColors.dimmedColor();
                    // The status shadow sits one density unit below the text with no horizontal
                    // shift; at density 3 that is offset (0, 3) with blur 6.
                    float zToPx = density.getDensity() * 0;
                    float zToPx2 = density.getDensity() * 1;
                    // The shadow offset packs x and y as float bits into one long
                    long shadowOffset = (long) Float.floatToRawIntBits(zToPx) << 32 | 0xffffffffL & Float.floatToRawIntBits(zToPx2);
                    float blurRadius = density.getDensity() * elevation;
                    Shadow shadow = TextStyles.shadow(shadowColor, shadowOffset, blurRadius);
                    // The status style carries only the shadow; color, size and weight are passed
                    // to Text directly.
                    TextStyle statusStyle = TextStyles.style(0L, null, shadow, 16769023);
                    TextKt.Text(statusText, statusModifier, RewardColors.accentColor, statusSize, fontWeight3, 0L, 3, 0L, 0, false, 0, 0, statusStyle, composer3, 1597872, 0,
                            129960);
                    // The label uses the same claimed > 0 test as the status text, so both switch
                    // together when claimed first becomes positive.
                    boolean hasClaimed = claimed > 0;
                    Modifier modifierH = Spacing.padding(Spacing.padding(Modifier.Companion, 32, 0.0F, 2), 0.0F, 0.0F, 16, 7);
                    String label;
                    if (hasClaimed) {
                        composer3.startReplaceGroup(646123766);
                        label = StringResources_androidKt.stringResource(2131952129, composer3, 0);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(646239675);
                        label = StringResources_androidKt.stringResource(2131952128, composer3, 0);
                        composer3.endReplaceGroup();
                    }
                    // onClick is the label's handler, so tapping the label runs the callback given
                    // to this instance.
                    RewardUi.clickableLabel(label, this.onClick, modifierH, 48, 36, TextUnitKt.getSp(16), composer3, 224640);
                    composer3.endNode();
                    composer3.endNode();
                    // The icon box is an 84 square that centers its children, a glow box and then
                    // the icon.
                    Modifier iconBoxModifier = Sizes.square(Modifier.Companion, 84);
                    MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    long keyHash = composer3.getCompoundKeyHash() & 0xFFFFFFFFL;
                    // keyHash keeps only the low 32 bits, so the shift yields 0 and the xor
                    // returns the compound key hash unchanged. For a hash of -5, keyHash is
                    // 0xFFFFFFFB and the cast gives -5 again.
                    int compositeKeyHash4 = (int) (keyHash >>> 32 ^ keyHash);
                    CompositionLocalMap localMap4 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer3, iconBoxModifier);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, iconBoxPolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, localMap4);
                    Updater.setValue(composer3, compositeKeyHash4, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer3, materialized4);
                    // 42 is half of the 84 given to Sizes.square for this box.
                    float glowRadius = ((Density) composer3.consume(CompositionLocalsKt.getLocalDensity())).getDensity() * 42;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The glow fades radially from a fixed color at 90% alpha in the centre to the
                    // card surface color at the glow radius.
                    long glowColor = ColorKt.withAlpha(androidx.compose.ui.graphics.ColorKt.Color(4294959234L), 0.9F);
                    Color glowStart = ColorKt.box(glowColor);
                    long glowEnd = RewardColors.surfaceColor;
                    List gradientColors = CollectionsKt.listOf(new Color[]{glowStart, ColorKt.box(glowEnd)});
                    // The glow box fills the icon box and is drawn first, so the icon later in the
                    // box appears on top of it.
                    BoxKt.Box(BackgroundKt.background(fillMaxSize, Gradients.radial(gradientColors, glowRadius), RectangleShapeKt.getRectangleShape(), 1.0F), composer3, 0);
                    // The icon tilts 7 degrees in right-to-left layouts and -7 degrees otherwise,
                    // so the tilt mirrors with the layout direction.
                    boolean rtl = composer3.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
                    Painter icon = PainterResources_androidKt.painterResource(2131231012, composer3, 0);
                    Modifier iconModifier = Sizes.square(Modifier.Companion, 80);
                    float translation;
                    if (rtl) {
                        translation = 7.0F;
                    } else {
                        translation = -7.0F;
                    }
                    // The 80 icon is centered in the 84 box by the box's policy, which leaves a
                    // thin ring of glow around it.
                    ImageKt.Image(icon, "Reward icon", translation != 0.0F ? RotateKt.rotate(iconModifier, translation) : iconModifier, null, null,
                            0.0F, null, composer3, 56, 120);
                    composer3.endNode();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        // Every branch returns Unit, including those that skipped to the group end.
        return unit;
    }

    /**
     * This constructor takes kind explicitly; kind 0 passes 2 here to build the full layout inside
     * its surface.
     */
    public RewardScreenContent(Function0 onAction, int count, int claimed, Function0 onClick, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.count = count;
        this.claimed = claimed;
        this.onClick = onClick;
    }
}
