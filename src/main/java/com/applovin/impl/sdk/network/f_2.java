package com.applovin.impl.sdk.network;

import androidx.databinding.ViewDataBinding;

import androidx.room.util.DBUtil;

import app.skins.SkinQueryFunction;

import com.bumptech.glide.Glide;
import com.welrator.boysskins.App;

/**
 * The app's Runnables that carry one object, merged into one class (the package is only where the
 * build placed it); kind picks the body and target is cast to that kind's type:
 * - 6 (App, queued on the background executor at start): clears Glide's disk cache, which must
 *   run off the main thread; images are fetched again through the Volley cache.
 * - 7 (the AI studio, queued on the background executor when it opens): the prompt history keeps
 *   its newest 40 prompts (SkinQueryFunction kind 13).
 * - 10 (the detail screen, once the server refused its skin as blocked): the skin's block mark is
 *   written to Room.
 * - 14 (the new-pack dialog SkinEditDialog, posted by TaskRunnable kind 29 once the pack is
 *   stored): closes the dialog.
 * - 15, 16, 17, 18, 20, 21 (a skin card's binding, posted to the main thread once the card's image
 *   has loaded or failed): writes the pending values to the views.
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
            case 7:
                DBUtil.performBlocking(App.database, false, true, new SkinQueryFunction(13));
                break;
            case 10:
                // The detail screen's skin, refused by the server as blocked ("ShareSkinDialogBlock",
                // SkinDialogResultCallback): its block mark is kept in Room, off the main thread.
                App.database.skinDao().update(((app.skin.callbacks.SkinDialogResultCallback) this.target).activity.skinItem);
                break;
            case 14: {
                // The new-pack dialog (TaskRunnable kind 29, once the pack is stored): it closes,
                // unless it was closed already.
                app.skins.ui.SkinEditDialog dialog = (app.skins.ui.SkinEditDialog) this.target;
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }
                break;
            }
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
                // A card's binding after its image loaded: write the new picture to the views.
                ((ViewDataBinding) this.target).executePendingBindings();
                break;
        }
    }
}
