package app.skin.db;

import C8.z_2;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.c2_2;

import entity.SkinItem;

/**
 * Runs one of six fixed queries on the connection passed to invoke, picked by kind. id and text
 * feed that query's parameters, and their meaning changes with kind, as noted on each case.
 */
public final class SkinsFragment implements Q8.c_2 {
    public final int kind;
    public final int id;
    public final String text;

    /**
     * Takes the same values as the (String, int, int) constructor, in a different order. Both
     * leave the three fields identical.
     */
    public SkinsFragment(int id, String text, int kind) {
        this.kind = kind;
        this.id = id;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (kind) {
                case 0: {
                    // Kind 0: id is matched against webId, not the row id. A missing skin item
                    // gives null rather than an exception.
                    int id = this.id;
                    String category = this.text;
                    J2.a_2 connection = (J2.a_2) p1;
                    R8.k.e(connection, "_connection");
                    String query = "SELECT * FROM skinItems WHERE webId = ? AND category = ?";
                    J2.c_2 statement = connection.R(query);
                    SkinItem skinItem;
                    try {
                        // Values are bound in the order of the "?" marks in the query. Swapping
                        // them would compare id with category.
                        statement.a(1, id);
                        statement.r(2, category);
                        int idIndex = c2_2.p(statement, "id");
                        int webIdIndex = c2_2.p(statement, "webId");
                        int timeIndex = c2_2.p(statement, "time");
                        int categoryIndex = c2_2.p(statement, "category");
                        int nameIndex = c2_2.p(statement, "name");
                        int fileNameIndex = c2_2.p(statement, "fileName");
                        int modelIndex = c2_2.p(statement, "model");
                        int imgModelIndex = c2_2.p(statement, "imgModel");
                        int imgPreviewIndex = c2_2.p(statement, "imgPreview");
                        int viewsIndex = c2_2.p(statement, "views");
                        int uploadsIndex = c2_2.p(statement, "uploads");
                        int favoritesIndex = c2_2.p(statement, "favorites");
                        int inFavsIndex = c2_2.p(statement, "inFavs");
                        int savedIndex = c2_2.p(statement, "saved");
                        int saveTimeIndex = c2_2.p(statement, "saveTime");
                        int favTimeIndex = c2_2.p(statement, "favTime");
                        int hdIndex = c2_2.p(statement, "hd");
                        int blockIndex = c2_2.p(statement, "block");
                        // Only the first matching row is read. Any further rows with the same
                        // webId and category are ignored.
                        if (statement.P()) {
                            skinItem = new SkinItem();
                            skinItem.setId(statement.getLong(idIndex));
                            skinItem.setWebId(statement.getLong(webIdIndex));
                            skinItem.setTime(statement.getLong(timeIndex));
                            skinItem.setCategory(statement.B(categoryIndex));
                            // Only name, fileName, imgModel and imgPreview are read as nullable.
                            // The other text columns are read directly.
                            if (statement.isNull(nameIndex)) {
                                skinItem.setName(null);
                            } else {
                                skinItem.setName(statement.B(nameIndex));
                            }
                            if (statement.isNull(fileNameIndex)) {
                                skinItem.setFileName(null);
                            } else {
                                skinItem.setFileName(statement.B(fileNameIndex));
                            }
                            skinItem.setModel(statement.B(modelIndex));
                            if (statement.isNull(imgModelIndex)) {
                                skinItem.setImgModel(null);
                            } else {
                                skinItem.setImgModel(statement.B(imgModelIndex));
                            }
                            if (statement.isNull(imgPreviewIndex)) {
                                skinItem.setImgPreview(null);
                            } else {
                                skinItem.setImgPreview(statement.B(imgPreviewIndex));
                            }
                            skinItem.setViews(statement.B(viewsIndex));
                            skinItem.setUploads(statement.B(uploadsIndex));
                            skinItem.setFavorites(statement.B(favoritesIndex));
                            // inFavs, saved, hd and block are stored as long but narrowed to int
                            // here. A value outside int range would wrap.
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
                        statement.close();
                    }
                    return skinItem;
                }
                // Kind 1 is kind 0 plus the saved = 1 filter. An item that exists but is not saved
                // gives null.
                case 1: {
                    int id = this.id;
                    String category = this.text;
                    J2.a_2 connection = (J2.a_2) p1;
                    R8.k.e(connection, "_connection");
                    String query = "SELECT * FROM skinItems WHERE webId = ? AND category = ? AND saved = 1";
                    J2.c_2 statement2 = connection.R(query);
                    SkinItem skinItem;
                    try {
                        statement2.a(1, id);
                        statement2.r(2, category);
                        int idIndex2 = c2_2.p(statement2, "id");
                        int webIdIndex2 = c2_2.p(statement2, "webId");
                        int timeIndex2 = c2_2.p(statement2, "time");
                        int categoryIndex2 = c2_2.p(statement2, "category");
                        int nameIndex2 = c2_2.p(statement2, "name");
                        int fileNameIndex2 = c2_2.p(statement2, "fileName");
                        int modelIndex2 = c2_2.p(statement2, "model");
                        int imgModelIndex2 = c2_2.p(statement2, "imgModel");
                        int imgPreviewIndex2 = c2_2.p(statement2, "imgPreview");
                        int viewsIndex2 = c2_2.p(statement2, "views");
                        int uploadsIndex2 = c2_2.p(statement2, "uploads");
                        int favoritesIndex2 = c2_2.p(statement2, "favorites");
                        int inFavsIndex2 = c2_2.p(statement2, "inFavs");
                        int savedIndex2 = c2_2.p(statement2, "saved");
                        int saveTimeIndex2 = c2_2.p(statement2, "saveTime");
                        int favTimeIndex2 = c2_2.p(statement2, "favTime");
                        int hdIndex2 = c2_2.p(statement2, "hd");
                        int blockIndex2 = c2_2.p(statement2, "block");
                        if (statement2.P()) {
                            skinItem = new SkinItem();
                            skinItem.setId(statement2.getLong(idIndex2));
                            skinItem.setWebId(statement2.getLong(webIdIndex2));
                            skinItem.setTime(statement2.getLong(timeIndex2));
                            skinItem.setCategory(statement2.B(categoryIndex2));
                            if (statement2.isNull(nameIndex2)) {
                                skinItem.setName(null);
                            } else {
                                skinItem.setName(statement2.B(nameIndex2));
                            }
                            if (statement2.isNull(fileNameIndex2)) {
                                skinItem.setFileName(null);
                            } else {
                                skinItem.setFileName(statement2.B(fileNameIndex2));
                            }
                            skinItem.setModel(statement2.B(modelIndex2));
                            if (statement2.isNull(imgModelIndex2)) {
                                skinItem.setImgModel(null);
                            } else {
                                skinItem.setImgModel(statement2.B(imgModelIndex2));
                            }
                            if (statement2.isNull(imgPreviewIndex2)) {
                                skinItem.setImgPreview(null);
                            } else {
                                skinItem.setImgPreview(statement2.B(imgPreviewIndex2));
                            }
                            skinItem.setViews(statement2.B(viewsIndex2));
                            skinItem.setUploads(statement2.B(uploadsIndex2));
                            skinItem.setFavorites(statement2.B(favoritesIndex2));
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
                    String name = this.text;
                    int packId = this.id;
                    J2.a_2 connection = (J2.a_2) p1;
                    R8.k.e(connection, "_connection");
                    String sql = "UPDATE selviRio SET name=? WHERE id = ?";
                    J2.c_2 statement3 = connection.R(sql);
                    int changedRows;
                    try {
                        statement3.r(1, name);
                        statement3.a(2, packId);
                        statement3.P();
                        changedRows = I1_2.s(connection);
                    } finally {
                        statement3.close();
                    }
                    return changedRows;
                }
                // Kind 3: text is the work spec id and id is the generation. A missing pair gives
                // null.
                case 3: {
                    String workSpecId = this.text;
                    int generation = this.id;
                    J2.a_2 connection = (J2.a_2) p1;
                    R8.k.e(connection, "_connection");
                    String query = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?";
                    J2.c_2 statement4 = connection.R(query);
                    j3.f_2 systemIdInfo;
                    try {
                        statement4.r(1, workSpecId);
                        statement4.a(2, generation);
                        int workSpecIdIndex = c2_2.p(statement4, "work_spec_id");
                        int generationIndex = c2_2.p(statement4, "generation");
                        int systemIdIndex = c2_2.p(statement4, "system_id");
                        if (statement4.P()) {
                            // generation and system_id are narrowed from long to int.
                            systemIdInfo = new j3.f_2(statement4.B(workSpecIdIndex), (int) statement4.getLong(generationIndex), (int) statement4.getLong(systemIdIndex));
                        } else {
                            systemIdInfo = null;
                        }
                    } finally {
                        statement4.close();
                    }
                    return systemIdInfo;
                }
                // Kind 4: text is the work spec id and id is the generation that
                // next_schedule_time_override_generation must equal.
                case 4: {
                    String workSpecId = this.text;
                    int generation = this.id;
                    J2.a_2 connection = (J2.a_2) p1;
                    R8.k.e(connection, "_connection");
                    // 9223372036854775807 is Long.MAX_VALUE, written into the SQL text rather than
                    // bound.
                    String query2 = "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
                    J2.c_2 statement5 = connection.R(query2);
                    try {
                        statement5.r(1, workSpecId);
                        statement5.a(2, generation);
                        statement5.P();
                    } finally {
                        statement5.close();
                    }
                    return z_2.a;
                }
                // Every kind other than 0 to 4 lands here. id is the stop reason and text is the
                // work spec id, bound in that order.
                default: {
                    int stopReason = this.id;
                    String workSpecId = this.text;
                    J2.a_2 connection = (J2.a_2) p1;
                    R8.k.e(connection, "_connection");
                    String query3 = "UPDATE workspec SET stop_reason=? WHERE id=?";
                    J2.c_2 statement6 = connection.R(query3);
                    try {
                        statement6.a(1, stopReason);
                        statement6.r(2, workSpecId);
                        statement6.P();
                    } finally {
                        statement6.close();
                    }
                    return z_2.a;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Takes the same values as the (int, String, int) constructor with text first. The kind
     * argument is last in both.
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
