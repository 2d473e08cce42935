package app.skins;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import java.util.function.Consumer;

import app.skins3.BaseSkinsFragment;

/**
 * Main-thread end of the feed tab's saved list state (DataStore scrollPos and itemsCount of the
 * tab named by category). Kind 4 receives the saved {scrollPos, itemsCount} when the tab's view
 * comes up with an empty list: the grid goes back to the saved position and the first page loads.
 * Kind 5 receives the end of the save made when the tab is left (null, or the error).
 */
public final class SelectionListener implements Consumer<Object> {
    public final Context context;
    public final String category;
    public final Object target;
    public final int kind;

    public SelectionListener(Context context, String category, Object target, int kind) {
        this.context = context;
        this.category = category;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 4) {
            BaseSkinsFragment fragment = (BaseSkinsFragment) target;
            // The view may be gone by the time the saved state is read.
            if (!fragment.hasBinding() || !fragment.needsReload) {
                return;
            }
            fragment.needsReload = false;
            int[] saved = (int[]) value;
            // A saved count means the tab was left with skins shown: its position is restored.
            if (saved != null && saved[1] > 0) {
                fragment.lastPosition = Math.max(0, saved[0]);
            }
            fragment.reloadSkins(0, false);
        } else if (value != null) {
            SparseArray states = (SparseArray) target;
            Log.w("SelectionListener", category + ": list state not saved (" + states.size() + " items)", (Throwable) value);
        }
    }
}
