/*
 * Tells Room how to build, drop, open and verify the version 4 schema of app-database.
 * createAllTables writes every table plus room_master_table with the identity hash.
 * onValidateSchema rebuilds the expected columns of each table and compares them with what SQLite
 * reports, stopping at the first mismatch. The column and check helpers turn each table's
 * declarations into a TableInfo and a ValidationResult. database is used only on open, to start
 * change tracking.
 */
package db;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.welrator.boysskins.room.RoomDb_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates, drops and checks the tables of app-database, schema version 4: skinItems, selviRio
 * (packs), norvaTraSkins (pack-skin links), prompts (AI prompt history) and uploads.
 */
public final class SkinDbOpenHelperDelegate extends RoomOpenDelegate {
    /**
     * Passed as both hashes and stored in room_master_table; Room checks the stored value against
     * it when opening an existing database.
     */
    public static final String IDENTITY_HASH = "5d0b3c1f8e9a4a27b6c2d4e8f1a3b5c7";

    public final RoomDb_Impl database;

    public SkinDbOpenHelperDelegate(RoomDb_Impl database) {
        // Version 4 is where MigrationStep's three steps end, starting from a version 1 database.
        super(4, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // MigrationStep never touches skinItems, so its columns stay as version 1 made them. The
        // other four statements repeat MigrationStep's text, so fresh and migrated databases pass
        // the same checks.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `skinItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `webId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `category` TEXT NOT NULL, `name` TEXT, `fileName` TEXT, `model` TEXT NOT NULL, `imgModel` TEXT, `imgPreview` TEXT, `views` TEXT NOT NULL, `uploads` TEXT NOT NULL, `favorites` TEXT NOT NULL, `inFavs` INTEGER NOT NULL, `saved` INTEGER NOT NULL, `saveTime` INTEGER NOT NULL, `favTime` INTEGER NOT NULL, `hd` INTEGER NOT NULL, `block` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `selviRio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `creatorId` TEXT, `creatorName` TEXT, `createdAt` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `norvaTraSkins` (`norvaTraId` INTEGER NOT NULL, `skinId` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`norvaTraId`, `skinId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `uploads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `webId` INTEGER NOT NULL, `hash` TEXT NOT NULL, `skinName` TEXT NOT NULL)");
        // Row 42 is the single row's fixed id; INSERT OR REPLACE keeps it to one row if this runs
        // again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Drops the five app tables but leaves room_master_table. Order does not matter, since no
        // table declares foreign keys.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `skinItems`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `selviRio`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `norvaTraSkins`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `prompts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `uploads`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Starts Room's invalidation tracking on this connection so observers of these tables
        // learn of writes; this is why the delegate keeps the database.
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Runs before the MigrationStep steps; the schema here declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        // LinkedHashMap keeps declaration order in the mismatch message. The last argument is the
        // column's place in the primary key, with 0 for none.
        Map<String, TableInfo.Column> skinItems = new LinkedHashMap<>();
        column(skinItems, "id", "INTEGER", true, 1);
        column(skinItems, "webId", "INTEGER", true, 0);
        column(skinItems, "time", "INTEGER", true, 0);
        column(skinItems, "category", "TEXT", true, 0);
        column(skinItems, "name", "TEXT", false, 0);
        column(skinItems, "fileName", "TEXT", false, 0);
        column(skinItems, "model", "TEXT", true, 0);
        column(skinItems, "imgModel", "TEXT", false, 0);
        column(skinItems, "imgPreview", "TEXT", false, 0);
        column(skinItems, "views", "TEXT", true, 0);
        column(skinItems, "uploads", "TEXT", true, 0);
        column(skinItems, "favorites", "TEXT", true, 0);
        column(skinItems, "inFavs", "INTEGER", true, 0);
        column(skinItems, "saved", "INTEGER", true, 0);
        column(skinItems, "saveTime", "INTEGER", true, 0);
        column(skinItems, "favTime", "INTEGER", true, 0);
        column(skinItems, "hd", "INTEGER", true, 0);
        column(skinItems, "block", "INTEGER", true, 0);
        // The first failing table returns at once, so a message only ever names one table.
        ValidationResult result = check(connection, "skinItems", "skinItems(model.SkinItem)", skinItems);
        if (!result.isValid) {
            return result;
        }

        Map<String, TableInfo.Column> selviRio = new LinkedHashMap<>();
        column(selviRio, "id", "INTEGER", true, 1);
        column(selviRio, "name", "TEXT", true, 0);
        column(selviRio, "creatorId", "TEXT", false, 0);
        column(selviRio, "creatorName", "TEXT", false, 0);
        column(selviRio, "createdAt", "INTEGER", true, 0);
        result = check(connection, "selviRio", "selviRio(entity.SkinPack)", selviRio);
        if (!result.isValid) {
            return result;
        }

        Map<String, TableInfo.Column> norvaTraSkins = new LinkedHashMap<>();
        // Positions 1 and 2 follow PRIMARY KEY(`norvaTraId`, `skinId`); swapping them would make
        // the expected table differ from the created one.
        column(norvaTraSkins, "norvaTraId", "INTEGER", true, 1);
        column(norvaTraSkins, "skinId", "INTEGER", true, 2);
        column(norvaTraSkins, "addedAt", "INTEGER", true, 0);
        result = check(connection, "norvaTraSkins", "norvaTraSkins(entity.NorvaTraSkin)", norvaTraSkins);
        if (!result.isValid) {
            return result;
        }

        Map<String, TableInfo.Column> prompts = new LinkedHashMap<>();
        column(prompts, "id", "INTEGER", true, 1);
        column(prompts, "prompt", "TEXT", true, 0);
        result = check(connection, "prompts", "prompts", prompts);
        if (!result.isValid) {
            return result;
        }

        Map<String, TableInfo.Column> uploads = new LinkedHashMap<>();
        column(uploads, "id", "INTEGER", true, 1);
        column(uploads, "webId", "INTEGER", true, 0);
        column(uploads, "hash", "TEXT", true, 0);
        column(uploads, "skinName", "TEXT", true, 0);
        // The last table's result, valid or not, becomes the method's result.
        return check(connection, "uploads", "uploads(entity.UploadRow)", uploads);
    }

    private static void column(Map<String, TableInfo.Column> columns, String name, String type, boolean notNull, int primaryKeyPosition) {
        // A null default with CREATED_FROM_ENTITY matches the CREATE statements, none of which
        // sets a DEFAULT.
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
    }

    private static ValidationResult check(SQLiteConnection connection, String table, String label, Map<String, TableInfo.Column> columns) {
        // Both sets stay empty because the CREATE statements declare no foreign keys or indices.
        Set<TableInfo.ForeignKey> foreignKeys = new LinkedHashSet<>();
        Set<TableInfo.Index> indices = new LinkedHashSet<>();
        TableInfo expected = new TableInfo(table, columns, foreignKeys, indices);
        TableInfo existing = TableInfo.read(connection, table);
        if (!expected.equals(existing)) {
            // For example, a skinItems table without hd yields "skinItems(model.SkinItem)."
            // followed by the expected and found TableInfo texts, for comparison side by side.
            return new ValidationResult(false, label + ".\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new ValidationResult(true, null);
    }
}
