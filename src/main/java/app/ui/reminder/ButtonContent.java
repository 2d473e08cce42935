/*
 * Supplies the text shown inside the two reminder dialog buttons. Each instance is wrapped as a
 * composable lambda and called with the button's row scope, the composer and the change flags.
 * Kind 0 renders the not-now label and any other kind renders the turn-on label, both at 14 sp in
 * medium weight.
 */
package app.ui.reminder;

import com.welrator.boysskins.R;

import core.Unit;

import functions.TriFunction;

import intrinsics.Preconditions;

import androidx.compose.foundation.layout.RowScope;

import material.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

public final class ButtonContent implements TriFunction {
    /**
     * A value of 0 selects the outlined button's label; every other value falls to the default
     * branch.
     */
    public final int kind;

    public ButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                RowScope OutlinedButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Preconditions.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                // The label is recomposed unless the flags masked with 17 equal exactly 16 and the
                // composer allows skipping; for example, flags of 16 can skip, while 17 always
                // renders.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.reminder_not_now, composer, 0), null, 0L, TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), 0L, 0, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;
            }
            default: {
                RowScope Button = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Preconditions.checkNotNullParameter(Button, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    TextKt.Text(StringResources_androidKt.stringResource(R.string.reminder_turn_on, composer2, 0), null, 0L, TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), 0L, 0, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262062);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.instance;
            }
        }
    }
}
