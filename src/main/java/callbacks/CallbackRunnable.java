package callbacks;

import android.content.Context;

import app.skins.storage.SkinFileUtils;

import com.welrator.boysskins.App;

import favorite.MainFragment;

import model.SkinItem;

/**
 * The custom skins list's deferred work, kind picking it. Kind 13 (a long press on a card) deletes
 * that skin: its row leaves skinItems, and when a row went, its PNG and preview leave
 * files/saved_skins. Run on the background executor. (Kind 12, which shows the add-skin dialog,
 * comes with that dialog, still out of the build.)
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public CallbackRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public void run() {
        SkinItem skin = (SkinItem) payload;
        Context context = ((MainFragment) target).getAppContext();
        if (App.database.skinItemDao().deleteItem(skin) > 0 && context != null) {
            SkinFileUtils.deleteSkinAndPreview(context, skin.getFileName());
        }
    }
}
