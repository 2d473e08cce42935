package app.skin.db;

import androidx.room.RoomDatabase;

/**
 * The norvaTraSkins DAO: keeps the database together with the insert adapter of the pack-skin
 * links (SkinQueryFunction kind 3).
 */
public final class SkinRepository {
    public final RoomDatabase database;
    public final SkinQueryFunction cacheEntryAdapter;

    public SkinRepository(RoomDatabase database) {
        this.database = database;
        this.cacheEntryAdapter = new SkinQueryFunction(3);
    }
}
