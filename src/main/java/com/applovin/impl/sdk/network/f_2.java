package com.applovin.impl.sdk.network;

import android.app.Activity;

import androidx.room.util.DBUtil;

import app.skins.SkinQueryFunction;

import com.bumptech.glide.Glide;
import com.welrator.boysskins.App;
import com.welrator.boysskins.activity_ai.ActivityAi;

/**
 * The app's Runnables that carry one object, merged into one class (the package is only where the
 * build placed it); kind picks the body and target is cast to that kind's type:
 * - 6 (App, queued on the background executor at start): clears Glide's disk cache, which must
 *   run off the main thread; images are fetched again through the Volley cache.
 * - 7 (ActivityAi, background executor): counts the stored AI prompts into the view model's
 *   historyCount, then has the menu rebuilt on the main thread, so the history item shows when
 *   there is history.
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
            case 7: {
                ActivityAi activity = (ActivityAi) this.target;
                // SkinQueryFunction 11 is SELECT COUNT(*) FROM prompts.
                int count = ((Number) DBUtil.performBlocking(App.database, true, false, new SkinQueryFunction(11))).intValue();
                activity.viewModel.setHistoryCount(count);
                activity.runOnUiThread(activity::invalidateOptionsMenu);
                break;
            }
        }
    }
}
