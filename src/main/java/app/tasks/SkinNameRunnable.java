package app.tasks;

import android.graphics.Bitmap;

import app.callbacks.BitmapLoader;
import app.skins2.SkinDialog;

/**
 * Background work of the add-skin dialog, kind picking it. Kind 5 (the only one this version
 * posts, on a change of the model toggles) draws the skin's front view for that model ("Alex" or
 * "Steve") and shows it in the dialog's preview on the main thread.
 */
public final class SkinNameRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String argument;

    public SkinNameRunnable(int kind, Object target, String argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        SkinDialog dialog = (SkinDialog) target;
        Bitmap preview = BitmapLoader.frontView(dialog.skinBitmap, "Alex".equals(argument));
        dialog.mainHandler.post(() -> {
            if (dialog.binding != null) {
                dialog.skinPreview.setImageBitmap(preview);
            }
        });
    }
}
