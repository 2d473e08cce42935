/*
 * Builds the body of the reminder dialog and the restart hook for showReminderDialog, choosing the
 * behaviour by kind. Kind 0 draws a clickable 380-wide rounded surface and nests a kind 2 instance
 * as its content. Kind 2 lays out a column with a title, body text and a centred row of two
 * buttons. Kind 1 re-runs showReminderDialog when Compose restarts that scope. Both callbacks are
 * carried unchanged from kind 0 into kind 2, so the button wiring depends on the order
 * showReminderDialog passed them in.
 */
package app.ui.reminder;

import com.welrator.boysskins.R;

import core.Unit;

import foundation.ActionFunction;
import foundation.ModifierKt;

import functions.BiFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.ColorKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.layout.MeasurePolicy;

import layout.Sizes;
import layout.Spacing;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import material.Defaults;
import material.SurfaceKt;
import material.TextKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shapes.CornerShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import runtime.Updater;


import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ReminderScreenContent implements BiFunction {
    /**
     * Selects the branch in invoke; the three-argument constructor always sets 1, and the
     * four-argument one takes the value from its caller.
     */
    public final int kind;
    // Kinds 0 and 2 are created with the two callbacks swapped, so there this field holds the dismiss action.
    public final Function0 onEnableReminders;
    /**
     * In kinds 0 and 2 this holds the enable action, which the filled turn-on button fires.
     */
    public final Function0 onDismiss;

    /**
     * Used for the restart hook; kind is fixed at 1 whatever the int argument is.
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
                // A flag pattern in bits 0 and 1 equal to 2, with a skipping composer, reuses
                // earlier output; for example, flags of 2 skip and flags of 3 rebuild.
                if ((intValue & 3) != 2 || !$composer.getSkipping()) {
                    Modifier widthModifier = Sizes.width(380);
                    // The click handler is remembered in this slot, so it is created on first
                    // composition only and the same instance reaches clickable on each
                    // recomposition.
                    Object rememberedValue = $composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionFunction(20);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    // The nested kind 2 lambda gets the callbacks in this object's field order,
                    // which keeps the swapped wiring intact.
                    SurfaceKt.Surface(ModifierKt.clickable(widthModifier, (Function0) rememberedValue, 14), CornerShapes.rounded(16), 0L, 0L, 6, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(1863524846, true, new ReminderScreenContent(this.onEnableReminders, this.onDismiss, 2, (byte) 0), $composer, 54), $composer, 12607488, 108);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            case 1: {
                ((Integer) obj2).intValue();
                // Called with flags built from 1, which set bit 0. With unchanged callbacks,
                // $dirty becomes 2|1|16 = 19 rather than 18, so the dialog is rebuilt instead of
                // skipped.
                ReminderDialogKt.showReminderDialog(this.onEnableReminders, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.instance;
            }
            default: {
                Composer $composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2 || !$composer2.getSkipping()) {
                    // Shared by the title, the body text and the button row, so all three span the
                    // full width.
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Modifier backgroundModifier = ModifierKt.background(fillMaxWidth, ColorResources_androidKt.colorResource(2131099729, $composer2, 0), RectangleShapeKt.getRectangleShape());
                    // The value 16 serves both as the column padding and as the gap below the
                    // title.
                    float padding = 16;
                    Modifier paddedModifier = Spacing.padding(backgroundModifier, padding);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer2, 48);
                    // Masking to 32 bits leaves the upper half zero, so the xor with the shifted
                    // value returns the low 32 bits unchanged; a hash of -1 becomes 0xFFFFFFFF, is
                    // xored with 0 and casts back to -1.
                    long compoundKeyHash = $composer2.getCompoundKeyHash() & 0xFFFFFFFFL;
                    int currentCompositeKeyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                    CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer2, paddedModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node, creating a fresh node on first composition and
                    // reusing the existing one otherwise; it must be closed by the matching
                    // endNode below.
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    // The four setters are fetched once and reused for the row node, so both nodes
                    // get policy, locals, key hash and modifier in the same order.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(setMeasurePolicy, $composer2, columnMeasurePolicy);
                    Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(setCompositionLocalMap, $composer2, currentCompositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Updater.setValue($composer2, Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(setModifier, $composer2, materializeModifier);
                    // The title uses 18 sp bold in the title color; the body below uses 14 sp
                    // normal weight in the body color.
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.reminder_title, $composer2, 0), fillMaxWidth, ColorResources_androidKt.colorResource(R.color.reminder_title_color, $composer2, 0), TextUnitKt.getSp(18), FontWeight.Companion.getBold(), 0L, 3, 0L, 0, false, 0, 0, null, $composer2, 1597488, 0, 261032);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    SpacerKt.Spacer(Sizes.height(modifierCompanion, padding), $composer2, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.reminder_body, $composer2, 0);
                    TextKt.Text(stringResource, fillMaxWidth, ColorResources_androidKt.colorResource(R.color.reminder_body_color, $composer2, 0), TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), 0L, 3, 0L, 0, false, 0, 0, null, $composer2, 1597488, 0, 261032);
                    float gap = 24;
                    SpacerKt.Spacer(Sizes.height(modifierCompanion, gap), $composer2, 0);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), $composer2, 6);
                    long compoundKeyHash2 = $composer2.getCompoundKeyHash() & 0xFFFFFFFFL;
                    int currentCompositeKeyHash2 = (int) (compoundKeyHash2 ^ compoundKeyHash2 >>> 32);
                    CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = ComposedModifierKt.materializeModifier($composer2, fillMaxWidth);
                    // Opens the row node inside the column; the first endNode closes it, before
                    // the column is closed.
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(constructor);
                    } else {
                        $composer2.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer2, rowMeasurePolicy);
                    Updater.set(setCompositionLocalMap, $composer2, currentCompositionLocalMap2);
                    Updater.setValue($composer2, Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash);
                    Updater.set(setModifier, $composer2, materializeModifier2);
                    // Both buttons are 48 tall with a corner size of 24, the same value as the
                    // spacer gap and half the height.
                    float buttonHeight = 48;
                    Modifier outlinedModifier = Sizes.height(modifierCompanion, buttonHeight);
                    RoundedCornerShape outlinedShape = CornerShapes.rounded(gap);
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    long outlinedContentColor = ColorResources_androidKt.colorResource(R.color.reminder_body_color, $composer2, 0);
                    long unspecified = ColorKt.unspecified;
                    CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                    ColorScheme colorScheme = (ColorScheme) $composer2.consume(localColorScheme);
                    ButtonColors outlinedDefaults = colorScheme.getDefaultOutlinedButtonColorsCached$material3_release();
                    // The default colors are built once and cached on the color scheme.
                    if (outlinedDefaults == null) {
                        long transparent = ColorKt.transparent;
                        outlinedDefaults = ButtonDefaults.INSTANCE.getDefaultOutlinedButtonColors$material3_release(colorScheme);
                        colorScheme.setDefaultOutlinedButtonColorsCached$material3_release(outlinedDefaults);
                    }
                    // Only the second color slot is replaced, with the body color; the other three
                    // stay unspecified.
                    ButtonColors outlinedColors = Defaults.copy(outlinedDefaults, unspecified, outlinedContentColor, unspecified, unspecified);
                    // The outlined button shows the kind 0 label lambda and calls
                    // this.onEnableReminders, which here is the dismiss callback.
                    ButtonKt.OutlinedButton(this.onEnableReminders, outlinedModifier, false, outlinedShape, outlinedColors, null, null, null, null, (Function3) ReminderDialogKt.outlinedButtonContent, $composer2, 805306416, 484);
                    Modifier buttonModifier = Sizes.height(modifierCompanion, buttonHeight);
                    RoundedCornerShape buttonShape = CornerShapes.rounded(gap);
                    long buttonContainerColor = ColorResources_androidKt.colorResource(R.color.reminder_title_color, $composer2, 0);
                    // The color scheme is read again for the filled button, and its defaults are
                    // cached on it the same way as the outlined ones.
                    ColorScheme colorScheme2 = (ColorScheme) $composer2.consume(localColorScheme);
                    ButtonColors buttonDefaults = colorScheme2.getDefaultButtonColorsCached$material3_release();
                    if (buttonDefaults == null) {
                        buttonDefaults = ButtonDefaults.INSTANCE.getDefaultButtonColors$material3_release(colorScheme2);
                        colorScheme2.setDefaultButtonColorsCached$material3_release(buttonDefaults);
                    }
                    // Here only the first slot is replaced, with the title color, while the other
                    // three stay unspecified.
                    ButtonColors buttonColors = Defaults.copy(buttonDefaults, buttonContainerColor, unspecified, unspecified, unspecified);
                    // The filled button uses the shared turn-on label lambda.
                    ButtonKt.Button(this.onDismiss, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, (Function3) ReminderDialogKt.buttonContent, $composer2, 805306416, 484);
                    // Closes the row node first and then the column node, matching the two
                    // startReusableNode calls in reverse.
                    $composer2.endNode();
                    $composer2.endNode();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.instance;
            }
        }
    }

    /**
     * Used for kinds 0 and 2; the byte argument only tells this constructor apart from the
     * three-argument one.
     */
    public ReminderScreenContent(Function0 function0, Function0 function02, int i, byte b) {
        this.kind = i;
        this.onEnableReminders = function0;
        this.onDismiss = function02;
    }
}
