package com.welrator.boysskins.room;

import db.MigrationStep;
import app.skin.db.SkinDaoHolder;
import app.skin.db.NorvaTraSkinLoader;
import app.skin.db.SkinRepository;
import app.skin.db.SkinRepository2;

import androidx.room.RoomDatabase;

public abstract class RoomDb extends RoomDatabase {

    public abstract SkinRepository2 skinItemDao();

    public abstract NorvaTraSkinLoader norvaTraDao();

    /** The packs DAO under the name the new-pack task (TaskRunnable kind 29) reads it by. */
    public NorvaTraSkinLoader norvaTraSkinLoader() {
        return norvaTraDao();
    }

    /** The packs DAO under the name the pack rename and removal (DispatchRunnable) read it by. */
    public NorvaTraSkinLoader getNorvaTraLoader() {
        return norvaTraDao();
    }

    public abstract SkinRepository norvaTraSkinDao();

    /** The pack-to-skin links' DAO (norvaTraSkins) under the name the pack screen's skin removal reads it by. */
    public final SkinRepository packSkinDao() {
        return norvaTraSkinDao();
    }

    public abstract SkinDaoHolder uploadDao();

    /** The skinItems table's queries, as the saved skins screen names them. */
    public final SkinRepository2 skinEntries() {
        return skinItemDao();
    }

    /** The skinItems table's queries, as the custom skins list names them. */
    public final SkinRepository2 skinDao() {
        return skinItemDao();
    }

    /**
     * The steps chain one version at a time, from schema version 1 up to 4.
     */
    public static final MigrationStep MIGRATION_1_2 = new MigrationStep(1, 2, 0);
    public static final MigrationStep MIGRATION_2_3 = new MigrationStep(2, 3, 1);
    public static final MigrationStep MIGRATION_3_4 = new MigrationStep(3, 4, 2);

}
