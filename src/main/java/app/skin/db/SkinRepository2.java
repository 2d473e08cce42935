package app.skin.db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.util.Set;

import model.SkinItem;

/**
 * Skin item queries and updates over one database. Each call builds a one-shot function and passes
 * it to DBUtil.performBlocking.
 */
public final class SkinRepository2 {
    public final RoomDatabase database;
    public final SkinQueryFunction insertAdapter;
    public final SkinItemAdapter deleteAdapter;
    public final SkinItemAdapter updateAdapter;

    public SkinRepository2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SkinQueryFunction(1);
        this.deleteAdapter = new SkinItemAdapter(0);
        this.updateAdapter = new SkinItemAdapter(1);
    }

    /**
     * Matches skinId against webId together with the category. Returns null when no row matches.
     */
    public final SkinItem findSkinItem(int skinId, String category) {
        Intrinsics.checkNotNullParameter(category, "category");
        SkinsFragment skinsFragment = new SkinsFragment(skinId, category, 0);
        return (SkinItem) DBUtil.performBlocking(this.database, true, false, skinsFragment);
    }

    public final Flow observeNorvaTra(int skinId) {
        SkinItemQueries skinItemQueries = new SkinItemQueries(skinId, 0);
        RoomDatabase database = this.database;
        return FlowUtil.createFlow(database, false, new String[]{"skinItems"}, skinItemQueries);
    }

    /** The custom skins, newest first, again whenever skinItems changes. */
    public final Flow getSkinItems() {
        return FlowUtil.createFlow(database, false, new String[]{"skinItems"}, new app.skins.SkinQueryFunction(17));
    }

    /** The skins saved to the device, last saved first, again whenever skinItems changes. */
    public final Flow<java.util.List<SkinItem>> observeSavedSkins() {
        return (Flow) FlowUtil.createFlow(database, false, new String[]{"skinItems"}, new app.skins.SkinQueryFunction(21));
    }

    /** The saved skins offered to another app that asks for one, again whenever skinItems changes. */
    public final Flow<java.util.List<SkinItem>> observePickSkins() {
        return (Flow) FlowUtil.createFlow(database, false, new String[]{"skinItems"}, new app.skins.SkinQueryFunction(18));
    }

    /** The favourites, latest first, again whenever skinItems changes. */
    public final Flow observeSkinItems() {
        return FlowUtil.createFlow(database, false, new String[]{"skinItems"}, new app.skins.SkinQueryFunction(19));
    }

    /**
     * Sets inFavs of the given skins (row ids) to isAdd, then answers the favourites left, latest
     * first.
     */
    public final java.util.ArrayList updateByIds(Set skinIds, boolean isAdd) {
        if (!skinIds.isEmpty()) {
            updateFavorites(skinIds, isAdd, isAdd ? System.currentTimeMillis() : 0L);
        }
        /* FEEDS-LATER: kotlinx's internal producer flow, built by hand; the list below is read the same way.
        B2.g_2 block = new B2.g_2(database, skinItemQueries, null, 5);
        w_2 start = w_2.DEFAULT;
        w_2 defaultStart = w_2.DEFAULT;
        G8.h_2 context = x_2.w(scope, G8.i_2.a);
        h9.c_2 flowBuilder = new h9.c_2(context);
        flowBuilder.h0(start, flowBuilder, block);
        return flowBuilder.d;
        */
        return new java.util.ArrayList((java.util.List) DBUtil.performBlocking(database, true, false, new app.skins.SkinQueryFunction(19)));
    }

    /**
     * The IN list must get one placeholder per id, because SkinItemFavoritesUpdate binds the ids
     * from parameter 3 onward.
     */
    public final void updateFavorites(Set skinIds, boolean isAdd, long favTime) {
        Intrinsics.checkNotNullParameter(skinIds, "skinIds");
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE skinItems SET inFavs = ?, favTime = ? WHERE id IN (");
        StringUtil.appendPlaceholders(builder, skinIds.size());
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        SkinItemFavoritesUpdate favoritesUpdate = new SkinItemFavoritesUpdate(sql, isAdd, favTime, skinIds);
        DBUtil.performBlocking(this.database, false, true, favoritesUpdate);
    }

    public final int deleteItem(SkinItem skinItem) {
        Intrinsics.checkNotNullParameter(skinItem, "skinItem");
        SkinInsertTask skinInsertTask = new SkinInsertTask(this, skinItem, 1);
        // The result is used as a Number and returned as an int.
        return ((Number) DBUtil.performBlocking(this.database, false, true, skinInsertTask)).intValue();
    }

    /** Writes all columns of item over its row (the edit dialog's rename). */
    public final void update(SkinItem item) {
        DBUtil.performBlocking(this.database, false, true, connection -> this.updateAdapter.handle(connection, item));
    }
}
