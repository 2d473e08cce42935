/*
 * Shows the reminder prompt as a dialog whose body comes from ReminderScreenContent, and holds the
 * shared button-label lambdas that this body uses. showReminderDialog rebuilds or skips based on
 * its change flags, then registers a restart.
 */
package app.ui.reminder;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import intrinsics.Preconditions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ReminderDialogKt {
    public static final ComposableLambda outlinedButtonContent;
    public static final ComposableLambda buttonContent;

    static {
        // Created once at class load and reused by every dialog: kind 0 labels the outlined button
        // and kind 1 labels the filled one.
        ButtonContent buttonContent2 = new ButtonContent(0);
        outlinedButtonContent = new ComposableLambdaImpl(664440994, false, buttonContent2);
        buttonContent = new ComposableLambdaImpl(238154596, false, new ButtonContent(1));
    }

    public static final void showReminderDialog(Function0 onEnableReminders, Function0 onDismiss, Composer $composer, int $changed) {
        Preconditions.checkNotNullParameter(onEnableReminders, "onEnableReminders");
        Preconditions.checkNotNullParameter(onDismiss, "onDismiss");
        $composer.startRestartGroup(1700692412);
        // Both callbacks unchanged with no incoming flags gives 2|16 = 18, which can skip; a
        // changed onEnableReminders gives 4|16 = 20, masked to 16, which forces a rebuild.
        int $dirty = ($composer.changed(onEnableReminders) ? 4 : 2) | $changed | ($composer.changed(onDismiss) ? 32 : 16);
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(false, false, false), (Function2) ComposableLambdaKt.rememberComposableLambda(-1671758893, true, new ReminderScreenContent(onDismiss, onEnableReminders, 0, (byte) 0), $composer, 54), $composer, (($dirty >> 3) & 14) | 432, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart hook is registered with the original callback order, so a restart
            // replays this call unchanged.
            endRestartGroup.updateScope(new ReminderScreenContent(onEnableReminders, onDismiss, $changed));
        }
    }
}
