/*
 * createQuery and bind must agree, so both switch on the same kind, and in each any kind outside 1
 * to 3 falls to the uploads table. Room calls bind once per entity on the prepared query, and the
 * bind indices follow the column order of that query.
 */
package app.skin.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import entity.NorvaTraSkin;
import entity.SkinPack;
import entity.UploadRow;
import model.SkinItem;

/**
 * The insert adapters of the DAOs, one per table, chosen by kind: 1 skinItems, 2 selviRio,
 * 3 norvaTraSkins, 4 uploads. An id of 0 lets SQLite pick the next row id.
 */
public final class SkinQueryFunction extends EntityInsertAdapter {
    public final int kind;

    public SkinQueryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 1:
                // OR REPLACE: a conflicting insert replaces the stored row; e.g. an item with id
                // 42 overwrites row 42, while id 0 becomes NULL and gets a new id.
                return "INSERT OR REPLACE INTO `skinItems` (`id`,`webId`,`time`,`category`,`name`,`fileName`,`model`,`imgModel`,`imgPreview`,`views`,`uploads`,`favorites`,`inFavs`,`saved`,`saveTime`,`favTime`,`hd`,`block`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // OR ABORT: a conflicting pack row makes the insert fail with an error instead of
                // touching the stored row.
                return "INSERT OR ABORT INTO `selviRio` (`id`,`name`,`creatorId`,`creatorName`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
            case 3:
                // No id column here; OR IGNORE skips a link that conflicts with a stored one
                // without an error, so the stored link and its addedAt stay unchanged.
                return "INSERT OR IGNORE INTO `norvaTraSkins` (`norvaTraId`,`skinId`,`addedAt`) VALUES (?,?,?)";
            default:
                return "INSERT OR ABORT INTO `uploads` (`id`,`webId`,`hash`,`skinName`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object obj) {
        switch (kind) {
            case 1: {
                SkinItem entity = (SkinItem) obj;
                // Index 1 is the id that nullif turns into NULL when it is 0.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getWebId());
                statement.bindLong(3, entity.getTime());
                statement.bindText(4, entity.getCategory());
                bindTextOrNull(statement, 5, entity.getName());
                bindTextOrNull(statement, 6, entity.getFileName());
                statement.bindText(7, entity.getModel());
                bindTextOrNull(statement, 8, entity.getImgModel());
                bindTextOrNull(statement, 9, entity.getImgPreview());
                statement.bindText(10, entity.getViews());
                statement.bindText(11, entity.getUploads());
                statement.bindText(12, entity.getFavorites());
                statement.bindLong(13, entity.getInFavs());
                statement.bindLong(14, entity.getSaved());
                statement.bindLong(15, entity.getSaveTime());
                statement.bindLong(16, entity.getFavTime());
                statement.bindLong(17, entity.getHd());
                statement.bindLong(18, entity.getBlock());
                return;
            }
            case 2: {
                // name is bound as non-null text, while creatorId and creatorName may be null.
                SkinPack entity = (SkinPack) obj;
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getName());
                bindTextOrNull(statement, 3, entity.getCreatorId());
                bindTextOrNull(statement, 4, entity.getCreatorName());
                statement.bindLong(5, entity.getCreatedAt());
                return;
            }
            case 3: {
                // Three values and no id, matching the three placeholders of the kind 3 query.
                NorvaTraSkin entity = (NorvaTraSkin) obj;
                statement.bindLong(1, entity.getNorvaTraId());
                statement.bindLong(2, entity.getSkinId());
                statement.bindLong(3, entity.getAddedAt());
                return;
            }
            default: {
                UploadRow entity = (UploadRow) obj;
                // A failed cast here means the entity's type doesn't match the kind the adapter
                // was built with.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getWebId());
                statement.bindText(3, entity.getHash());
                statement.bindText(4, entity.getSkinName());
                return;
            }
        }
    }

    /**
     * Binds NULL for a missing value, since bindText takes only a non-null string.
     */
    private static void bindTextOrNull(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
