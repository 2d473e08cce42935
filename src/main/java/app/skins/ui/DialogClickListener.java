/*
 * Handles clicks for SkinEditDialog's two buttons. Kind 0 closes the dialog. Any other kind reads
 * the trimmed name and hands it to the app's background executor as a TaskRunnable built with 29.
 * The dialog creates one listener per button, each with its own kind.
 */
package app.skins.ui;

import android.view.View;

import com.welrator.boysskins.App;

import app.startup.TaskRunnable;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SkinEditDialog owner;

    public DialogClickListener(SkinEditDialog skinEditDialog, int kind) {
        this.kind = kind;
        this.owner = skinEditDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.owner.dismiss();
                break;
            default:
                SkinEditDialog skinEditDialog = this.owner;
                // The isAdded check stops a click that arrives after the fragment is detached from
                // reaching requireContext, which would throw. A blank or whitespace-only name does
                // nothing at all.
                if (skinEditDialog.isAdded()) {
                    String trim = skinEditDialog.skinNameInput.getText().toString().trim();
                    if (!trim.isEmpty()) {
                        App applicationContext = (App) skinEditDialog.requireContext().getApplicationContext();
                        App.backgroundExecutor.execute(new TaskRunnable(skinEditDialog, trim, applicationContext, 29));
                        break;
                    }
                }
                break;
        }
    }
}
