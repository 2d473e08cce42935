package app.listeners;

import android.view.View;

import app.skins.ui.SaveSkinDialogFragment;

/**
 * Click listener of the save sheet's buttons (kind 6): close, save to the gallery, save into the
 * chosen pack, and a new pack.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ViewClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                ((SaveSkinDialogFragment) owner).onButtonClick(view);
                break;
        }
    }
}
