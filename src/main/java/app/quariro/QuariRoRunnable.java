package app.quariro;

import com.welrator.boysskins.ui.tabs.skinpaks.activity_pick.QuariRoActivity;

/** Work posted to the pack-pick screen's UI thread: kind 1 loads its banner once ads are initialised. */
public final class QuariRoRunnable implements Runnable {
    public final QuariRoActivity activity;
    public final int kind;

    public QuariRoRunnable(QuariRoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.loadBannerAd();
    }
}
