package app.ads;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_norvatra.NorvaTraActivity;
import com.welrator.boysskins.ui.UiActivity;

import app.aijob.ActionViewModel;
import app.aijob.SkinDetailTask;
import app.aijob.SkinDetailViewModel;
import app.quariro.QuariRoFragment;
/* FEEDS-LATER: kind 1 waits for DeferredTask kind 1 (the custom skins' delete, fenced there), kind 3 for SelviRioTask (the packs list's delete of the chosen packs, absent)
import app.skins4.SelviRioFragment;
import app.skins4.SelviRioTask;
import favorite.DeferredTask;
import favorite.MainFragment;
*/

/**
 * kind decides the payload type, and a mismatch throws ClassCastException. Kinds 1 to 4 only hand
 * a task to App.backgroundExecutor, so onClick returns before that task runs.
 */
public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;

    public MultiActionClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** Kind 2: the confirm dialog of QuariRoFragment. */
    public MultiActionClickListener(QuariRoFragment fragment) {
        this(2, fragment);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                UiActivity uiActivity = (UiActivity) payload;
                int flag = UiActivity.DEFAULT_FLAG;
                String packageName = uiActivity.getPackageName();
                try {
                    // The market scheme opens the store app. The web URL is tried only when no
                    // activity handles it.
                    uiActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    return;
                } catch (ActivityNotFoundException e) {
                    uiActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    return;
                }
            }
/* FEEDS-LATER: kind 1 waits for DeferredTask kind 1 (the custom skins' delete, fenced there)
            case 1: {
                MainFragment mainFragment = (MainFragment) payload;
                App.backgroundExecutor.execute(new DeferredTask(mainFragment, 1));
                return;
            }
*/
            case 2: {
                ActionViewModel viewModel = ((QuariRoFragment) payload).getViewModel();
                App.backgroundExecutor.execute(new com.applovin.impl.sdk.network.f_2(12, viewModel));
                return;
            }
/* FEEDS-LATER: kind 3 waits for SelviRioTask (the packs list's delete of the chosen packs, absent)
            case 3: {
                SelviRioFragment selviRioFragment = (SelviRioFragment) payload;
                App.backgroundExecutor.execute(new SelviRioTask(selviRioFragment, 0));
                return;
            }
*/
            default: {
                SkinDetailViewModel skinDetailViewModel = ((NorvaTraActivity) payload).viewModel;
                // getClass() throws NullPointerException when viewModel is null, before anything
                // is queued.
                skinDetailViewModel.getClass();
                App.backgroundExecutor.execute(new SkinDetailTask(skinDetailViewModel, 0));
                return;
            }
        }
    }
}
