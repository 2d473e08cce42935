package db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The schema steps of app-database, one version at a time. Version 1 held the skins only;
 * kind 0 (1 to 2) adds the skin packs and their skin links, kind 1 (2 to 3) the AI prompt history,
 * kind 2 (3 to 4) the record of uploaded skins.
 */
public final class MigrationStep extends Migration {
    public final int kind;

    public MigrationStep(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        switch (kind) {
            case 0:
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `selviRio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `creatorId` TEXT, `creatorName` TEXT, `createdAt` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `norvaTraSkins` (`norvaTraId` INTEGER NOT NULL, `skinId` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`norvaTraId`, `skinId`))");
                break;
            case 1:
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `prompts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prompt` TEXT NOT NULL)");
                break;
            default:
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `uploads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `webId` INTEGER NOT NULL, `hash` TEXT NOT NULL, `skinName` TEXT NOT NULL)");
                break;
        }
    }
}
