package com.applovin.impl.sdk.network;

import com.bumptech.glide.Glide;
import com.welrator.boysskins.App;

/**
 * The app's Runnables that carry one object, merged into one class (the package is only where the
 * build placed it); kind picks the body and target is cast to that kind's type:
 * - 6 (App, queued on the background executor at start): clears Glide's disk cache, which must
 *   run off the main thread; images are fetched again through the Volley cache.
 */
public final class f_2 implements Runnable {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                Glide.get((App) this.target).clearDiskCache();
                break;
        }
    }
}
