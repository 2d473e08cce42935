package app.skins2;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.welrator.boysskins.App;

/* FEEDS-LATER: the default mode, the Custom skins' model preview of SkinEditDialog2 (SkinBackgroundTask
   mode 1 waits for its Glide load's obfuscated names).
import app.skins.ui.SkinBackgroundTask;
import app.skins.ui.SkinEditDialog2;
*/
import app.tasks.SkinNameRunnable;

/**
 * Observer for a boolean model flag. Mode 0 casts the owner to SkinDialog and any other mode casts
 * it to SkinEditDialog2, so the mode must match the owner.
 */
public final class SkinModelObserver implements Observer {
    public final int mode;
    public final androidx.fragment.app.DialogFragment owner;

    public SkinModelObserver(androidx.fragment.app.DialogFragment dialog, int mode) {
        this.mode = mode;
        this.owner = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // True maps to "Alex" and false to "Steve". A null value would throw on unboxing.
                String model = ((Boolean) obj).booleanValue() ? "Alex" : "Steve";
                SkinDialog skinDialog = (SkinDialog) this.owner;
                App.backgroundExecutor.execute(new SkinNameRunnable(5, skinDialog, model));
                return;
/* FEEDS-LATER: the default mode (see the imports).
            default:
                Boolean bool = (Boolean) obj;
                SkinEditDialog2 skinEditDialog2 = (SkinEditDialog2) this.owner;
                Context context = skinEditDialog2.s();
                String selectedModel = bool.booleanValue() ? "Alex" : "Steve";
                App.backgroundExecutor.execute(new SkinBackgroundTask(skinEditDialog2, context, selectedModel));
                return;
*/
            default:
                return;
        }
    }
}
