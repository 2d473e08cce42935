/*
 * Runs one of six statements on the SQLiteConnection it is given, picked by kind, using the int id
 * and the String text as its two parameters. Kinds 0 and 1 read a skinItems row by web id and
 * category, kind 1 only when saved is 1. Kind 2 renames a selviRio row and returns the change
 * count, and kind 3 reads a SystemIdInfo row. Kind 4 and the default update workspec columns and
 * return Unit. Every branch prepares one statement, binds it, steps it and closes it in finally.
 */
package app.skin.db;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.SkinItem;

public final class SkinsFragment implements Function1 {
    /**
     * Chooses the branch in invoke. Kinds 0 to 4 each have a case, and any other value runs the
     * stop_reason update.
     */
    public final int kind;
    /**
     * The meaning of id and text depends on kind. They are the web id and category for 0 and 1,
     * the pack id and new name for 2, the generation and work spec id for 3 and 4, and the stop
     * reason and work spec id for the default.
     */
    public final int id;
    public final String text;

    /**
     * Takes id before text. The second constructor below takes them in the other order and sets
     * the same fields.
     */
    public SkinsFragment(int id, String text, int kind) {
        this.kind = kind;
        this.id = id;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1) {
        // The try covers every branch, so exceptions from prepare, the index lookups or step all
        // leave through sneakyThrow.
        try {
            switch (kind) {
                case 0: {
                    int id = this.id;
                    String category = this.text;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // SELECT * is used, so the column positions are looked up by name below rather
                    // than assumed.
                    String query = "SELECT * FROM skinItems WHERE webId = ? AND category = ?";
                    SQLiteStatement statement = connection.prepare(query);
                    SkinItem skinItem;
                    try {
                        // The web id is bound to position 1 and the category to 2, matching the
                        // order of the ? marks in the query.
                        statement.bindLong(1, id);
                        statement.bindText(2, category);
                        // Each lookup throws if the result has no column of that name, so a schema
                        // mismatch fails before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int webIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "webId");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                        int categoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int fileNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileName");
                        int modelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "model");
                        int imgModelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imgModel");
                        int imgPreviewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imgPreview");
                        int viewsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "views");
                        int uploadsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uploads");
                        int favoritesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorites");
                        int inFavsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inFavs");
                        int savedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saved");
                        int saveTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saveTime");
                        int favTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favTime");
                        int hdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hd");
                        int blockIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "block");
                        // Only the first matching row is mapped. Further matches are ignored, and
                        // no match gives null.
                        if (statement.step()) {
                            skinItem = new SkinItem();
                            skinItem.setId(statement.getLong(idIndex));
                            skinItem.setWebId(statement.getLong(webIdIndex));
                            skinItem.setTime(statement.getLong(timeIndex));
                            skinItem.setCategory(statement.getText(categoryIndex));
                            // SQL NULL in name, fileName, imgModel or imgPreview becomes null on
                            // the item. The other text columns are read with getText directly.
                            if (statement.isNull(nameIndex)) {
                                skinItem.setName(null);
                            } else {
                                skinItem.setName(statement.getText(nameIndex));
                            }
                            if (statement.isNull(fileNameIndex)) {
                                skinItem.setFileName(null);
                            } else {
                                skinItem.setFileName(statement.getText(fileNameIndex));
                            }
                            skinItem.setModel(statement.getText(modelIndex));
                            if (statement.isNull(imgModelIndex)) {
                                skinItem.setImgModel(null);
                            } else {
                                skinItem.setImgModel(statement.getText(imgModelIndex));
                            }
                            if (statement.isNull(imgPreviewIndex)) {
                                skinItem.setImgPreview(null);
                            } else {
                                skinItem.setImgPreview(statement.getText(imgPreviewIndex));
                            }
                            skinItem.setViews(statement.getText(viewsIndex));
                            skinItem.setUploads(statement.getText(uploadsIndex));
                            skinItem.setFavorites(statement.getText(favoritesIndex));
                            // inFavs, saved, hd and block are stored as integers and cast from
                            // long to int.
                            skinItem.setInFavs((int) statement.getLong(inFavsIndex));
                            skinItem.setSaved((int) statement.getLong(savedIndex));
                            skinItem.setSaveTime(statement.getLong(saveTimeIndex));
                            skinItem.setFavTime(statement.getLong(favTimeIndex));
                            skinItem.setHd((int) statement.getLong(hdIndex));
                            skinItem.setBlock((int) statement.getLong(blockIndex));
                        } else {
                            skinItem = null;
                        }
                    } finally {
                        // Closing in finally releases the statement on the found path, on the
                        // not-found path and when mapping throws.
                        statement.close();
                    }
                    return skinItem;
                }
                case 1: {
                    int id = this.id;
                    String category = this.text;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Same lookup as kind 0, plus saved = 1, so a row that exists but is not saved
                    // yields null here.
                    String query = "SELECT * FROM skinItems WHERE webId = ? AND category = ? AND saved = 1";
                    SQLiteStatement statement2 = connection.prepare(query);
                    SkinItem skinItem;
                    try {
                        statement2.bindLong(1, id);
                        statement2.bindText(2, category);
                        int idIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                        int webIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "webId");
                        int timeIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "time");
                        int categoryIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "category");
                        int nameIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "name");
                        int fileNameIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "fileName");
                        int modelIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "model");
                        int imgModelIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "imgModel");
                        int imgPreviewIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "imgPreview");
                        int viewsIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "views");
                        int uploadsIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "uploads");
                        int favoritesIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "favorites");
                        int inFavsIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "inFavs");
                        int savedIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "saved");
                        int saveTimeIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "saveTime");
                        int favTimeIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "favTime");
                        int hdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "hd");
                        int blockIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "block");
                        // Maps the row column for column as kind 0 does, so a change to one branch
                        // needs the same change in the other.
                        if (statement2.step()) {
                            skinItem = new SkinItem();
                            skinItem.setId(statement2.getLong(idIndex2));
                            skinItem.setWebId(statement2.getLong(webIdIndex2));
                            skinItem.setTime(statement2.getLong(timeIndex2));
                            skinItem.setCategory(statement2.getText(categoryIndex2));
                            if (statement2.isNull(nameIndex2)) {
                                skinItem.setName(null);
                            } else {
                                skinItem.setName(statement2.getText(nameIndex2));
                            }
                            if (statement2.isNull(fileNameIndex2)) {
                                skinItem.setFileName(null);
                            } else {
                                skinItem.setFileName(statement2.getText(fileNameIndex2));
                            }
                            skinItem.setModel(statement2.getText(modelIndex2));
                            if (statement2.isNull(imgModelIndex2)) {
                                skinItem.setImgModel(null);
                            } else {
                                skinItem.setImgModel(statement2.getText(imgModelIndex2));
                            }
                            if (statement2.isNull(imgPreviewIndex2)) {
                                skinItem.setImgPreview(null);
                            } else {
                                skinItem.setImgPreview(statement2.getText(imgPreviewIndex2));
                            }
                            skinItem.setViews(statement2.getText(viewsIndex2));
                            skinItem.setUploads(statement2.getText(uploadsIndex2));
                            skinItem.setFavorites(statement2.getText(favoritesIndex2));
                            skinItem.setInFavs((int) statement2.getLong(inFavsIndex2));
                            skinItem.setSaved((int) statement2.getLong(savedIndex2));
                            skinItem.setSaveTime(statement2.getLong(saveTimeIndex2));
                            skinItem.setFavTime(statement2.getLong(favTimeIndex2));
                            skinItem.setHd((int) statement2.getLong(hdIndex2));
                            skinItem.setBlock((int) statement2.getLong(blockIndex2));
                        } else {
                            skinItem = null;
                        }
                    } finally {
                        statement2.close();
                    }
                    return skinItem;
                }
                // Kind 2: text is the new pack name and id is the selviRio row id. The result is
                // returned as an int row count.
                case 2: {
                    // The name is bound to position 1 and the pack id to 2, matching SET name=?
                    // before WHERE id = ?.
                    String name = this.text;
                    int packId = this.id;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    String sql = "UPDATE selviRio SET name=? WHERE id = ?";
                    SQLiteStatement statement3 = connection.prepare(sql);
                    int changedRows;
                    try {
                        statement3.bindText(1, name);
                        statement3.bindLong(2, packId);
                        statement3.step();
                        // The count is read after step and before close, so it belongs to this
                        // UPDATE. It is 0 when no selviRio row has that id.
                        changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement3.close();
                    }
                    return changedRows;
                }
                case 3: {
                    String workSpecId = this.text;
                    int generation = this.id;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Looks up the system id for one work spec and generation, and both values
                    // must match.
                    String query = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?";
                    SQLiteStatement statement4 = connection.prepare(query);
                    SystemIdInfo systemIdInfo;
                    try {
                        statement4.bindText(1, workSpecId);
                        statement4.bindLong(2, generation);
                        int workSpecIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "work_spec_id");
                        int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "generation");
                        int systemIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement4, "system_id");
                        // Builds SystemIdInfo from the work spec id, generation and system id, in
                        // that order. No matching row gives null.
                        if (statement4.step()) {
                            systemIdInfo = new SystemIdInfo(statement4.getText(workSpecIdIndex), (int) statement4.getLong(generationIndex), (int) statement4.getLong(systemIdIndex));
                        } else {
                            systemIdInfo = null;
                        }
                    } finally {
                        statement4.close();
                    }
                    return systemIdInfo;
                }
                case 4: {
                    String workSpecId = this.text;
                    int generation = this.id;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // 9223372036854775807 is Long.MAX_VALUE. The override is set only on a row
                    // whose id and next_schedule_time_override_generation both match, so rows of
                    // other generations are left alone.
                    String query2 = "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
                    SQLiteStatement statement5 = connection.prepare(query2);
                    try {
                        statement5.bindText(1, workSpecId);
                        statement5.bindLong(2, generation);
                        // Returns Unit whether or not a row matched, because the changed-row count
                        // is not read.
                        statement5.step();
                    } finally {
                        statement5.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Any kind other than 0 to 4 lands here, with id as the stop reason and text
                    // as the work spec id.
                    int stopReason = this.id;
                    String workSpecId = this.text;
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    String query3 = "UPDATE workspec SET stop_reason=? WHERE id=?";
                    SQLiteStatement statement6 = connection.prepare(query3);
                    try {
                        statement6.bindLong(1, stopReason);
                        // The stop reason is bound first and the work spec id second, matching SET
                        // stop_reason=? before WHERE id=?.
                        statement6.bindText(2, workSpecId);
                        statement6.step();
                    } finally {
                        statement6.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the same fields as the first constructor, but takes text first so callers can pass the
     * string before the number. kind still comes last.
     */
    public SkinsFragment(String text, int id, int kind) {
        this.kind = kind;
        this.text = text;
        this.id = id;
    }

    // Rethrows checked exceptions of the statement calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
