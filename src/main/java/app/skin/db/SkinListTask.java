/*
 * Runs one statement, chosen by kind, once per item on the caller's connection, reusing a single
 * prepared statement across the list and closing it at the end even if a bind or step throws. The
 * result lines up with items: for kind 1 a list of row ids in the same order, for any other kind
 * Unit.
 */
package app.skin.db;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import model.SkinItem;

/**
 * Writes a page of server skins into skinItems on the connection passed to invoke, so the feeds
 * keep a cache of what the server sent. A Web skin is one row per webId: kind 1 inserts the skins
 * not stored yet and returns their new row ids (-1 for a skin already stored); kind 0 brings the
 * stored rows up to date with the server's fields (name, model, images, counters, hd, block),
 * leaving the app's own columns (favourite, saved, file name) as they are, and returns Unit.
 */
public final class SkinListTask implements Function1 {
    public final SkinRepository2 dao;
    public final List<SkinItem> items;
    public final int kind;

    public SkinListTask(SkinRepository2 dao, List<SkinItem> items, int kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        SQLiteConnection connection = (SQLiteConnection) p1;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // Any kind other than 1 takes the update path below.
        if (kind == 1) {
            List<Long> ids = new ArrayList<>();
            // The id column is left out so SQLite assigns it, and the WHERE NOT EXISTS makes the
            // insert a no-op when a row with the same webId and category is stored, so a page sent
            // twice adds no duplicates.
            SQLiteStatement stmt = connection.prepare("INSERT INTO skinItems (webId, time, category, name, fileName, model, "
                    + "imgModel, imgPreview, views, uploads, favorites, inFavs, saved, saveTime, favTime, hd, block) "
                    + "SELECT ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? "
                    + "WHERE NOT EXISTS (SELECT 1 FROM skinItems WHERE webId = ? AND category = ?)");
            try {
                for (SkinItem item : items) {
                    // Reset and clear before each item so the previous item's values and step
                    // state don't carry into this one.
                    stmt.reset();
                    stmt.clearBindings();
                    stmt.bindLong(1, item.getWebId());
                    stmt.bindLong(2, item.getTime());
                    stmt.bindText(3, item.getCategory());
                    bindTextOrNull(stmt, 4, item.getName());
                    bindTextOrNull(stmt, 5, item.getFileName());
                    stmt.bindText(6, item.getModel());
                    bindTextOrNull(stmt, 7, item.getImgModel());
                    bindTextOrNull(stmt, 8, item.getImgPreview());
                    stmt.bindText(9, item.getViews());
                    stmt.bindText(10, item.getUploads());
                    stmt.bindText(11, item.getFavorites());
                    stmt.bindLong(12, item.getInFavs());
                    stmt.bindLong(13, item.getSaved());
                    stmt.bindLong(14, item.getSaveTime());
                    stmt.bindLong(15, item.getFavTime());
                    stmt.bindLong(16, item.getHd());
                    stmt.bindLong(17, item.getBlock());
                    // Parameters 18 and 19 feed the NOT EXISTS check and must match parameters 1
                    // and 3.
                    stmt.bindLong(18, item.getWebId());
                    stmt.bindText(19, item.getCategory());
                    stmt.step();
                    // A step that inserted nothing changes no rows, so that item gets -1; e.g.
                    // items [new, already stored] give [its new row id, -1].
                    boolean inserted = SQLiteConnectionUtil.getTotalChangedRows(connection) > 0;
                    ids.add(inserted ? SQLiteConnectionUtil.getLastInsertedRowId(connection) : -1L);
                }
            } finally {
                stmt.close();
            }
            // An empty items list gives an empty list here.
            return ids;
        }
        // Only server-owned columns are set; a skin without a stored row matches nothing and is
        // skipped, not inserted.
        SQLiteStatement stmt = connection.prepare("UPDATE skinItems SET name = ?, model = ?, imgModel = ?, "
                + "imgPreview = ?, views = ?, uploads = ?, favorites = ?, hd = ?, block = ? WHERE webId = ? AND category = ?");
        try {
            for (SkinItem item : items) {
                stmt.reset();
                stmt.clearBindings();
                bindTextOrNull(stmt, 1, item.getName());
                stmt.bindText(2, item.getModel());
                bindTextOrNull(stmt, 3, item.getImgModel());
                bindTextOrNull(stmt, 4, item.getImgPreview());
                stmt.bindText(5, item.getViews());
                stmt.bindText(6, item.getUploads());
                stmt.bindText(7, item.getFavorites());
                stmt.bindLong(8, item.getHd());
                stmt.bindLong(9, item.getBlock());
                stmt.bindLong(10, item.getWebId());
                stmt.bindText(11, item.getCategory());
                stmt.step();
            }
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for name, fileName, imgModel and imgPreview, which may be null; bindText takes only a
     * non-null string.
     */
    private static void bindTextOrNull(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
