package app.skin.db;

import c9.w_2;
import c9.x_2;

import java.util.Set;

import entity.SkinItem;

/**
 * Skin item queries and updates over one database. Each call builds a one-shot function and passes
 * it to d_2.w.
 */
public final class SkinRepository2 {
    public final z2.r_2 database;
    public final SkinQueryFunction insertAdapter;
    public final SkinItemAdapter deleteAdapter;
    public final SkinItemAdapter updateAdapter;

    public SkinRepository2(z2.r_2 database) {
        this.database = database;
        this.insertAdapter = new SkinQueryFunction(1);
        this.deleteAdapter = new SkinItemAdapter(0);
        this.updateAdapter = new SkinItemAdapter(1);
    }

    /**
     * Matches skinId against webId together with the category. Returns null when no row matches.
     */
    public final SkinItem findSkinItem(int skinId, String category) {
        R8.k.e(category, "category");
        SkinsFragment skinsFragment = new SkinsFragment(skinId, category, 0);
        return (SkinItem) com.bumptech.glide.d_2.w(this.database, true, false, skinsFragment);
    }

    public final h9.b_2 observeNorvaTra(int skinId) {
        SkinItemQueries skinItemQueries = new SkinItemQueries(skinId, 0);
        z2.r_2 database = this.database;
        i9.c_2 scope = database.a;
        // The database's coroutine scope must be set before observing. Otherwise this throws.
        if (scope == null) {
            R8.k.l("coroutineScope");
            throw null;
        }
        B2.g_2 block = new B2.g_2(database, skinItemQueries, null, 5);
        w_2 start = w_2.DEFAULT;
        w_2 defaultStart = w_2.DEFAULT;
        G8.h_2 context = x_2.w(scope, G8.i_2.a);
        h9.c_2 flowBuilder = new h9.c_2(context);
        flowBuilder.h0(start, flowBuilder, block);
        return flowBuilder.d;
    }

    /**
     * The IN list must get one placeholder per id, because SkinItemFavoritesUpdate binds the ids
     * from parameter 3 onward.
     */
    public final void updateFavorites(Set skinIds, boolean isAdd, long favTime) {
        R8.k.e(skinIds, "skinIds");
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE skinItems SET inFavs = ?, favTime = ? WHERE id IN (");
        y6.b_2.a(skinIds.size(), builder);
        String sql = builder.append(")").toString();
        R8.k.d(sql, "toString(...)");
        SkinItemFavoritesUpdate favoritesUpdate = new SkinItemFavoritesUpdate(sql, isAdd, favTime, skinIds);
        com.bumptech.glide.d_2.w(this.database, false, true, favoritesUpdate);
    }

    public final int deleteItem(SkinItem skinItem) {
        R8.k.e(skinItem, "skinItem");
        SkinInsertTask skinInsertTask = new SkinInsertTask(this, skinItem, 1);
        // The result is used as a Number and returned as an int.
        return ((Number) com.bumptech.glide.d_2.w(this.database, false, true, skinInsertTask)).intValue();
    }
}
