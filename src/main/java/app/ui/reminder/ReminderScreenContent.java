package app.ui.reminder;

import com.welrator.boysskins.R;

import core.Unit;

import foundation.ActionFunction;
import foundation.ModifierKt;

import functions.BiFunction;
import functions.Function0;

import graphics.ColorKt;
import graphics.RectangleShapes;

import lambdas.ComposableLambdas;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.FillModifier;
import layout.PaddingValues;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.Sizes;
import layout.Spacing;
import layout.VerticalArrangement;

import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.SurfaceKt;
import material.TextKt;

import node.NodeFactory;
import node.NodeInitializer;
import node.NodeSetter;
import node.NodeUpdaters;

import resources.ListUtils;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;

import shapes.CornerShape;
import shapes.CornerShapes;

import style.TextAlign;

import text.FontVariation;

import tokens.FilledButtonTokens;
import tokens.OutlinedButtonTokens;

import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Kind 0 is a clickable 380-wide surface wrapping kind 2. Kind 1 is the restart block. Kind 2 lays
 * out the title, the body and two buttons.
 */
public final class ReminderScreenContent implements BiFunction {
    public final int kind;
    // Kinds 0 and 2 are created with the two callbacks swapped, so there this field holds the dismiss action.
    public final Function0 onEnableReminders;
    public final Function0 onDismiss;

    /**
     * This constructor always sets kind 1 and ignores i. It serves only as the restart block.
     */
    public ReminderScreenContent(Function0 function0, Function0 function02, int i) {
        this.kind = 1;
        this.onEnableReminders = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if ($composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    Modifier widthModifier = Sizes.width(380);
                    // The action is stored in the slot on first composition and read back
                    // afterwards. ComposerEmpty means nothing has been stored yet.
                    Object rememberedValue = $composer.rememberedValue();
                    if (rememberedValue == ComposerEmpty.instance) {
                        rememberedValue = new ActionFunction(20);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // Kind 2 receives the fields unchanged, so the callback swap carries through
                    // to the buttons.
                    SurfaceKt.Surface(ModifierKt.clickable(widthModifier, (Function0) rememberedValue, 14), CornerShapes.rounded(16), 0L, 0L, 6, 0.0f, ComposableLambdas.composableLambda(1863524846, new ReminderScreenContent(this.onEnableReminders, this.onDismiss, 2, (byte) 0), $composer), $composer, 12607488, 108);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 1: {
                ((Integer) obj2).intValue();
                ReminderDialogKt.showReminderDialog(this.onEnableReminders, this.onDismiss, (Composer) obj, ComposerKt.updateChangedFlags(1));
                return Unit.instance;
            }
            default: {
                Composer $composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if ($composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    FillModifier fillMaxWidth = Sizes.fillMaxWidth;
                    Modifier backgroundModifier = ModifierKt.background(fillMaxWidth, android.support.v4.media.session.a_2.l(2131099729, $composer2), RectangleShapes.rectangle);
                    float padding = 16;
                    Modifier paddedModifier = Spacing.padding(backgroundModifier, padding);
                    HorizontalAlignment horizontalAlignment = Alignment.centerHorizontally;
                    VerticalArrangement verticalArrangement = Arrangement.top;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(horizontalAlignment, $composer2, 48);
                    // The XOR folds the 64-bit hash into an int. For example, 0x0000000100000002
                    // becomes 1 ^ 2 = 3.
                    long compoundKeyHash = $composer2.compoundKeyHash;
                    int currentCompositeKeyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                    CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = com.bumptech.glide.c_2.s($composer2, paddedModifier);
                    NodeFactory constructor = NodeUpdaters.constructor;
                    $composer2.startReusableNode();
                    // A new node is created only on first insertion. Later passes reuse the node
                    // already at this position.
                    if ($composer2.inserting) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                    // These setters must run after the node is started and before any child
                    // content is emitted.
                    ComposerKt.set(setMeasurePolicy, $composer2, columnMeasurePolicy);
                    NodeSetter setCompositionLocalMap = NodeUpdaters.setCompositionLocalMap;
                    ComposerKt.set(setCompositionLocalMap, $composer2, currentCompositionLocalMap);
                    NodeSetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
                    ComposerKt.setCompositeKeyHash($composer2, Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    NodeInitializer initializer = NodeUpdaters.initializer;
                    ComposerKt.init($composer2, initializer);
                    NodeSetter setModifier = NodeUpdaters.setModifier;
                    ComposerKt.set(setModifier, $composer2, materializeModifier);
                    TextKt.Text(ListUtils.stringResource(R.string.reminder_title, $composer2), fillMaxWidth, android.support.v4.media.session.a_2.l(R.color.reminder_title_color, $composer2), com.bumptech.glide.c_2.o(18), FontVariation.bold, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, $composer2, 1597488, 0, 261032);
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    Spacing.spacer($composer2, Sizes.height(modifierCompanion, padding));
                    String stringResource = ListUtils.stringResource(R.string.reminder_body, $composer2);
                    TextKt.Text(stringResource, fillMaxWidth, android.support.v4.media.session.a_2.l(R.color.reminder_body_color, $composer2), com.bumptech.glide.c_2.o(14), FontVariation.regular, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, $composer2, 1597488, 0, 261032);
                    // The 24 gap is reused below as the corner radius of both buttons.
                    float gap = 24;
                    Spacing.spacer($composer2, Sizes.height(modifierCompanion, gap));
                    // The row follows the same node sequence as the column: start, create or
                    // reuse, set, then children.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.center, Alignment.centerVertically, $composer2, 6);
                    long compoundKeyHash2 = $composer2.compoundKeyHash;
                    int currentCompositeKeyHash2 = (int) (compoundKeyHash2 ^ compoundKeyHash2 >>> 32);
                    CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = com.bumptech.glide.c_2.s($composer2, fillMaxWidth);
                    $composer2.startReusableNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    ComposerKt.set(setMeasurePolicy, $composer2, rowMeasurePolicy);
                    ComposerKt.set(setCompositionLocalMap, $composer2, currentCompositionLocalMap2);
                    ComposerKt.setCompositeKeyHash($composer2, Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash);
                    ComposerKt.init($composer2, initializer);
                    ComposerKt.set(setModifier, $composer2, materializeModifier2);
                    // Both buttons share this 48 height.
                    float buttonHeight = 48;
                    Modifier outlinedModifier = Sizes.height(modifierCompanion, buttonHeight);
                    CornerShape outlinedShape = CornerShapes.rounded(gap);
                    PaddingValues contentPadding = ButtonDefaults.contentPadding;
                    long outlinedContentColor = android.support.v4.media.session.a_2.l(R.color.reminder_body_color, $composer2);
                    long unspecified = ColorKt.unspecified;
                    CompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
                    ColorScheme colorScheme = (ColorScheme) $composer2.consume(localColorScheme);
                    ButtonColors outlinedDefaults = colorScheme.outlinedButtonColors;
                    // The default colors are built once and cached on the color scheme.
                    if (outlinedDefaults == null) {
                        long transparent = ColorKt.transparent;
                        outlinedDefaults = new ButtonColors(transparent, ColorSchemeKt.fromToken(colorScheme, OutlinedButtonTokens.labelColor), transparent, ColorKt.withAlpha(ColorSchemeKt.fromToken(colorScheme, OutlinedButtonTokens.disabledLabelColor), OutlinedButtonTokens.disabledLabelOpacity));
                        colorScheme.outlinedButtonColors = outlinedDefaults;
                    }
                    ButtonColors outlinedColors = outlinedDefaults.copy(unspecified, outlinedContentColor, unspecified, unspecified);
                    // Because of the swapped callbacks, this field holds the dismiss action here.
                    ButtonKt.OutlinedButton(this.onEnableReminders, outlinedModifier, false, outlinedShape, outlinedColors, null, null, $composer2, 805306416);
                    Modifier buttonModifier = Sizes.height(modifierCompanion, buttonHeight);
                    CornerShape buttonShape = CornerShapes.rounded(gap);
                    long buttonContainerColor = android.support.v4.media.session.a_2.l(R.color.reminder_title_color, $composer2);
                    ColorScheme colorScheme2 = (ColorScheme) $composer2.consume(localColorScheme);
                    // Built once and cached on the color scheme, the same way as the outlined
                    // defaults.
                    ButtonColors buttonDefaults = colorScheme2.buttonColors;
                    if (buttonDefaults == null) {
                        buttonDefaults = new ButtonColors(ColorSchemeKt.fromToken(colorScheme2, FilledButtonTokens.containerColor), ColorSchemeKt.fromToken(colorScheme2, FilledButtonTokens.labelColor), ColorKt.withAlpha(ColorSchemeKt.fromToken(colorScheme2, FilledButtonTokens.disabledContainerColor), FilledButtonTokens.disabledContainerOpacity), ColorKt.withAlpha(ColorSchemeKt.fromToken(colorScheme2, FilledButtonTokens.disabledLabelColor), FilledButtonTokens.disabledLabelOpacity));
                        colorScheme2.buttonColors = buttonDefaults;
                    }
                    ButtonColors buttonColors = buttonDefaults.copy(buttonContainerColor, unspecified, unspecified, unspecified);
                    // Because of the swapped callbacks, this filled button runs the enable action
                    // and shows the turn-on label.
                    ButtonKt.Button(this.onDismiss, buttonModifier, false, buttonShape, buttonColors, null, null, null, ReminderDialogKt.buttonContent, $composer2, 805306416, 484);
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls.
                    $composer2.endNode(true);
                    $composer2.endNode(true);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.instance;
            }
        }
    }

    public ReminderScreenContent(Function0 function0, Function0 function02, int i, byte b) {
        this.kind = i;
        this.onEnableReminders = function0;
        this.onDismiss = function02;
    }
}
