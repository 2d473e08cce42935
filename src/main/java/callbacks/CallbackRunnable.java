package callbacks;

import android.content.Context;

import app.skins.storage.SkinFileUtils;
import app.skins2.SkinDialog;

import com.welrator.boysskins.App;

import favorite.MainFragment;

import model.SkinItem;

/**
 * The custom skins list's deferred work, kind picking it. Kind 12 (a gallery PNG of a skin's size,
 * posted to the main handler) shows the add-skin dialog that payload holds, unless the list has
 * gone. Kind 13 (a long press on a card, run on the background executor) deletes that skin: its row
 * leaves skinItems, and when a row went, its PNG and preview leave files/saved_skins.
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
        if (kind == 12) {
            MainFragment fragment = (MainFragment) target;
            if (fragment.isAdded() && !fragment.getParentFragmentManager().isStateSaved()) {
                ((SkinDialog) payload).show(fragment.getParentFragmentManager(), "AddMySkinDialog");
            }
            return;
        }
        SkinItem skin = (SkinItem) payload;
        Context context = ((MainFragment) target).getAppContext();
        if (App.database.skinItemDao().deleteItem(skin) > 0 && context != null) {
            SkinFileUtils.deleteSkinAndPreview(context, skin.getFileName());
        }
    }
}
