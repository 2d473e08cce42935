/*
 * Handles the skin dialog's button taps; its submit path checks the typed name before sending the
 * result. An empty trimmed name shakes the input. A name of fewer than two user-perceived
 * characters posts a DispatchRunnable to the dialog's main handler. Otherwise the name, model and
 * bitmap are posted under the "AddMySkinDialog" key and the dialog closes.
 */
package app.skins2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.text.BreakIterator;
import java.util.Locale;

import app.insets.DispatchRunnable;

/**
 * Click handler shared by the skin dialog's buttons. Mode 0 sets the view model flag to true, mode
 * 1 sets it to false, mode 2 dismisses the dialog, and any other value runs the submit path.
 */
public final class SkinDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final SkinDialog dialog;

    public SkinDialogClickListener(SkinDialog skinDialog, int mode) {
        this.mode = mode;
        this.dialog = skinDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.viewModel.setFlag(true);
                return;
            case 1:
                this.dialog.viewModel.setFlag(false);
                return;
            case 2:
                this.dialog.dismiss();
                return;
            default:
                SkinDialog skinDialog = this.dialog;
                // A tap that arrives after the fragment is detached does nothing.
                if (skinDialog.isAdded()) {
                    String name = skinDialog.nameInput.getText().toString().trim();
                    // Trimmed first, so whitespace-only input counts as empty and the dialog stays
                    // open.
                    if (name.isEmpty()) {
                        View input = skinDialog.nameInput;
                        input.startAnimation(AnimationUtils.loadAnimation(input.getContext(), com.welrator.boysskins.R.anim.shake));
                        return;
                    }
                    // count user-perceived characters, not UTF-16 units
                    BreakIterator breakIterator = BreakIterator.getCharacterInstance(Locale.ROOT);
                    breakIterator.setText(name);
                    breakIterator.first();
                    int count = 0;
                    while (breakIterator.next() != -1) {
                        count++;
                    }
                    // Counted with the same boundary loop as the length watcher: "A" counts 1 and
                    // is refused here, while "Al" counts 2 and continues.
                    if (count < 2) {
                        skinDialog.mainHandler.post(new DispatchRunnable(12, skinDialog));
                        return;
                    }
                    android.support.v4.media.session.a_2.J(skinDialog.requireActivity().getApplicationContext(), skinDialog.nameInput);
                    // Only a stored TRUE selects Alex; a false or null flag gives Steve.
                    String model = Boolean.TRUE.equals(skinDialog.viewModel.flag.getValue()) ? "Alex" : "Steve";
                    String skinName = android.support.v4.media.session.a_2.f(name);
                    Bitmap bitmap = skinDialog.skinBitmap;
                    // The result bundle is sent only when both checks pass. dismiss() runs on either
                    // branch.
                    if (skinDialog.isAdded() && !skinDialog.getParentFragmentManager().isStateSaved()) {
                        // The bitmap placed in the bundle is the one read from the dialog's
                        // arguments in onCreate.
                        Bundle bundle = new Bundle();
                        bundle.putString("skinName", skinName);
                        bundle.putString("skinModel", model);
                        bundle.putParcelable("bitmap", bitmap);
                        skinDialog.getParentFragmentManager().setFragmentResult("AddMySkinDialog", bundle);
                        skinDialog.dismiss();
                        return;
                    }
                    skinDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
