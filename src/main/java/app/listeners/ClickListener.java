package app.listeners;

import android.view.View;

import app.skins.ui.SkinEditDialog;
import app.skins4.SelviRioFragment;

/**
 * Click listener whose kind names its target. Kind 23: the packs list's "new pack" row opens the
 * new-pack dialog (SkinEditDialog) over the list; the pack it makes shows in the list.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind != 23) {
            return;
        }
        SelviRioFragment fragment = (SelviRioFragment) target;
        // Once the list is gone (or a dialog is already open) the tap does nothing.
        if (!fragment.isAdded() || fragment.getChildFragmentManager().findFragmentByTag("DialogNewNorvatra") != null) {
            return;
        }
        SkinEditDialog dialog = new SkinEditDialog();
        dialog.setCancelable(true);
        dialog.show(fragment.getChildFragmentManager(), "DialogNewNorvatra");
    }
}
