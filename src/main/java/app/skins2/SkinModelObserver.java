package app.skins2;

import android.content.Context;

import androidx.lifecycle.J_2;

import com.welrator.boysskins.App;

import app.skins.ui.SkinBackgroundTask;
import app.skins.ui.SkinEditDialog2;
import app.tasks.SkinNameRunnable;

/**
 * Observer for a boolean model flag. Mode 0 casts the owner to SkinDialog and any other mode casts
 * it to SkinEditDialog2, so the mode must match the owner.
 */
public final class SkinModelObserver implements J_2 {
    public final int mode;
    public final a2.n_2 owner;

    public SkinModelObserver(a2.n_2 dialog, int mode) {
        this.mode = mode;
        this.owner = dialog;
    }

    @Override
    public final void d(Object obj) {
        switch (this.mode) {
            case 0:
                // True maps to "Alex" and false to "Steve". A null value would throw on unboxing.
                String model = ((Boolean) obj).booleanValue() ? "Alex" : "Steve";
                SkinDialog skinDialog = (SkinDialog) this.owner;
                App.backgroundExecutor.execute(new SkinNameRunnable(5, skinDialog, model));
                return;
            default:
                Boolean bool = (Boolean) obj;
                SkinEditDialog2 skinEditDialog2 = (SkinEditDialog2) this.owner;
                Context context = skinEditDialog2.s();
                String selectedModel = bool.booleanValue() ? "Alex" : "Steve";
                App.backgroundExecutor.execute(new SkinBackgroundTask(skinEditDialog2, context, selectedModel));
                return;
        }
    }
}
