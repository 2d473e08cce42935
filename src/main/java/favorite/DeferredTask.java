package favorite;

/* FEEDS-LATER: imports of the fenced kinds below: the delete of the listed skins (kind 1: collections.CollectionUtils,
   db.SqlCallable, sql.SqlUtils, a_2.G and d_2.w) and the adapter's notify (the last kind: updates.CardUpdateFlags)
import collections.CollectionUtils;

import com.welrator.boysskins.App;

import app.skin.db.SkinRepository2;
import db.SqlCallable;

import app.skins.storage.SkinFileUtils;

import model.SkinItem;

import sql.SqlUtils;

import updates.CardUpdateFlags;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
*/

/**
 * kind 0 relayouts the add button, 1 deletes every listed skin, any other notifies the adapter
 * with flags 15.
 */
public final class DeferredTask implements Runnable {
    public final int        kind;
    public final MainFragment owner;

    public DeferredTask(MainFragment mainFragment, int i) {
        this.kind  = i;
        this.owner = mainFragment;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.getAddSkinButton().requestLayout();
                return;
/* FEEDS-LATER: the delete of the listed skins (the delete's confirm button is fenced in MainFragment): db.SqlCallable
   (absent), collections.CollectionUtils, sql.SqlUtils, a_2.G and d_2.w, about 7 lines to mend
            case 1:
                // Deletes all listed skins from the database, then their files if any row was removed.
                MainFragment mainFragment = this.owner;
                ArrayList<SkinItem> skinItems = mainFragment.getAdapter().items;
                List<SkinItem> currentItems = CollectionUtils.toList(skinItems);
                // The set holds distinct ids, so duplicates produce only one placeholder.
                HashSet ids = android.support.v4.media.session.a_2.G(currentItems);
                SkinRepository2 repository = App.database.getSkinRepository();
                repository.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("DELETE FROM skinItems WHERE id IN (");
                // One placeholder per distinct id. Three ids yield three placeholders inside the
                // IN list.
                SqlUtils.appendPlaceholders(ids.size(), sb);
                sb.append(")");
                String sb2 = sb.toString();
                // The result is the number of deleted rows. Files are removed only when it is
                // positive, and then for every listed item, not just the matched rows.
                if (((Number) com.bumptech.glide.d_2.w(repository.database, false, true, new SqlCallable(sb2, ids, 0))).intValue() > 0) {
                    for (SkinItem skinItem : currentItems) {
                        SkinFileUtils.deleteSkinAndPreview(mainFragment.getAppContext(), skinItem.getFileName());
                    }
                    return;
                }
                return;
*/
/* FEEDS-LATER: the adapter's notify, posted by favorite/StateCollector (still out)
            default:
                this.owner.getAdapter().notifyChanged(new CardUpdateFlags(15));
                return;
*/
        }
    }
}
