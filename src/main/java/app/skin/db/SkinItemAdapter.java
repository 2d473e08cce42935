/*
 * Gives Room's EntityDeleteOrUpdateAdapter the SQL text and parameter binding for skinItems rows.
 * createQuery and bind switch on the same kind, so the delete binds one parameter and the update
 * binds 19. SkinRepository2 builds one instance of each kind.
 */
package app.skin.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import model.SkinItem;

// Kind 0 deletes a skin item by id, any other kind updates all of its columns.
public final class SkinItemAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * Fixed at construction. It chooses both the SQL and the binding, so one instance pairs a
     * query with its matching parameters.
     */
    public final int kind;

    public SkinItemAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                SkinItem entity = (SkinItem) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Only the id is bound, matching the single ? in the DELETE.
                statement.bindLong(1, entity.getId());
                return;
            }
            default: {
                SkinItem entity2 = (SkinItem) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity2, "entity");
                // Parameters 1 to 18 follow the order of the SET list in the UPDATE text. Changing
                // either one requires changing the other.
                statement.bindLong(1, entity2.getId());
                statement.bindLong(2, entity2.getWebId());
                statement.bindLong(3, entity2.getTime());
                statement.bindText(4, entity2.getCategory());
                String name = entity2.getName();
                // Nullable fields bind SQL NULL when the getter returns null. category, model,
                // views, uploads and favorites are bound directly as text.
                if (name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, name);
                }
                String fileName = entity2.getFileName();
                if (fileName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, fileName);
                }
                statement.bindText(7, entity2.getModel());
                String imgModel = entity2.getImgModel();
                if (imgModel == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, imgModel);
                }
                String imgPreview = entity2.getImgPreview();
                if (imgPreview == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, imgPreview);
                }
                statement.bindText(10, entity2.getViews());
                statement.bindText(11, entity2.getUploads());
                statement.bindText(12, entity2.getFavorites());
                statement.bindLong(13, entity2.getInFavs());
                statement.bindLong(14, entity2.getSaved());
                statement.bindLong(15, entity2.getSaveTime());
                statement.bindLong(16, entity2.getFavTime());
                statement.bindLong(17, entity2.getHd());
                statement.bindLong(18, entity2.getBlock());
                // Position 19 is the WHERE id, taken from the same getter as position 1. The row
                // is therefore found by its current id, and its id column is rewritten with the
                // same value.
                statement.bindLong(19, entity2.getId());
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `skinItems` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint violation abort this statement with an error,
                // instead of replacing or ignoring the row.
                return "UPDATE OR ABORT `skinItems` SET `id` = ?,`webId` = ?,`time` = ?,`category` = ?,`name` = ?,`fileName` = ?,`model` = ?,`imgModel` = ?,`imgPreview` = ?,`views` = ?,`uploads` = ?,`favorites` = ?,`inFavs` = ?,`saved` = ?,`saveTime` = ?,`favTime` = ?,`hd` = ?,`block` = ? WHERE `id` = ?";
        }
    }
}
