package db;

import app.skin.db.NorvaTraSkinLoader;
import app.skin.db.SkinDaoHolder;
import app.skin.db.SkinRepository;
import app.skin.db.SkinRepository2;

import com.welrator.boysskins.room.RoomDb_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of the database on first use (RoomDb_Impl wraps each in a lazy): kind 0 the pack
 * DAO, 1 the pack-skin DAO, 2 the skin item DAO, 3 the upload DAO.
 */
public final class DaoFactory implements Function0 {
    public final RoomDb_Impl database;
    public final int kind;

    public DaoFactory(RoomDb_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new NorvaTraSkinLoader(database);
            case 1:
                return new SkinRepository(database);
            case 2:
                return new SkinRepository2(database);
            default:
                return new SkinDaoHolder(database);
        }
    }
}
