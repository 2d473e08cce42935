package app.skin.db;

import com.google.android.gms.internal.measurement.c2_2;

import entity.SkinItem;

// Kind 0 deletes a skin item by id, any other kind updates all of its columns.
public final class SkinItemAdapter extends c2_2 {
    public final int kind;

    public SkinItemAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void c(J2.c_2 statement, Object obj) {
        switch (this.kind) {
            case 0: {
                SkinItem entity = (SkinItem) obj;
                R8.k.e(statement, "statement");
                R8.k.e(entity, "entity");
                statement.a(1, entity.getId());
                return;
            }
            default: {
                SkinItem entity2 = (SkinItem) obj;
                R8.k.e(statement, "statement");
                R8.k.e(entity2, "entity");
                // Parameter 1 sets the id column and parameter 19 repeats the id for the WHERE
                // clause. Any other value moves the row to a new id.
                statement.a(1, entity2.getId());
                statement.a(2, entity2.getWebId());
                statement.a(3, entity2.getTime());
                statement.r(4, entity2.getCategory());
                String name = entity2.getName();
                // name, fileName, imgModel and imgPreview are the columns bound with a separate
                // call when null. The other text columns are always bound as text.
                if (name == null) {
                    statement.d(5);
                } else {
                    statement.r(5, name);
                }
                String fileName = entity2.getFileName();
                if (fileName == null) {
                    statement.d(6);
                } else {
                    statement.r(6, fileName);
                }
                statement.r(7, entity2.getModel());
                String imgModel = entity2.getImgModel();
                if (imgModel == null) {
                    statement.d(8);
                } else {
                    statement.r(8, imgModel);
                }
                String imgPreview = entity2.getImgPreview();
                if (imgPreview == null) {
                    statement.d(9);
                } else {
                    statement.r(9, imgPreview);
                }
                statement.r(10, entity2.getViews());
                statement.r(11, entity2.getUploads());
                statement.r(12, entity2.getFavorites());
                statement.a(13, entity2.getInFavs());
                statement.a(14, entity2.getSaved());
                statement.a(15, entity2.getSaveTime());
                statement.a(16, entity2.getFavTime());
                statement.a(17, entity2.getHd());
                statement.a(18, entity2.getBlock());
                statement.a(19, entity2.getId());
                return;
            }
        }
    }

    @Override
    public final String j() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `skinItems` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT: a constraint violation, such as a duplicate id, aborts this
                // statement.
                return "UPDATE OR ABORT `skinItems` SET `id` = ?,`webId` = ?,`time` = ?,`category` = ?,`name` = ?,`fileName` = ?,`model` = ?,`imgModel` = ?,`imgPreview` = ?,`views` = ?,`uploads` = ?,`favorites` = ?,`inFavs` = ?,`saved` = ?,`saveTime` = ?,`favTime` = ?,`hd` = ?,`block` = ? WHERE `id` = ?";
        }
    }
}
