/*
 * Recolours an AlertDialog's buttons when it is shown, with a kind code picking one of six
 * patterns. getButton(-1), (-2) and (-3) return the positive, negative and neutral buttons, and
 * each kind gives them colour resources 2131099734 and 2131100645 in its own mix. Colours come
 * from the activity, or from its application context for kinds 1 and 4.
 */
package app.ads;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class ButtonColorShowListener implements DialogInterface.OnShowListener {
    public final AppCompatActivity context;
    public final AlertDialog dialog;
    public final int kind;

    public ButtonColorShowListener(AlertDialog alertDialog, AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
        this.context = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int kind = this.kind;
        AppCompatActivity activity = this.context;
        AlertDialog alertDialog = this.dialog;
        switch (kind) {
            // Positive and neutral get 2131099734 and negative gets 2131100645; RateDialogFragment
            // uses this kind because its dialog has all three buttons.
            case 0: {
                alertDialog.getButton(-1).setTextColor(activity.getColor(2131099734));
                alertDialog.getButton(-3).setTextColor(activity.getColor(2131099734));
                alertDialog.getButton(-2).setTextColor(activity.getColor(2131100645));
                return;
            }
            case 1: {
                alertDialog.getButton(-1).setTextColor(activity.getApplicationContext().getColor(2131100645));
                alertDialog.getButton(-2).setTextColor(activity.getApplicationContext().getColor(2131099734));
                return;
            }
            case 2: {
                alertDialog.getButton(-1).setTextColor(activity.getColor(2131100645));
                alertDialog.getButton(-2).setTextColor(activity.getColor(2131099734));
                return;
            }
            // Only this kind checks for missing buttons, so it also works on a dialog without a
            // positive or negative button; the other kinds throw NullPointerException there.
            case 3: {
                TextView positiveButton = alertDialog.getButton(-1);
                if (positiveButton != null) {
                    positiveButton.setTextColor(activity.getColor(2131100645));
                }
                TextView negativeButton = alertDialog.getButton(-2);
                if (negativeButton != null) {
                    negativeButton.setTextColor(activity.getColor(2131099734));
                    return;
                }
                return;
            }
            // Same colours as kind 1, also resolved through the application context.
            case 4: {
                alertDialog.getButton(-1).setTextColor(activity.getApplicationContext().getColor(2131100645));
                alertDialog.getButton(-2).setTextColor(activity.getApplicationContext().getColor(2131099734));
                return;
            }
            // Kind 5 and above colour only the positive button.
            default:
                alertDialog.getButton(-1).setTextColor(activity.getColor(2131099734));
                return;
        }
    }
}
