/*
 * Holds a database handle and a SkinQueryFunction built with kind 4, and has no methods of its
 * own.
 */
package app.skin.db;

import androidx.room.RoomDatabase;

public final class SkinDaoHolder {
    public final RoomDatabase database;
    public final SkinQueryFunction packLoader;

    public SkinDaoHolder(RoomDatabase database) {
        this.database = database;
        this.packLoader = new SkinQueryFunction(4);
    }
}
