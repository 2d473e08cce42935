package app.ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;

import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity;

import app.insets.DispatchRunnable;
import app.quariro.QuariRoRunnable;

public final class UiThreadRunner {
    public final AppCompatActivity context;
    public final int kind;

    public UiThreadRunner(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.context = activity;
    }

    /**
     * The event is ignored. Kind 0 needs a UiActivity and any other kind needs a QuariRoActivity.
     * Work is posted with runOnUiThread, so callers may be on any thread.
     */
    public final void postToUiThread(InitializationStatus event) {
        int kind = this.kind;
        AppCompatActivity context = this.context;
        switch (kind) {
            case 0: {
                Activity uiActivity = (UiActivity) context;
                int flag = UiActivity.DEFAULT_FLAG;
                uiActivity.runOnUiThread(new DispatchRunnable(8, uiActivity));
                return;
            }
            default: {
                QuariRoActivity quariRoActivity = (QuariRoActivity) context;
                int flag = QuariRoActivity.DEFAULT_FLAG;
                quariRoActivity.runOnUiThread(new QuariRoRunnable(quariRoActivity, 1));
                return;
            }
        }
    }
}
