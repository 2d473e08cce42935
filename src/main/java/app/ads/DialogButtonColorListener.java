/*
 * Recolours an AlertDialog's buttons when it is shown, for one of two host activities. A
 * UiActivity dialog gets colour 2131099734 on its positive button only; a NorvaTraActivity dialog
 * gets 2131100645 on positive and 2131099734 on negative.
 */
package app.ads;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;
import com.welrator.boysskins.ui.UiActivity;

/**
 * kind is set only by which constructor is used: 1 with a NorvaTraActivity, 0 with a UiActivity.
 * That keeps the casts in onShow matching.
 */
public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final AppCompatActivity activity;
    public final AlertDialog dialog;
    public final int kind;

    public DialogButtonColorListener(NorvaTraActivity norvaTraActivity, AlertDialog alertDialog) {
        this.kind = 1;
        this.activity = norvaTraActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int kind = this.kind;
        AlertDialog alertDialog = this.dialog;
        AppCompatActivity activity = this.activity;
        switch (kind) {
            case 0: {
                UiActivity uiActivity = (UiActivity) activity;
                int flag = UiActivity.DEFAULT_FLAG;
                // Button -1 is the positive button; a dialog without one throws
                // NullPointerException here.
                alertDialog.getButton(-1).setTextColor(uiActivity.getColor(2131099734));
                return;
            }
            default: {
                NorvaTraActivity norvaTraActivity = (NorvaTraActivity) activity;
                int flag = NorvaTraActivity.DEFAULT_FLAG;
                // getClass() fails fast with NullPointerException if the activity is null.
                norvaTraActivity.getClass();
                // Buttons -1 and -2 are positive and negative; both must exist or setTextColor
                // throws NullPointerException.
                alertDialog.getButton(-1).setTextColor(norvaTraActivity.getColor(2131100645));
                alertDialog.getButton(-2).setTextColor(norvaTraActivity.getColor(2131099734));
                return;
            }
        }
    }

    public DialogButtonColorListener(AlertDialog alertDialog, UiActivity uiActivity) {
        this.kind = 0;
        this.dialog = alertDialog;
        this.activity = uiActivity;
    }
}
