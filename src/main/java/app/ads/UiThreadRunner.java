package app.ads;

import android.app.Activity;

import com.welrator.boysskins.ui.UiActivity;
import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity;

import app.insets.DispatchRunnable;
import app.quariro.QuariRoRunnable;

public final class UiThreadRunner {
    public final j.g_2 context;
    public final int kind;

    public UiThreadRunner(j.g_2 activity, int kind) {
        this.kind = kind;
        this.context = activity;
    }

    /**
     * The event is ignored. Kind 0 needs a UiActivity and any other kind needs a QuariRoActivity.
     * Work is posted with runOnUiThread, so callers may be on any thread.
     */
    public final void postToUiThread(u4.a_2 event) {
        int kind = this.kind;
        j.g_2 context = this.context;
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
