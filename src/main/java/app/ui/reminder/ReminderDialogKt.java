package app.ui.reminder;

import com.google.android.gms.internal.measurement.z1_2;

import dialog.DialogProperties;

import functions.Function0;

import intrinsics.Preconditions;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import runtime.Composer;
import runtime.UpdateScope;

public abstract class ReminderDialogKt {
    public static final ComposableLambda outlinedButtonContent;
    public static final ComposableLambda buttonContent;

    static {
        ButtonContent buttonContent2 = new ButtonContent(0);
        outlinedButtonContent = new ComposableLambda(664440994, false, buttonContent2);
        buttonContent = new ComposableLambda(238154596, false, new ButtonContent(1));
    }

    /**
     * The dialog content is built with the two callbacks swapped, so its outlined button dismisses
     * and its filled button enables reminders.
     */
    public static final void showReminderDialog(Function0 onEnableReminders, Function0 onDismiss, Composer $composer, int $changed) {
        Preconditions.checkNotNullParameter(onEnableReminders, "onEnableReminders");
        Preconditions.checkNotNullParameter(onDismiss, "onDismiss");
        $composer.startRestartGroup(1700692412);
        // Each callback gets a changed or unchanged bit. For example, when both are unchanged and
        // $changed is 0, $dirty is 2|16 = 18, and 18 & 19 == 18 allows a skip.
        int $dirty = ($composer.changed(onEnableReminders) ? 4 : 2) | $changed | ($composer.changed(onDismiss) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // Shifting by 3 moves the onDismiss bits (16 or 32) down to 2 or 4, the
            // first-parameter slot of the call.
            z1_2.a(onDismiss, new DialogProperties(false, false, false), ComposableLambdas.composableLambda(-1671758893, new ReminderScreenContent(onDismiss, onEnableReminders, 0, (byte) 0), $composer), $composer, (($dirty >> 3) & 14) | 432);
        } else {
            $composer.skipToGroupEnd();
        }
        UpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition the restart block calls this again with the callbacks in their
            // original order.
            endRestartGroup.updateBlock = new ReminderScreenContent(onEnableReminders, onDismiss, $changed);
        }
    }
}
