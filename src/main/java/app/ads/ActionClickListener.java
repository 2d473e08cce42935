/*
 * Handles a dialog button click by branching on a kind code fixed at construction. Kind 0
 * dismisses a RateDialogFragment and finishes the activity passed as payload. Kind 1 queues a
 * SkinLoadTask for a SkinPack. Any other kind opens the app-details settings screen for the app's
 * package. The fragment and payload are stored untyped, so each kind needs the matching types or
 * the casts in onClick throw ClassCastException, and the clicked button index is never read.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.welrator.boysskins.App;

import app.aijob.SkinLoadTask;
import entity.SkinPack;
import app.skin.callbacks.ConfirmDialogFragment;
import app.skins4.SelviRioFragment;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment owner;
    /**
     * Cast in onClick by kind: an AppCompatActivity for kind 0 and for every kind above 1, a
     * SkinPack for kind 1.
     */
    public final Object payload;

    public ActionClickListener(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Fragment fragment = this.owner;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                DialogFragment rateDialogFragment = (RateDialogFragment) fragment;
                Activity activity = (AppCompatActivity) payload;
                // The dialog is dismissed before its host activity is finished.
                rateDialogFragment.dismiss();
                activity.finish();
                return;
            }
            case 1: {
                SelviRioFragment selviRioFragment = (SelviRioFragment) fragment;
                SkinPack norvaTra = (SkinPack) payload;
                selviRioFragment.getViewModel();
                int id = norvaTra.getId();
                // A pack with id 1 is skipped; any other id is loaded by SkinLoadTask on
                // App.backgroundExecutor, off the calling thread.
                if (id != 1) {
                    App.backgroundExecutor.execute(new SkinLoadTask(id));
                    return;
                }
                return;
            }
            default: {
                // Opens this app's page in the system settings.
                Fragment confirmDialogFragment = (ConfirmDialogFragment) fragment;
                Context context = (AppCompatActivity) payload;
                // When the fragment is detached or the application context is null, the click does
                // nothing.
                if (confirmDialogFragment.isAdded()) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + applicationContext.getPackageName()));
                        intent.addFlags(268435456);
                        intent.addFlags(1073741824);
                        intent.addFlags(8388608);
                        applicationContext.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
