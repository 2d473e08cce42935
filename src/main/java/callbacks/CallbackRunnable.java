package callbacks;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.welrator.boysskins.App;

import app.skins.storage.SkinFileUtils;
import favorite.MainFragment;
import model.SkinItem;

/**
 * The posted steps of the custom skins list: kind 12 shows the add-skin dialog (first, a
 * DialogFragment; second, the list) under the tag "AddMySkinDialog"; kind 13 deletes one skin
 * (first, a SkinItem) from skinItems, then its PNG and preview.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                MainFragment fragment = (MainFragment) second;
                // Only while the list is still attached and its state can change.
                if (fragment.isAdded() && !fragment.getParentFragmentManager().isStateSaved()) {
                    ((DialogFragment) first).show(fragment.getParentFragmentManager(), "AddMySkinDialog");
                }
                return;
            }
            default: {
                SkinItem skinItem = (SkinItem) first;
                MainFragment fragment = (MainFragment) second;
                Context context = fragment.getAppContext();
                if (App.database.skinItemDao().deleteItem(skinItem) > 0 && context != null) {
                    SkinFileUtils.deleteSkinAndPreview(context, skinItem.getFileName());
                }
            }
        }
    }
}
